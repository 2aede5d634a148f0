/*
 * Full-screen ad callbacks: onClose when the ad closes, or onFail with a reason.
 */
package com.dravotor.lib_ads;

public interface IInteractionCallBack {
    void onClose();
    void onFail(String msg);
}
