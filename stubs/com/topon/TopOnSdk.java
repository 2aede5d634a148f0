package com.topon;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the TopOn ad SDK, which no registry serves: each ad is a TextView. */
public class TopOnSdk {
    public static void init(Context context, String appId, String appKey) {
    }

    public static View getView(Context context, String adId) {
        TextView view = new TextView(context);
        view.setText(adId);
        return view;
    }

    public static void show(Context context, String adId, Runnable onClose) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(getView(context, adId));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
