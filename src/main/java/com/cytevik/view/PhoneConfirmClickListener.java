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

    PhoneConfirmClickListener(PhoneVerifyDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialog.phone));
        context.startActivity(intent);
        dialog.dismiss();
    }
}
