/*
 * Turns the day picker's 今天 or 明天 label into a yyyy-MM-dd date for the dialog; any other label
 * leaves selectedDay unchanged.
 */
package com.cytevik.view;

class DaySelectListener implements OnPickerSelectListener {
    final DateTimePickerDialog dialog;

    DaySelectListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public void onSelect(String text) {
        if (text.equals("今天"))
            this.dialog.selectedDay = this.dialog.getSelectDay(0);
        if (text.equals("明天"))
            this.dialog.selectedDay = this.dialog.getSelectDay(1);
    }
}
