/*
 * Loads a rewarded video ad and shows it as soon as it is ready. It tells the game script through
 * ConchJNI.RunJS only when the reward has been verified and the ad is then closed. The Activity,
 * params and ad object are static, so the constructor and initAdParams must run before loadAd.
 * videoSuccess links two callbacks: onRewardVerify sets it, onAdClose reads it, and loadAd clears
 * it for each new attempt.
 */
package demo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.util.SettingSp;

import layaair.game.browser.ConchJNI;

/**
 *
 * vivo激励视频广告
 *
 */

public class UnifiedRewardVideoActivity {

    private static final String TAG = UnifiedRewardVideoActivity.class.getSimpleName();

    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd ;

    private static AdParams adParams ;
    private static Activity activity ;

    /**
     * True once the SDK has verified the reward for the current ad; reset by each loadAd.
     */
    private static boolean videoSuccess;

    public UnifiedRewardVideoActivity(Activity activity) {
        // 这里注意，需要从页面中传入对应的class
        this.activity = activity ;
    }

    // 在合适的地方初始化广告位参数
    public void initAdParams() {
        String pos_id = SettingSp.getInstance().getStringValue("video_position_id","YOUR_REWARD_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(pos_id);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        // 设置屏幕方向
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    // 加载广告
    public static void loadAd(){
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
        Log.e(TAG, "loadAd: 加载广告");
        // Cleared for every new attempt, so a reward verified for an earlier ad does not count at
        // this ad's close.
        videoSuccess = false;
    }

    // 展示广告
    public static void showAd(){
        if(vivoRewardVideoAd != null){
            vivoRewardVideoAd.showAd(activity);
        }
    }

    public static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        // 广告加载成功
        @Override
        public void onAdReady() {
            Log.e(TAG, "loadAd: 加载成功" );
            // Shows immediately, so a single loadAd call both loads and plays the ad.
            showAd();
        }

        // 广告加载失败
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "loadad: "+ vivoAdError.toString());
            // A load failure only shows a toast; no script call is made, so the game receives no
            // reward notification.
            Toast.makeText(activity,"暂无广告，请稍后重试",Toast.LENGTH_SHORT).show();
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
            // If onRewardVerify never fired for this ad, the close sends nothing to the script.
            if(videoSuccess){
                ConchJNI.RunJS("HuaWeiAdManager.VideoSuccess()");
            }
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            videoSuccess = true;
        }
    };

    /**
     * Only logs playback events; the reward decision rests on onRewardVerify, not on
     * onVideoCompletion.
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
            Log.d(TAG, "onVideoError: "+ vivoAdError.toString());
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
