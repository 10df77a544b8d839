package com.zenratra.core.plugin;

import android.app.Activity;
import android.app.AlertDialog;

import com.yifants.ads.R;

/**
 * The consent dialog: Agree or Disagree goes to GdprManager.setPolicyAgreed. Once it shows, the
 * start's automatic answer waits for the user's.
 */
public class GDPRDialog extends AlertDialog {

    public GDPRDialog(Activity activity) {
        super(activity);
        setTitle(R.string.gdpr_title);
        setMessage(activity.getString(R.string.gdpr_message, GdprConfig.supportEmail));
        setCancelable(false);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.gdpr_agree), (dialog, which) -> GdprManager.setPolicyAgreed(true));
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.gdpr_disagree), (dialog, which) -> GdprManager.setPolicyAgreed(false));
    }

    @Override
    public void show() {
        GdprManager.actionTaken = true;
        super.show();
    }
}
