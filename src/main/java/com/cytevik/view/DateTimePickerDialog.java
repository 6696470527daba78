/*
 * Shows a picker dialog for day, hour and minute and holds the selection while the user scrolls.
 * dateTimePicKDialog builds and shows the dialog. Its select listeners write the chosen values
 * into selectedDay, selectedHour and selectedMinute, which ConfirmClickListener reads to fill the
 * target view. These fields are package-private so the listeners can reach them, and they hold
 * values only after dateTimePicKDialog has run.
 */
package com.cytevik.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.cytevik.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTimePickerDialog {
    Activity activity;
    /**
     * Set by dateTimePicKDialog; CancelClickListener and ConfirmClickListener dismiss it.
     */
    AlertDialog dialog;
    private TextView confirmButton;
    private TextView cancelButton;
    private String extraText;
    PickerView hourPicker;
    PickerView minutePicker;
    PickerView dayPicker;

    /**
     * Plain hour text without the 点 suffix, which ConfirmClickListener parses as an int.
     */
    String selectedHour;
    String selectedMinute;
    /**
     * A yyyy-MM-dd date, not the picker's 今天 or 明天 label.
     */
    String selectedDay;


    public DateTimePickerDialog(Activity activity, String extraText) {
        this.activity = activity;
        this.extraText = extraText;
    }

    /**
     * Each call inflates a new view, rebinds all three pickers and shows a new dialog that
     * replaces the dialog field, so the listeners act on the latest one.
     */
    @SuppressLint({ "InflateParams" })
    public AlertDialog dateTimePicKDialog(TextView target) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_date_time_picker, null);
        this.hourPicker = ((PickerView) view.findViewById(R.id.hour));
        this.minutePicker = ((PickerView) view.findViewById(R.id.minute));
        this.dayPicker = ((PickerView) view.findViewById(R.id.day));
        this.cancelButton = ((TextView) view.findViewById(R.id.cancel));
        this.confirmButton = ((TextView) view
                .findViewById(R.id.confirm));
        ArrayList<String> hourList = new ArrayList<String>();
        ArrayList<String> minuteList = new ArrayList<String>();
        ArrayList<String> dayList = new ArrayList<String>();
        // These defaults apply until a picker reports a selection. They are plain numbers, while
        // the picker entries carry the 点 or 分 suffix.
        // They are the middle entries the pickers start on: 明天, 13点, 30分.
        selectedDay = getSelectDay(1);
        selectedHour = "13";
        selectedMinute = "30";
        dayList.add("今天");
        dayList.add("明天");
        // The dialog is shown before the pickers get their data, so setData below runs on views
        // already on screen.
        this.dialog = new AlertDialog.Builder(this.activity).setView(view).show();
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this, target));

        // Hours 10 to 16, seven entries from 10点 to 16点.
        for (int i = 10; i < 17; ++i) {
            String hour = i + "";
            hourList.add(new StringBuilder(hour).append("点").toString());
        }
        // Minutes in steps of ten, 00 to 50, padded to two digits so 0 becomes 00分.
        for (int i = 0; i < 60; i += 10) {
            String minute = i < 10 ? "0" + i : "" + i;
            minuteList.add(new StringBuilder(minute).append("分").toString());
        }
        this.dayPicker.setData(dayList);
        this.dayPicker.setOnSelectListener(new DaySelectListener(this));
        this.hourPicker.setData(hourList);
        this.hourPicker.setOnSelectListener(new HourSelectListener(this));
        this.minutePicker.setData(minuteList);
        this.minutePicker.setOnSelectListener(new MinuteSelectListener(this));
        return this.dialog;
    }

    public String getCurrenDay() {
        Date date = new Date();
        GregorianCalendar calendar = new GregorianCalendar();
        // The Date made above is replaced by the calendar's current time; both hold the present
        // moment.
        date = calendar.getTime();
        // Today's date as yyyy-MM-dd, the same format getSelectDay uses, so ConfirmClickListener
        // can compare the two with equals.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The date {@code days} days from now, as yyyy-MM-dd. Adding Calendar.DATE past the end of a month
     * rolls into the next month.
     */
    public String getSelectDay(int days) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        date = calendar.getTime();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }
}
