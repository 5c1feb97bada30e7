/*
 * Robolectric test of one session. Tapping the start button opens PlayActivity, then the android
 * bridge is called directly to check the native ad, the reward, the cooldown toast, the daily
 * limit and the return to the start screen.
 */
package com.telnetix.bomb.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.telnetix.bomb.webapi.WebAppInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BombTest {
    @Test
    public void playsFromStartToGameOver() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).getContentView().performClick();
        assertEquals(PlayActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebAppInterface bridge = (WebAppInterface) shadowOf(play.webView).getJavascriptInterface("android");
        bridge.showNativeAdv();
        assertEquals(1, play.webView.getChildCount());
        bridge.addTimeAdv();
        // The stub SDK grants the reward at once, so the page callback has already run.
        assertEquals("onReward('ADD_TIME')", shadowOf(play.webView).getLastEvaluatedJavascript());
        bridge.delRowAdv();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("休息一下"));
        // These nine rows plus the one from the first reward make ten ADD_TIME records for today,
        // and the next call is expected to reject that.
        for (int i = 1; i < 10; i++) play.advRecordDBHelper.addAdvRecord("RewardedVideo", "ADD_TIME");
        bridge.addTimeAdv();
        assertEquals("今日增加时间次数已达上限", ShadowToast.getTextOfLatestToast());
        bridge.gameOver();
        assertEquals(MainActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
    }
}
