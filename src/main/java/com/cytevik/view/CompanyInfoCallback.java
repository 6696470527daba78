/*
 * Parses the company-info response with fastjson. When its result code is 0, it stores the phone
 * number on the PhoneVerifyDialog and shows it in the dialog's title.
 */
package com.cytevik.view;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.vo.CompanyInfoVo;

class CompanyInfoCallback implements ResultCallback {
    final PhoneVerifyDialog dialog;

    CompanyInfoCallback(PhoneVerifyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Failures are ignored, so the title keeps what it showed before.
     */
    public void onFailure(String message) {
    }

    public void onSuccess(String response) {
        CompanyInfoVo info = JSONObject.parseObject(response, CompanyInfoVo.class);
        // Any other result code leaves the dialog as it was.
        if (info.getResult() == 0) {
            this.dialog.phone = info.getPhone();
            this.dialog.titleText.setText(this.dialog.phone);
        }
    }
}
