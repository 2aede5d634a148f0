package com.dravotor.lib_ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.dravotor.lib_ads.utils.Constant;
import com.dravotor.lib_ads.utils.Utils;

import java.util.List;

/**
 * Facade that forwards ad calls to the single AdsControler instance.
 */
public final class AdsManager {
    public static AdsManager mAdsManager;
    public static Activity mActivity;
    public static Context mContext;//定义上下文对象
    public static int mWidth;
    public static int mHeight;

    /**
     * Lazy singleton without locking: two threads making the first call at once can each create an
     * instance.
     */
    public static AdsManager GetInstance() {
        if (mAdsManager == null) {
            mAdsManager = new AdsManager();
        }
        return mAdsManager;
    }


    public void closeBanner(String str) {
        AdsControler.GetInstance().closeBanner(str);
    }

    public void closeFeedAd(String str) {
        AdsControler.GetInstance().closeFeedAd(str);
    }

    /**
     * A null or empty str falls back to Constant.ad_config. i10 and i11 are passed to AdsControler
     * after the config string.
     */
    public void init(Activity activity, int i10, int i11, String str) {
        String cfg = str;
        if(TextUtils.isEmpty(str)) {
            cfg = Constant.ad_config;
        }
        Log.i("wj_smo:init ", cfg);
        // This logs the raw argument, so it shows empty or null even when the built-in config is
        // used.
        Utils.i("init:"+str);
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mWidth = i10;
        mHeight = i11;
        AdsControler.GetInstance().init(activity, cfg, i10, i11);
    }

    public void showBanner(Activity activity, FrameLayout frameLayout, int i10, int i11, IBannerCallBack iBannerCallBack) {
        Utils.i("showBanner:");
        AdsControler.GetInstance().showBanner(activity, frameLayout, i10, i11, iBannerCallBack);
    }

    public void showFeedAd(String str, Activity activity, FrameLayout frameLayout, int i10, int i11, IFeedCallBack iFeedCallBack) {
        AdsControler.GetInstance().showFeedAd(str, activity, frameLayout, i10, i11, iFeedCallBack);
    }

    public void showInteractionAd(Activity activity, int i10, int i11, IInteractionCallBack iInteractionCallBack) {
        AdsControler.GetInstance().showInteractionAd(activity, i10, i11, iInteractionCallBack);
    }

    public void showInteractionVideoAd(Activity activity, int i10, int i11, IInteractionCallBack iInteractionCallBack, boolean z) {
        AdsControler.GetInstance().showInteractionVideoAd(activity, i10, i11, iInteractionCallBack, z);
    }

    /**
     * Returns AdsControler's result unchanged.
     */
    public boolean showRewardVideo(Activity activity, IRewardVideoCallBack iRewardVideoCallBack, String str, String str2, List<String> list) {
        return AdsControler.GetInstance().showRewardVideo(activity, iRewardVideoCallBack, str, str2, list);
    }

    public void showSplash(Context context,String str, int i10) {
        Utils.i("showSplash:"+str);
        AdsControler.GetInstance().showSplash(context,str, i10);
    }
}
