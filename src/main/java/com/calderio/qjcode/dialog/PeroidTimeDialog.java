/*
 * The constructor turns each TimeSlotModel into a "start - end" row in the same order, so a tapped
 * row's position indexes timeSlots directly. The listener receives the slot's two time strings as
 * they are.
 */
package com.calderio.qjcode.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calderio.qjcode.ui.model.TimeSlotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bookable time slots as "start - end"; tapping one closes the dialog and passes its
 * start and end time to the listener.
 */
public class PeroidTimeDialog extends Dialog {

    private OnPeroidTimeListener listener;

    public interface OnPeroidTimeListener {
        void onPeroidTime(String startTime, String endTime);
    }

    public PeroidTimeDialog(Context context, List<TimeSlotModel> timeSlots) {
        super(context);
        setTitle("选择预约时间");
        List<String> rows = new ArrayList<>();
        for (TimeSlotModel slot : timeSlots) {
            // String concatenation turns a null time into the text "null".
            rows.add(slot.getStartTime() + " - " + slot.getEndTime());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                // Reads the same list that was passed in, at tap time.
                listener.onPeroidTime(timeSlots.get(position).getStartTime(), timeSlots.get(position).getEndTime());
            }
        });
        setContentView(listView);
    }

    /**
     * With no listener set, a tap only closes the dialog.
     */
    public void setListener(OnPeroidTimeListener listener) {
        this.listener = listener;
    }
}
