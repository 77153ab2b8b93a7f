/*
 * Prepares the game screen by binding SettingSp to this activity, then building the reward,
 * interstitial and float icon helpers and calling initAdParams on each. Only the float icon helper
 * is kept in a field, so that onDestroy can release it before the activity itself goes.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

import demo.util.SettingSp;

/**
 * 游戏页面：引擎在这里绘制，广告帮助类以这个页面为 activity
 */
public class MainActivity extends Activity {

    private UnifiedFloatIconActivity unifiedFloatIconActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the helpers are built, because getStringValue dereferences sp, which stays
        // null until init.
        SettingSp.getInstance().init(this);
        new UnifiedRewardVideoActivity(this).initAdParams();
        new UnifiedInterstitialActivity(this).initAdParams();
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(this);
        unifiedFloatIconActivity.initAdParams();
    }

    @Override
    protected void onDestroy() {
        unifiedFloatIconActivity.onDestroy();
        super.onDestroy();
    }
}
