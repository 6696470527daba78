/*
 * Click handler that dismisses the PhoneVerifyDialog it was built with.
 */
package com.cytevik.view;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final PhoneVerifyDialog dialog;

    DialogDismissListener(PhoneVerifyDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
