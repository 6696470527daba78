package com.cytevik.view;

class MinuteSelectListener implements OnPickerSelectListener {
    final DateTimePickerDialog dialog;

    MinuteSelectListener(DateTimePickerDialog paramDateTimePickerDialog) {
        this.dialog = paramDateTimePickerDialog;
    }

    /**
     * Removes the 分 suffix, as HourSelectListener removes 点, for example "30分" becomes "30".
     */
    public void onSelect(String paramString) {
        this.dialog.selectedMinute = paramString;
        this.dialog.selectedMinute = this.dialog.selectedMinute.split("分")[0];
    }
}
