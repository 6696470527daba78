/*
 * Keeps the hour picker's choice as plain digits, so 14点 becomes 14, which ConfirmClickListener
 * can parse.
 */
package com.cytevik.view;

class HourSelectListener implements OnPickerSelectListener {
    final DateTimePickerDialog dialog;

    HourSelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public void onSelect(String text) {
        this.dialog.selectedHour = text;
        this.dialog.selectedHour = this.dialog.selectedHour.split("点")[0];
    }
}
