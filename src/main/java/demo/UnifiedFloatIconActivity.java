/*
 * Loads and shows a floating icon ad, then blocks reloading for a cooldown after the user closes
 * it. All state is static, so the Activity passed to the constructor and the params built by
 * initAdParams are shared by every caller. Call them in order: construct, then initAdParams, then
 * loadAd. When the SDK reports the ad ready, the listener shows it at once. On close it clears
 * canShowIcon and starts a once-a-second timer that sets the flag back after timeNum ticks.
 */
package demo;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import demo.util.SettingSp;

import java.util.Timer;
import java.util.TimerTask;

public class UnifiedFloatIconActivity {
    private static final String TAG = UnifiedFloatIconActivity.class.getSimpleName();
    private static UnifiedVivoFloatIconAd vivoFloatIconAd ;
    private static AdParams adParams ;
    /**
     * Written by the constructor and used by loadAd and showAd, so the most recently constructed
     * instance decides which Activity hosts the icon.
     */
    private static Activity activity ;
    /**
     * False only during the cooldown after a close; while false, loadAd does nothing.
     */
    private static boolean canShowIcon = true;
    private static int timeNum = 120;

    public UnifiedFloatIconActivity(Activity activity)  {
        // 这里注意，需要从页面中传入对应的class
        this.activity = activity ;
    }

    // 在合适的地方初始化广告位参数
    public void initAdParams() {
        String pos_id = SettingSp.getInstance().getStringValue("float_icon","YOUR_FLOAT_ICON_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(pos_id);
        adParams = builder.build();
    }

    // 加载广告
    public static void loadAd(){
        if (canShowIcon){
            vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
            vivoFloatIconAd.loadAd();
        }
    }

    // 展示悬浮特效
    public static void showAd(){
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(activity);
        }
    }

    // 释放广告，回收资源
    public void onDestroy() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
    }

    public static UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        // 展示成功
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        // 展示失败
        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        // 广告加载成功，随即展示
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showAd();
        }

        // 展示的广告被点击
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        // 展示的广告被关闭
        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            canShowIcon = false;
            timeNum = 120;
            TimeOut();
        }
    };

    // 关闭后倒计时，结束后允许再次展示图标
    public static void TimeOut() {
        // A new Timer is made per close and its first tick runs immediately. Starting from 120,
        // the count reaches 0 on the 120th tick, about 119 seconds after the close, when
        // canShowIcon is restored and the timer stops.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timeNum--;
                Log.e(TAG, "TimeOut: "+timeNum );
                if (timeNum <= 0){
                    canShowIcon = true;
                    timer.cancel();
                }
            }
        }, 0, 1000);
    }
}
