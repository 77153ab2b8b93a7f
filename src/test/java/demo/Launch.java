/*
 * Asserts nothing and serves as a printout of YSSMActivity's first screen: it walks the content
 * view tree depth-first and names the activity started next, or "nothing" when none is started.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the launcher activity in Robolectric and prints what it shows and logs: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        // Set before setup(), so log lines written while the activity is created also reach
        // stdout.
        ShadowLog.stream = System.out;
        YSSMActivity activity = Robolectric.buildActivity(YSSMActivity.class).setup().get();
        System.out.println("screen " + activity.getClass().getName() + ":");
        print(activity.findViewById(android.R.id.content), "  ");
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("opens: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }

    private static void print(View view, String indent) {
        // Buttons are TextView subclasses, so their labels print as well; other views print only
        // their class name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
