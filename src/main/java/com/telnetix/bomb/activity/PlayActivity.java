/*
 * Hosts the game page in a JavaScript-enabled WebView and registers a WebAppInterface bridge for
 * it under the name android. The public ad methods and fields are there for that bridge. A granted
 * reward is logged in the database, its time saved in preferences, and the page is told through
 * onReward.
 */
package com.telnetix.bomb.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.adnetwork.AdSdk;
import com.telnetix.bomb.db.AdvRecordDBHelper;
import com.telnetix.bomb.webapi.WebAppInterface;

public class PlayActivity extends Activity {
    public AdvRecordDBHelper advRecordDBHelper;
    public String scene;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advRecordDBHelper = new AdvRecordDBHelper(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebAppInterface(this, webView), "android");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);
    }

    /**
     * Gives the milliseconds left until this ad type may show again, three minutes after its last
     * stored time. For example, stored 1000 and now 61000 gives 120000. A type that was never
     * stored gives a large negative value.
     */
    public long timeToShow(String type) {
        return getPreferences(MODE_PRIVATE).getLong(type, 0) + 180000 - System.currentTimeMillis();
    }

    public void loadNativeAd() {
        runOnUiThread(() -> webView.addView(AdSdk.nativeAd(this)));
    }

    public void loadRewardAd() {
        // scene must be set before this call, because it is both logged and passed to onReward.
        runOnUiThread(() -> AdSdk.showRewardVideo(() -> {
            advRecordDBHelper.addAdvRecord("RewardedVideo", scene);
            getPreferences(MODE_PRIVATE).edit().putLong("RewardedVideo", System.currentTimeMillis()).apply();
            webView.evaluateJavascript("onReward('" + scene + "')", null);
        }));
    }
}
