package com.cytevik.view;

class DaySelectListener implements OnPickerSelectListener {
    final DateTimePickerDialog dialog;

    DaySelectListener(DateTimePickerDialog paramDateTimePickerDialog) {
        this.dialog = paramDateTimePickerDialog;
    }

    /**
     * Maps the two labels back to dates. Any other string leaves selectedDay unchanged.
     */
    public void onSelect(String paramString) {
        if (paramString.equals("今天"))
            this.dialog.selectedDay = this.dialog.getSelectDay(0);
        if (paramString.equals("明天"))
            this.dialog.selectedDay = this.dialog.getSelectDay(1);
    }
}
