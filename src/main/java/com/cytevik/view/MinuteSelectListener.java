package com.cytevik.view;

class MinuteSelectListener implements OnPickerSelectListener {
    final DateTimePickerDialog dialog;

    MinuteSelectListener(DateTimePickerDialog paramDateTimePickerDialog) {
        this.dialog = paramDateTimePickerDialog;
    }

    /**
     * Stored as received, suffix included, for example "30分".
     */
    public void onSelect(String paramString) {
        this.dialog.selectedMinute = paramString;
    }
}
