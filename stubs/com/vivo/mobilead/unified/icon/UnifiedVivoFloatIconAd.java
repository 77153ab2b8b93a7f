/*
 * Stand-in, not the vivo ad SDK: a float icon ad. Shown, it is a small labelled square over the
 * activity's content that stays until the user taps it, which closes it; destroy() removes it.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoFloatIconAd extends StandInAd {

    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        super(adParams);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        icon = new TextView(activity);
        icon.setText("广告");
        icon.setTextColor(Color.WHITE);
        icon.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xFF));
        icon.setGravity(Gravity.CENTER);
        icon.setOnClickListener(v -> {
            destroy();
            post(listener::onAdClose);
        });
        int size = Math.round(56 * activity.getResources().getDisplayMetrics().density);
        activity.addContentView(icon, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        post(listener::onAdShow);
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
