/*
 * Stand-in, not the LayaAir engine: there is no game script to run, so RunJS logs the script it
 * is given, under the tag ConchJNI.
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
