/*
 * Gives callers one shared entry point for ad calls. init stores the activity, its application
 * context and the size in static fields, then hands the resolved config to AdsControler. Each show
 * and close method passes its arguments unchanged to AdsControler's singleton. Utils.showToast
 * reads the stored context, so init must run before any toast.
 */
package com.dravotor.lib_ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.dravotor.lib_ads.utils.Constant;
import com.dravotor.lib_ads.utils.Utils;

import java.util.List;

public final class AdsManager {
    public static AdsManager mAdsManager;
    public static Activity mActivity;
    public static Context mContext;//定义上下文对象
    public static int mWidth;
    public static int mHeight;

    /**
     * Lazily creates the single instance on the first call and returns that same object on every
     * later call.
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
     * A null or empty config falls back to Constant.ad_config. width and height go to AdsControler
     * after the config string.
     */
    public void init(Activity activity, int width, int height, String config) {
        // Example: init(a, 720, 1280, "") finds the string empty, so cfg becomes
        // Constant.ad_config, and AdsControler receives that; a non-empty config passes through
        // unchanged.
        String cfg = config;
        if(TextUtils.isEmpty(config)) {
            cfg = Constant.ad_config;
        }
        Log.i("wj_smo:init ", cfg);
        // Logs the raw argument rather than cfg, so a null config prints "init:null" even though a
        // fallback was used.
        Utils.i("init:"+config);
        mActivity = activity;
        // The application context, unlike the activity, stays valid for the whole process.
        mContext = activity.getApplicationContext();
        mWidth = width;
        mHeight = height;
        AdsControler.GetInstance().init(activity, cfg, width, height);
    }

    public void showBanner(Activity activity, FrameLayout frameLayout, int width, int height, IBannerCallBack iBannerCallBack) {
        Utils.i("showBanner:");
        AdsControler.GetInstance().showBanner(activity, frameLayout, width, height, iBannerCallBack);
    }

    public void showFeedAd(String str, Activity activity, FrameLayout frameLayout, int width, int height, IFeedCallBack iFeedCallBack) {
        AdsControler.GetInstance().showFeedAd(str, activity, frameLayout, width, height, iFeedCallBack);
    }

    public void showInteractionAd(Activity activity, int i10, int i11, IInteractionCallBack iInteractionCallBack) {
        AdsControler.GetInstance().showInteractionAd(activity, i10, i11, iInteractionCallBack);
    }

    public void showInteractionVideoAd(Activity activity, int i10, int i11, IInteractionCallBack iInteractionCallBack, boolean z) {
        AdsControler.GetInstance().showInteractionVideoAd(activity, i10, i11, iInteractionCallBack, z);
    }

    /**
     * Returns whatever AdsControler reports for the reward video request.
     */
    public boolean showRewardVideo(Activity activity, IRewardVideoCallBack iRewardVideoCallBack, String str, String str2, List<String> list) {
        return AdsControler.GetInstance().showRewardVideo(activity, iRewardVideoCallBack, str, str2, list);
    }

    public void showSplash(Context context,String str, int i10) {
        Utils.i("showSplash:"+str);
        AdsControler.GetInstance().showSplash(context,str, i10);
    }
}
