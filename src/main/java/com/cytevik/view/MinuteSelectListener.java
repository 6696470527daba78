package com.cytevik.view;

class MinuteSelectListener implements OnPickerSelectListener {
    final DateTimePickerDialog dialog;

    MinuteSelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Removes the 分 suffix, as HourSelectListener removes 点, for example "30分" becomes "30".
     */
    public void onSelect(String text) {
        this.dialog.selectedMinute = text;
        this.dialog.selectedMinute = this.dialog.selectedMinute.split("分")[0];
    }
}
