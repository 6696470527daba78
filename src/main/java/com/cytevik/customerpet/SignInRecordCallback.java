/*
 * Fills the sign-in screen from the sign record response: one dated row per sign, the total day
 * count, and the sign button state taken from signstate. The activity fields signCount and
 * loadedRecordRows act as guards so a repeated response does not add rows twice.
 */
package com.cytevik.customerpet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cytevik.api.ResultCallback;
import com.cytevik.util.DateUtil;
import com.cytevik.vo.SignInSigns;
import com.cytevik.vo.SignRecordVo;

import java.text.ParseException;
import java.util.List;

class SignInRecordCallback implements ResultCallback {
    final GoToSignInActivity activity;

    SignInRecordCallback(GoToSignInActivity goToSignInActivity) {
        activity = goToSignInActivity;
    }

    @Override
    public void onFailure(String reason) {
    }

    @Override
    public void onSuccess(final String jsonStr) {
        activity.signRecord = JSONObject.parseObject(jsonStr, SignRecordVo.class);
        // A null parse result or a non-zero result code leaves the screen untouched, as do request
        // failures.
        if (activity.signRecord != null && activity.signRecord.getResult() == 0) {
            final List<SignInSigns> signs = activity.signRecord.getSigns();
            // A null list, or one the same size as the last load, shows the not-signed-yet text
            // and returns early, which also skips the button state update below.
            if (signs == null || activity.signCount == signs.size()) {
                activity.signText.setText("您还没有签过到,赶快来签到吧!!!");
                return;
            }
            activity.signCount = signs.size();
            activity.itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Rows are built only when none are loaded yet, so a later response with more signs
            // updates signCount but adds no rows.
            if (activity.signCount > 0 && activity.loadedRecordRows == 0) {
                for (int i = 0; i < activity.signCount; i++) {
                    View recordView = View.inflate(activity.getApplicationContext(), R.layout.layout_sign_record_item, null);
                    // If a date fails to parse, that row's text stays unset, but the row is still
                    // added and counted.
                    try {
                        ((TextView) recordView.findViewById(R.id.textRecord)).setText(DateUtil.longToString(signs.get(i).getDate(), "yyyy-MM-dd"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    activity.recordContainer.addView(recordView, activity.itemLayoutParams);
                    activity.loadedRecordRows = activity.loadedRecordRows + 1;
                    // recordCount follows loadedRecordRows, so after 3 rows it is 3 and the text
                    // reads 您已签到3天.
                    activity.recordCount = activity.loadedRecordRows;
                }
                activity.signText.setText("您已签到" + activity.recordCount + "天");
            }

            // A signstate of 0 shows the default image, 1 shows the clicked image and disables
            // taps, and any other value leaves the button alone.
            if (activity.signRecord.getSignstate() == 0) {
                activity.signImage.setBackgroundResource(R.drawable.signindefault);
            } else if (activity.signRecord.getSignstate() == 1) {
                activity.signImage.setBackgroundResource(R.drawable.signinclick);
                activity.signImage.setClickable(false);
            }
        }
    }
}
