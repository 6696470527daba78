/*
 * Validates the address form on EditDetailAddressActivity and routes the result. The common
 * address is required, and the detail part is optional and is appended after a comma. If the
 * screen was opened with any of the fromhotel, frombookcoach or frombeauticiandetail extras, the
 * address goes to activity.save. Otherwise it is sent to the server through activity.sendRequest.
 */
package com.cytevik.customerpet;

import android.view.View;

import com.cytevik.util.ToastUtil;

class AddressSaveClickListener implements View.OnClickListener {
    final EditDetailAddressActivity activity;

    AddressSaveClickListener(EditDetailAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Both inputs are stored on activity fields rather than locals, so they outlive this
        // click.
        activity.commonAddress = this.activity.commonAddressInput.getText().toString();
        activity.detailAddress = activity.detailAddressInput.getText().toString();
        activity.detailAddress = activity.detailAddress == null ? ""
                : activity.detailAddress;

        // An empty common address stops here with a prompt, and nothing is saved or sent.
        if (activity.commonAddress == null || "".equals(activity.commonAddress)) {
            new ToastUtil(activity).showToast("请填写常用地址");
            return;
        }

        if (activity.detailAddress == null || "".equals(activity.detailAddress)) {
            if (activity.getIntent().getBooleanExtra("fromhotel", false)
                    || activity.getIntent().getBooleanExtra("frombookcoach", false)
                    || activity.getIntent().getBooleanExtra("frombeauticiandetail", false)) {
                activity.save(activity.commonAddress);
                return;
            }
            activity.sendRequest(activity.commonAddress);
        } else {
            if (activity.getIntent().getBooleanExtra("fromhotel", false)
                    || activity.getIntent().getBooleanExtra("frombookcoach", false)
                    || activity.getIntent().getBooleanExtra("frombeauticiandetail", false)) {
                // The two parts are joined with a comma, so common "A" and detail "B" give "A,B".
                activity.save(activity.commonAddress + "," + activity.detailAddress);
                return;
            }
            activity.sendRequest(activity.commonAddress + "," + activity.detailAddress);
        }
    }

}
