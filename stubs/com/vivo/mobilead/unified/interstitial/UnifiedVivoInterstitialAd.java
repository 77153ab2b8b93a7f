/*
 * Stand-in, not the vivo ad SDK: an interstitial video ad. Shown, its video plays to the end at
 * once and the ad closes.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StandInAd {

    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(adParams);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        load(() -> listener.onAdReady(true), listener::onAdFailed);
    }

    public void showVideoAd(Activity activity) {
        playVideo(listener::onAdShow, mediaListener, listener::onAdClose);
    }
}
