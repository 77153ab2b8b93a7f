package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import demo.splash.SplashDetailsLandscapeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /**
     * The script that a successful reward or interstitial must send, and the assertions expect it
     * exactly once.
     */
    private static final String SUCCESS = "HuaWeiAdManager.VideoSuccess()";

    private static ActivityController<MainActivity> openGameScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * commit() writes synchronously, so the value is already stored when openGameScreen runs
     * onCreate.
     */
    private static void store(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> scripts() {
        return ShadowLog.getLogsForTag("ConchJNI").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> iconLogs() {
        return ShadowLog.getLogsForTag("UnifiedFloatIconActivity").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static int iconsOn(MainActivity game) {
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void splashOpensTheGameScreenAndFinishes() {
        SplashDetailsLandscapeActivity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rewardVideoReportsSuccessOnceAfterTheReward() {
        // onCreate builds the ad helpers, and the static calls that follow rely on them.
        openGameScreen();
        UnifiedRewardVideoActivity.loadAd();
        idle();
        assertEquals(List.of(SUCCESS), scripts());
    }

    @Test
    public void rewardVideoClosedBeforeTheRewardSendsNothing() {
        openGameScreen();
        UnifiedRewardVideoActivity.loadAd();
        // Called before idle(), so none of the posted ready, show or reward callbacks has run;
        // closing at this point must send no script.
        UnifiedRewardVideoActivity.rewardVideoAdListener.onAdClose();
        assertEquals(List.of(), scripts());
    }

    @Test
    public void interstitialShowsTheFloatIconAndReportsSuccessOnClose() {
        MainActivity game = openGameScreen().get();
        UnifiedInterstitialActivity.loadVieoAd();
        idle();
        assertEquals(List.of(SUCCESS), scripts());
        // The interstitial path also shows the float icon: one child in the content frame, and the
        // icon helper logs ready and then show.
        assertEquals(1, iconsOn(game));
        assertEquals(List.of("onAdReady", "onAdShow"), iconLogs());
    }

    @Test
    public void storedEmptyPositionIdsFailEachLoad() {
        store("video_position_id", "");
        store("interstitial_video_position_id", "");
        store("float_icon", "");
        MainActivity game = openGameScreen().get();

        UnifiedRewardVideoActivity.loadAd();
        idle();
        // A failed reward load shows this toast and sends no script.
        assertEquals("暂无广告，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), scripts());

        UnifiedInterstitialActivity.loadVieoAd();
        idle();
        // The failed interstitial load still sends SUCCESS once.
        assertEquals(List.of(SUCCESS), scripts());

        UnifiedInterstitialActivity.showIcon();
        idle();
        assertEquals(0, iconsOn(game));
        // The icon failure is logged as onAdFailed followed by the error text, and no icon is
        // added.
        assertTrue(iconLogs().get(0).startsWith("onAdFailed: "));
    }

    @Test
    public void closedFloatIconLoadsNothingUntilTheCountdownEnds() throws Exception {
        MainActivity game = openGameScreen().get();
        UnifiedInterstitialActivity.showIcon();
        idle();
        assertEquals(1, iconsOn(game));

        ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
        assertEquals(0, iconsOn(game));
        UnifiedInterstitialActivity.showIcon();
        idle();
        // Right after a close, showIcon adds nothing and does not even load: the log below holds
        // only three entries, with no second onAdReady.
        assertEquals(0, iconsOn(game));
        assertEquals(List.of("onAdReady", "onAdShow", "onAdClose"), iconLogs());

        // timeNum and canShowIcon are private statics, reached by reflection; setting timeNum to 1
        // shortens the countdown that lets the icon be shown again.
        Field timeNum = UnifiedFloatIconActivity.class.getDeclaredField("timeNum");
        timeNum.setAccessible(true);
        timeNum.setInt(null, 1);
        Field canShowIcon = UnifiedFloatIconActivity.class.getDeclaredField("canShowIcon");
        canShowIcon.setAccessible(true);
        // The loop sleeps instead of idling the looper, so it waits for canShowIcon to be set off
        // the main looper; after 50 × 100 ms = 5 s it gives up, and the assertion below then
        // fails.
        for (int waited = 0; !canShowIcon.getBoolean(null) && waited < 50; waited++) {
            Thread.sleep(100);
        }
        UnifiedInterstitialActivity.showIcon();
        idle();
        assertEquals(1, iconsOn(game));
    }

    @Test
    public void destroyingTheGameScreenReleasesTheFloatIcon() {
        ActivityController<MainActivity> controller = openGameScreen();
        UnifiedInterstitialActivity.showIcon();
        idle();
        MainActivity game = controller.get();
        assertEquals(1, iconsOn(game));
        controller.destroy();
        assertEquals(0, iconsOn(game));
    }
}
