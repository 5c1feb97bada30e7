/*
 * Bridges JavaScript in a WebView to the hosting PlayActivity: page scripts call these methods to
 * show toasts, load a native ad, open MainActivity, or request a rewarded video for one of three
 * scenes. Each rewarded request counts today's rewarded-video records for its scene, stops at 10,
 * then checks the activity's cooldown before storing the scene and loading the ad.
 */
package com.telnetix.bomb.webapi;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.telnetix.bomb.activity.MainActivity;
import com.telnetix.bomb.activity.PlayActivity;
import com.telnetix.bomb.common.MiniUtil;

import java.util.Date;

public class WebAppInterface {
    /**
     * Activity used as the toast context and as owner of ad loading, the ad record database and
     * the scene field.
     */
    PlayActivity mContext;
    WebView webView;
    public WebAppInterface(PlayActivity c, WebView webView) {
        mContext = c;
        this.webView = webView;
    }

    @JavascriptInterface // 在 JS 中调用
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface // 在 JS 中调用
    public void showToastLong(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void showNativeAdv(){
        mContext.loadNativeAd();
    }
    @JavascriptInterface
    public void gameOver(){
        // Opens MainActivity; no finish call follows, so PlayActivity stays on the back stack.
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    @JavascriptInterface
    public void addTimeAdv(){
        int dayTotal = mContext.advRecordDBHelper.countAdvTimesByType("RewardedVideo", "ADD_TIME", MiniUtil.formatDate(new Date()));
        // Records are matched by today's date as formatted by MiniUtil, so 9 records still lets a
        // request through and 10 stops it before any cooldown check.
        if (dayTotal >= 10) {
            showToastLong("今日增加时间次数已达上限");
            return;
        }
        long cd = mContext.timeToShow("RewardedVideo");
        // A negative value means the cooldown has passed; otherwise cd is the remaining wait in
        // milliseconds, shown as minutes and seconds.
        if (cd <0){
            System.out.println("点击了");

            showToastLong("视频加载中。。。");
            // Set before loadRewardAd so the scene is already in place when the load starts.
            mContext.scene = "ADD_TIME";
            mContext.loadRewardAd();
        }else{
            showToastLong("休息一下，请过"+MiniUtil.convertMillisToMinutesSeconds(cd)+"再来");
        }
    }

    @JavascriptInterface
    public void delRowAdv(){

        // Same cap and cooldown flow as addTimeAdv, counted for the DEL_ROW scene.
        int dayTotal = mContext.advRecordDBHelper.countAdvTimesByType("RewardedVideo", "DEL_ROW", MiniUtil.formatDate(new Date()));

        if (dayTotal >= 10) {
            showToastLong("今日消除次数已达上限");
            return;
        }
        long cd = mContext.timeToShow("RewardedVideo");
        if (cd <0){
            System.out.println("点击了");
            showToastLong("视频加载中。。。");

            mContext.scene = "DEL_ROW";
            mContext.loadRewardAd();
        }else{
            showToastLong("休息一下，请过"+MiniUtil.convertMillisToMinutesSeconds(cd)+"再来");
        }
    }

    @JavascriptInterface
    public void refreshAdv(){

        // Same flow again, counted for the REFRESH scene.
        int dayTotal = mContext.advRecordDBHelper.countAdvTimesByType("RewardedVideo", "REFRESH", MiniUtil.formatDate(new Date()));

        if (dayTotal >= 10) {
            showToastLong("今日清空次数已达上限");
            return;
        }
        long cd = mContext.timeToShow("RewardedVideo");
        if (cd <0){
            System.out.println("点击了");
            showToastLong("视频加载中。。。");

            mContext.scene = "REFRESH";
            mContext.loadRewardAd();
        }else{
            showToastLong("休息一下，请过"+MiniUtil.convertMillisToMinutesSeconds(cd)+"再来");
        }
    }
}
