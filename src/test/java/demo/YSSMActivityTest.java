/*
 * Checks the three outcomes of the consent screen against the private preferences file "person",
 * whose boolean "yssm" is absent or true until the user agrees. On a first launch both buttons
 * show and nothing is started. Agreeing stores false, starts SplashDetailsLandscapeActivity and
 * finishes, and only then does UMConfigure.init appear in the log. With false already stored, the
 * activity skips its layout and goes straight to the splash, while exit ends the process with
 * status 0 and leaves the flag alone.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import com.xmmy.kbmg.vivo.R;

import demo.splash.SplashDetailsLandscapeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class YSSMActivityTest {

    private static SharedPreferences person() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("person", Context.MODE_PRIVATE);
    }

    private static void assertOpensSplash(YSSMActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
    }

    @Test
    public void firstLaunchShowsBothButtonsAndAgreeStoresTheFlagAndOpensTheSplash() {
        YSSMActivity activity = Robolectric.buildActivity(YSSMActivity.class).setup().get();
        Button exit = activity.findViewById(R.id.btn_exit);
        Button sure = activity.findViewById(R.id.btn_sure);
        assertEquals("退出", exit.getText().toString());
        assertEquals("同意", sure.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Analytics must not be initialised before the user agrees.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());

        sure.performClick();

        // Read with default true, so only a stored false passes; a missing key would fail the
        // check.
        assertFalse(person().getBoolean("yssm", true));
        assertOpensSplash(activity);
    }

    @Test
    public void laterLaunchGoesStraightToTheSplashWithNoLayout() {
        // Stored synchronously before the activity is built, as if the user had agreed on an
        // earlier launch.
        person().edit().putBoolean("yssm", false).commit();
        YSSMActivity activity = Robolectric.buildActivity(YSSMActivity.class).setup().get();
        assertNull(activity.findViewById(R.id.btn_sure));
        assertOpensSplash(activity);
    }

    @Test
    public void exitLeavesTheProcessAndKeepsTheFlag() {
        YSSMActivity activity = Robolectric.buildActivity(YSSMActivity.class).setup().get();
        SecurityManager previous = System.getSecurityManager();
        // Allows every permission except exit, which throws with the status in its message, so the
        // click hands control back to the test instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.btn_exit).performClick();
            // fail throws AssertionError, which the catch below does not take, so a click that
            // never exits fails the test.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally, so later tests in the same JVM run without the exit trap.
            System.setSecurityManager(previous);
        }
        // The exit came before any write, so the flag is still absent or true and nothing was
        // started.
        assertTrue(person().getBoolean("yssm", true));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
