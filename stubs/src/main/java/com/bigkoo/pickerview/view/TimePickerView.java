// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date / time picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * One wheel per field switched on in the type (year 1900-2100, month, day, hours, minutes,
 * seconds), starting at now. Fields not shown take their lowest value (day 1, 0 for the time).
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                wheels[i] = newWheel(row);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
            }
        }
        fill(0, START_YEAR, END_YEAR, now.get(Calendar.YEAR));
        fill(1, 1, 12, now.get(Calendar.MONTH) + 1);
        fill(2, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, now.get(Calendar.MINUTE));
        fill(5, 0, 59, now.get(Calendar.SECOND));
    }

    /**
     * Wheel i shows first..last with its unit; its value is the index from first.
     */
    private void fill(int i, int first, int last, int selected) {
        if (wheels[i] == null) {
            return;
        }
        String[] values = new String[last - first + 1];
        for (int v = first; v <= last; v++) {
            values[v - first] = v + UNITS[i];
        }
        int keep = Math.min(selected - first, values.length - 1);
        setValues(wheels[i], values);
        wheels[i].setValue(keep);
    }

    /**
     * Keeps the day wheel to the length of the chosen month.
     */
    private void fillDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = chosen();
        month.set(Calendar.DAY_OF_MONTH, 1);
        fill(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), wheels[2].getValue() + 1);
    }

    private Calendar chosen() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, wheels[0] == null ? START_YEAR : START_YEAR + wheels[0].getValue());
        for (int i = 1; i < FIELDS.length; i++) {
            int first = i == 2 ? 1 : 0;
            calendar.set(FIELDS[i], wheels[i] == null ? first : first + wheels[i].getValue());
        }
        return calendar;
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen().getTime(), v);
        }
    }
}
