/*
 * Checks the day and time picked in DateTimePickerDialog and writes it into the target view as
 * day, space, hour, colon, minute. When the time is too soon, it resets the target and warns
 * instead.
 */
package com.cytevik.view;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

class ConfirmClickListener implements View.OnClickListener {
    final DateTimePickerDialog dialog;
    private final TextView target;

    ConfirmClickListener(DateTimePickerDialog dialog,
                                TextView target) {
        this.dialog = dialog;
        this.target = target;
    }

    public void onClick(View v) {
        String today = this.dialog.getCurrenDay();

        // Only the hour is compared and minutes are ignored. At 11:xx today, hour 13 fails because
        // 11 + 3 = 14 > 13, while hour 14 passes. Other days skip the check.
        if ((this.dialog.selectedDay.equals(today))
                && (new Date().getHours() + 3 > Integer
                .parseInt(this.dialog.selectedHour))) {
            // The toast says a booking must be made at least three hours ahead.
            Toast.makeText(this.dialog.activity, "您好,预约接送必须至少提前三个小时预约,请选择正确的时间",
                    Toast.LENGTH_LONG).show();
            this.target.setText("出发时间");
            this.dialog.dialog.dismiss();
            return;
        }
        // With the untouched defaults this gives tomorrow's date followed by 13:30.
        String text = this.dialog.selectedDay + " "
                + this.dialog.selectedHour + ":" + this.dialog.selectedMinute;
        this.target.setText(text);
        this.dialog.dialog.dismiss();
    }
}
