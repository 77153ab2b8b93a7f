/*
 * Loads an interstitial video ad, shows it as soon as the SDK reports it ready, and tells the game
 * script through ConchJNI.RunJS when the ad fails or is closed. The Activity and video params are
 * static, so the constructor and initAdParams must run before loadVieoAd. On close it also calls
 * JSBridge.showNativeIcon. showIcon builds a UnifiedFloatIconActivity on the same Activity and
 * loads its icon, which shows itself once ready.
 */
package demo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.util.SettingSp;

import layaair.game.browser.ConchJNI;

/**
 *
 * vivo插屏视频广告
 *
 */

public class UnifiedInterstitialActivity {

    private static final String TAG = UnifiedInterstitialActivity.class.getSimpleName();
    private static UnifiedFloatIconActivity unifiedFloatIconActivity;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd ;
    private AdParams imageAdParams ;
    private static AdParams videoAdParams ;

    private static Activity activity ;

    public UnifiedInterstitialActivity(Activity activity) {
        // 这里注意，需要从页面中传入对应的class
        this.activity = activity ;
    }

    //展示图标
    public static void showIcon() {
        // Each call makes a fresh helper, but that class keeps its state static, so its cooldown
        // flag still holds across calls.
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(activity);
        unifiedFloatIconActivity.initAdParams();
        unifiedFloatIconActivity.loadAd();
    }

    public void initAdParams() {
        String pos_id = SettingSp.getInstance().getStringValue("interstitial_video_position_id","YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(pos_id);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        videoAdParams = builder.build();
    }
    // 加载视频广告
    public static void loadVieoAd(){
        // Every load builds a new ad object that replaces the last one, so showVideoAd always acts
        // on the most recent load.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, interstitialAdListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    // 展示视频广告
    public static void showVideoAd(){
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    public static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean isVideo) {
            Log.d(TAG, "onAdReady");
            // Showing is chained to readiness, so one loadVieoAd call both loads and displays the
            // ad.
            showVideoAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: "+vivoAdError.toString());
            // A failure sends the same script call as onAdClose, so the game script gets one
            // notification whether the ad played or not.
            ConchJNI.RunJS("HuaWeiAdManager.VideoSuccess()");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // Asks JSBridge for the native icon before notifying the game script.
            JSBridge.showNativeIcon();
            ConchJNI.RunJS("HuaWeiAdManager.VideoSuccess()");
        }
    };

    /**
     * Only logs playback events; nothing here changes the ad flow.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");

        }
    };

}
