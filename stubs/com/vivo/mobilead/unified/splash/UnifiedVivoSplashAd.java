// Stand-in for vivo's ad SDK (not rebuilt): a solid placeholder ad with the app's
// title and description and a Skip control, shown for 5 s once attached to a window.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Never fails and fetches nothing: after one main-looper turn it builds a local placeholder,
     * unlike vivo's SDK, which requests a real ad.
     */
    public void loadAd() {
        handler.post(() -> {
            LinearLayout ad = new LinearLayout(activity) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    listener.onAdShow();
                    handler.postDelayed(listener::onAdTimeOver, 5000);
                }
            };
            ad.setOrientation(LinearLayout.VERTICAL);
            ad.setBackgroundColor(Color.rgb(255, 204, 0));
            TextView text = new TextView(activity);
            text.setTextColor(Color.BLACK);
            text.setText(params.getAppTitle() + "\n" + params.getAppDesc());
            Button skip = new Button(activity);
            skip.setText("Skip");
            ad.addView(text);
            ad.addView(skip);
            ad.setOnClickListener(v -> listener.onAdClick());
            skip.setOnClickListener(v -> listener.onAdSkip());
            listener.onAdReady(ad);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
