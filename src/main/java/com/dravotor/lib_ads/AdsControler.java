/*
 * Keeps a table of ad entries grouped by type, parsed from a JSON config, and serves each request
 * by a weighted random pick from one type's entries. Banner and feed picks become views added to a
 * caller's FrameLayout. The views are tracked by key in mCloses, so a repeat show or a close can
 * remove them. Interaction, video, reward and splash picks are shown full screen by TopOnSdk.show
 * with a close callback. init must run before any show, and a later init replaces the whole table.
 */
package com.dravotor.lib_ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dravotor.lib_ads.utils.Utils;
import com.topon.TopOnSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class AdsControler {
    /**
     * Created on the first GetInstance call and shared by every caller after that.
     */
    private static AdsControler mAdsControler;
    /**
     * Ad entries keyed by their "type" string, in config order; each entry carries "adid" and an
     * integer weight "w".
     */
    private final Map<String, List<JSONObject>> mAds = new HashMap<>();
    /**
     * Remover for the view now shown under each key: "banner", or "feed:" plus the caller's slot
     * name.
     */
    private final Map<String, Runnable> mCloses = new HashMap<>();

    public static AdsControler GetInstance() {
        if (mAdsControler == null) {
            mAdsControler = new AdsControler();
        }
        return mAdsControler;
    }

    /**
     * The config is an array of platforms, each with "appid", "name" and an "info" array of
     * entries. On a parse error the table is emptied, but TopOnSdk.init has already run for any
     * platforms before the bad one.
     */
    public void init(Activity activity, String config, int width, int height) {
        mAds.clear();
        try {
            JSONArray platforms = new JSONArray(config);
            for (int i = 0; i < platforms.length(); i++) {
                JSONObject platform = platforms.getJSONObject(i);
                TopOnSdk.init(activity, platform.getString("appid"), platform.getString("name"));
                JSONArray info = platform.getJSONArray("info");
                for (int j = 0; j < info.length(); j++) {
                    JSONObject item = info.getJSONObject(j);
                    mAds.computeIfAbsent(item.getString("type"), k -> new ArrayList<>()).add(item);
                }
            }
        } catch (JSONException e) {
            Utils.e("init: " + e);
            mAds.clear();
        }
    }

    private boolean show(String type, Consumer<String> onFail, Consumer<String> show) {
        List<JSONObject> items = mAds.getOrDefault(type, List.of());
        // r falls in [0, total weight); missing weights count as 0. With weights 0 and 1, r is 0:
        // the first entry leaves r at 0, and the second makes it -1 and wins. Zero-weight entries
        // are never picked, and an empty or all-zero list reaches onFail.
        int r = (int) (Math.random() * items.stream().mapToInt(item -> item.optInt("w")).sum());
        for (JSONObject item : items) {
            r -= item.optInt("w");
            if (r < 0) {
                // true only means an entry was picked. onFail runs at once on the caller's thread.
                Utils.runOnUiThread(() -> show.accept(item.optString("adid")));
                return true;
            }
        }
        onFail.accept("no " + type + " ad");
        return false;
    }

    private void showView(String key, String type, Activity activity, FrameLayout frameLayout, int width, int height, Runnable onShow, Consumer<String> onFail) {
        show(type, onFail, adId -> {
            View view = TopOnSdk.getView(activity, adId);
            // The old remover must run before the put below; a deferred lookup would find the new
            // remover instead.
            closeView(key);
            // The entry is never removed, so a second close runs removeView again.
            mCloses.put(key, () -> frameLayout.removeView(view));
            frameLayout.addView(view, width, height);
            onShow.run();
        });
    }

    /**
     * Unknown keys map to a no-op.
     */
    private void closeView(String key) {
        Utils.runOnUiThread(() -> mCloses.getOrDefault(key, () -> {}).run());
    }

    public void showBanner(Activity activity, FrameLayout frameLayout, int width, int height, IBannerCallBack iBannerCallBack) {
        showView("banner", "banner", activity, frameLayout, width, height, iBannerCallBack::onShow, iBannerCallBack::onFail);
    }

    public void closeBanner(String str) {
        closeView("banner");
    }

    /**
     * Each slot name has its own key, so several feeds can share one layout.
     */
    public void showFeedAd(String str, Activity activity, FrameLayout frameLayout, int width, int height, IFeedCallBack iFeedCallBack) {
        showView("feed:" + str, "feed", activity, frameLayout, width, height, iFeedCallBack::onShow, iFeedCallBack::onFail);
    }

    public void closeFeedAd(String str) {
        closeView("feed:" + str);
    }

    public void showInteractionAd(Activity activity, int i10, int i11, IInteractionCallBack iInteractionCallBack) {
        show("interaction", iInteractionCallBack::onFail, adId -> TopOnSdk.show(activity, adId, iInteractionCallBack::onClose));
    }

    public void showInteractionVideoAd(Activity activity, int i10, int i11, IInteractionCallBack iInteractionCallBack, boolean z) {
        show("video", iInteractionCallBack::onFail, adId -> TopOnSdk.show(activity, adId, iInteractionCallBack::onClose));
    }

    /**
     * onReward is passed as the close callback, so the reward is reported when the ad closes.
     */
    public boolean showRewardVideo(Activity activity, IRewardVideoCallBack iRewardVideoCallBack, String str, String str2, List<String> list) {
        return show("reward", iRewardVideoCallBack::onFail, adId -> TopOnSdk.show(activity, adId, iRewardVideoCallBack::onReward));
    }

    public void showSplash(Context context, String str, int i10) {
        // Failures are only logged. A non-Activity or null context falls back to
        // AdsManager.mActivity.
        show("splash", Utils::w, adId -> TopOnSdk.show(context instanceof Activity ? context : AdsManager.mActivity, adId, () -> {}));
    }
}
