/*
 * Feed callbacks: onShow after the view is attached, or onFail with a reason.
 */
package com.dravotor.lib_ads;

public interface IFeedCallBack {
    void onShow();
    void onFail(String msg);
}
