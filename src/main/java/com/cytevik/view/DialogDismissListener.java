package com.cytevik.view;

import android.view.View;

/**
 * Closes the owning PhoneVerifyDialog and does nothing else.
 */
class DialogDismissListener implements View.OnClickListener {
    final PhoneVerifyDialog dialog;

    DialogDismissListener(PhoneVerifyDialog paramPhoneVerifyDialog) {
        this.dialog = paramPhoneVerifyDialog;
    }

    public void onClick(View paramView) {
        dialog.dismiss();
    }
}
