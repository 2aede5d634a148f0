/*
 * Rewarded video callbacks: onReward when the ad closes, or onFail when none.
 */
package com.dravotor.lib_ads;

public interface IRewardVideoCallBack {
    void onReward();
    void onFail(String msg);
}
