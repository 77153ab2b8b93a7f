/*
 * Stand-in, not the vivo ad SDK: what the stand-in ads share. No ad is fetched. Every callback is
 * posted to the main Looper, never run inside the call; a load fails when the position id is
 * empty and is ready otherwise.
 */
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public abstract class StandInAd {

    private final AdParams adParams;

    protected StandInAd(AdParams adParams) {
        this.adParams = adParams;
    }

    protected static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    protected void load(Runnable onReady, Consumer<VivoAdError> onFailed) {
        if (TextUtils.isEmpty(adParams.positionId)) {
            post(() -> onFailed.accept(new VivoAdError(1, "position id is empty")));
        } else {
            post(onReady);
        }
    }

    // a shown video ad: the video plays to the end at once, then the ad's own calls follow in order
    protected static void playVideo(Runnable onShow, MediaListener mediaListener, Runnable... afterVideo) {
        post(() -> {
            onShow.run();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoCompletion();
            }
            for (Runnable call : afterVideo) {
                call.run();
            }
        });
    }
}
