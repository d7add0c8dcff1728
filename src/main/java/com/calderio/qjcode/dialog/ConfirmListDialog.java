/*
 * Works as a builder: the setters store values and return this, and show() then assembles a
 * DialogPlus with a GridHolder, a centred title header and an ArrayAdapter of the beans' titles.
 * The titles are built in list order, so the position of a tapped cell indexes the list directly.
 * The single flag and the listener are read when a cell is tapped, so setting them after show()
 * still takes effect.
 */
package com.calderio.qjcode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calderio.qjcode.entity.GridSelectBean;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled grid of choices (flag columns wide). A tap reports the item and its position through
 * onItemClickListener; a single-choice dialog then closes, otherwise it stays open.
 */
public class ConfirmListDialog {

    private final Context context;
    /**
     * Starts empty, so show() without setList gives just the header; setList must not be given
     * null, because show iterates the list.
     */
    private List<GridSelectBean> list = new ArrayList<>();
    /**
     * The default gravity puts the dialog at the bottom of the screen.
     */
    private int gravity = Gravity.BOTTOM;
    /**
     * Gives the column count passed to GridHolder; the default of 1 lays the items out as a single
     * column.
     */
    private int flag = 1;
    private String titleStr;
    private boolean single;
    private OnDismissListener dismissListener;
    private ConfirmListDialogListener listener;

    public ConfirmListDialog(Context context) {
        this.context = context;
    }

    public ConfirmListDialog setList(List<GridSelectBean> list) {
        this.list = list;
        return this;
    }

    public ConfirmListDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ConfirmListDialog setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public ConfirmListDialog setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public ConfirmListDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public ConfirmListDialog setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public ConfirmListDialog setConfirmListDialogListener(ConfirmListDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Converts 15 dp to pixels for the title padding.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setText(titleStr);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        List<String> titles = new ArrayList<>();
        // Builds the titles in list order, so adapter position i shows list item i.
        for (GridSelectBean bean : list) {
            titles.add(bean.getTitle());
        }
        DialogPlus.newDialog(context)
                .setContentHolder(new GridHolder(flag))
                .setHeader(title)
                .setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, titles) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // The root of simple_list_item_1 is a TextView, so the cast holds; each
                        // new or recycled row is centred again.
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        view.setGravity(Gravity.CENTER);
                        return view;
                    }
                })
                .setGravity(gravity)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(dismissListener)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    // A single-choice dialog closes before the callback runs. Otherwise it stays
                    // open and reports every tap.
                    if (single) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        // Reads list.get(position) at tap time, so the bean reported is whatever
                        // the list holds at that index then.
                        listener.onItemClickListener(list.get(position), position);
                    }
                })
                .create()
                .show();
    }
}
