/*
 * Starts MainActivity and finishes at once, so this screen leaves the back stack and Back does not
 * return to it.
 */
package demo.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import demo.MainActivity;

/**
 * 横屏闪屏页：打开游戏页面后关闭自己
 */
public class SplashDetailsLandscapeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SplashDetailsLandscapeActivity.this, MainActivity.class));
        finish();
    }
}
