package com.cytevik.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the dialog's phone number, then closes the dialog. Counterpart of
 * DialogDismissListener.
 */
class PhoneConfirmClickListener implements View.OnClickListener {
    final PhoneVerifyDialog dialog;
    private final Context context;

    PhoneConfirmClickListener(PhoneVerifyDialog paramPhoneVerifyDialog, Context paramContext) {
        this.dialog = paramPhoneVerifyDialog;
        this.context = paramContext;
    }

    public void onClick(View paramView) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialog.phone));
        context.startActivity(intent);
        dialog.dismiss();
    }
}
