/*
 * Robolectric tests drive AdsManager with the test itself as every callback, appending one word
 * per call to mCalls. Order and counts are then checked as a single string. TopOnSdk.getView shows
 * the ad id as text, so innerText reveals which entry was picked. The last test checks Utils:
 * UI-thread queueing, debug-gated logging and toasts, channel lookup and time.
 */
package com.dravotor.lib_ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dravotor.lib_ads.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LibAdsTest implements IBannerCallBack, IFeedCallBack, IInteractionCallBack, IRewardVideoCallBack {
    private final AdsManager mAds = AdsManager.GetInstance();
    private final Activity mActivity = Robolectric.setupActivity(Activity.class);
    private final FrameLayout mLayout = new FrameLayout(mActivity);
    /**
     * JUnit makes a new instance for each test, so this starts empty every time.
     */
    private String mCalls = "";

    public void onShow() { mCalls += "show "; }
    public void onClose() { mCalls += "close "; }
    public void onReward() { mCalls += "reward "; }
    public void onFail(String msg) { mCalls += "fail "; }

    @Test
    public void laterInitReplacesConfigAndViewsCloseByKey() {
        mAds.init(mActivity, 0, 0, null);
        // Banner b0 has weight 0, so b1 is always the banner picked.
        mAds.init(mActivity, 0, 0, "[{appid:a,name:k,info:[{type:banner,adid:b0,w:0},{type:banner,adid:b1,w:1},{type:feed,adid:f,w:1}]}]");
        mAds.showBanner(mActivity, mLayout, 300, 50, this);
        mAds.showBanner(mActivity, mLayout, 300, 50, this);
        mAds.showFeedAd("a", mActivity, mLayout, 9, 9, this);
        mAds.showFeedAd("b", mActivity, mLayout, 9, 9, this);
        // The second banner replaced the first, while feeds "a" and "b" sit side by side.
        assertEquals("b1 f f", shadowOf(mLayout).innerText());
        // The height passed to showBanner becomes the view's layout height.
        assertEquals(50, mLayout.getChildAt(0).getLayoutParams().height);
        mAds.closeBanner("");
        mAds.closeFeedAd("a");
        assertEquals(1, mLayout.getChildCount());
        mAds.closeFeedAd("b");
        assertEquals(0, mLayout.getChildCount());
        // Four shows succeeded and none failed.
        assertEquals("show show show show ", mCalls);
    }

    @Test
    public void builtInFullScreenAdsCallBackWhenClosedAndFailWithoutConfig() {
        // After init with null, the test expects built-in ad ids and a successful reward pick.
        mAds.init(mActivity, 0, 0, null);
        mAds.showInteractionAd(mActivity, 0, 0, this);
        mAds.showInteractionVideoAd(mActivity, 0, 0, this, true);
        assertEquals(true, mAds.showRewardVideo(mActivity, this, "", "", null));
        mAds.showSplash(null, "", 0);
        // Dismissing each dialog fires its close callback once the looper idles; the splash adds
        // no callback word.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            mCalls += shadowOf(dialog.getWindow().getDecorView()).innerText() + " ";
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A malformed config empties the table, so the reward pick fails and returns false.
        mAds.init(mActivity, 0, 0, "{oops");
        assertEquals(false, mAds.showRewardVideo(mActivity, this, "", "", null));
        assertEquals("YOUR_INTERACTION_AD_ID YOUR_VIDEO_AD_ID YOUR_REWARD_AD_ID YOUR_SPLASH_AD_ID close close reward fail ", mCalls);
    }

    @Test
    public void utilsQueueLogToastChannelAndTime() {
        // On the main thread the first task runs at once; the queued one waits for the idle below.
        Utils.runOnUiThread(this::onShow);
        Utils.runOnUiThread(true, this::onClose);
        assertEquals("show ", mCalls);
        shadowOf(Looper.getMainLooper()).idle();
        mAds.init(mActivity, 0, 0, "");
        Utils.showToast("hi");
        // With the flag off, the test expects the error log and the toast to be dropped, but
        // requestBanner still logs. The flag is static, so it is restored.
        Utils.DEBUG_ENABLE = false;
        Utils.e("e");
        Utils.showToast("no");
        Utils.requestBanner(1, 2, 3);
        Utils.DEBUG_ENABLE = true;
        ShadowLog.getLogsForTag(Utils.uTag).forEach(item -> mCalls += item.msg + " ");
        assertEquals("show close init: requestBanner(): f=1.0 f2=2.0 i=3 ", mCalls);
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        // Without FIRE_CHANNEL meta-data, the channel falls back to "default".
        assertEquals("default", Utils.getChannelId(mActivity));
        Bundle metaData = new Bundle();
        metaData.putString("FIRE_CHANNEL", "huawei");
        mActivity.getApplicationInfo().metaData = metaData;
        assertEquals("huawei", Utils.getChannelId(mActivity));
        // getCurTime is in seconds, allowing one second of drift.
        assertEquals(System.currentTimeMillis() / 1000, Utils.getCurTime(), 1);
    }
}
