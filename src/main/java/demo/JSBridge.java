/*
 * Static entry that only calls UnifiedInterstitialActivity.showIcon and keeps no state.
 */
package demo;

/**
 * 供游戏脚本和广告回调调用的桥
 */
public class JSBridge {

    // 展示悬浮图标
    public static void showNativeIcon() {
        UnifiedInterstitialActivity.showIcon();
    }
}
