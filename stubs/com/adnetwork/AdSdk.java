// Stand-in for the ad network's SDK.
package com.adnetwork;

import android.content.Context;
import android.widget.TextView;

public class AdSdk {
    public static TextView nativeAd(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        return view;
    }

    public static void showRewardVideo(Runnable onRewarded) {
        onRewarded.run();
    }
}
