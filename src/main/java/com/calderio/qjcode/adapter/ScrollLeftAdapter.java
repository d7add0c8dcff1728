package com.calderio.qjcode.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Left category column. tv keeps each bound TextView once, tagged with the data position it shows,
 * and selectItem matches them by that tag.
 */
public class ScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<TextView> tv = new ArrayList<>();
    private int selectedPosition = 0;

    public ScrollLeftAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.left_text, item)
                .addOnClickListener(R.id.item);
        // Each view is kept once and tagged with the data position it currently shows.
        TextView view = helper.getView(R.id.left_text);
        view.setTag(R.id.left_text, helper.getLayoutPosition());
        if (!tv.contains(view)) {
            tv.add(view);
        }
        // Every bind re-applies the current selection, so recycled and late rows match it; the
        // first item is the default selection.
        selectItem(selectedPosition);
        helper.getView(R.id.item).setSelected(true);
    }

    /**
     * The chosen row gets a white background, theme text and an endless marquee (-1), for which it
     * needs focus. All other rows lose focus and end with an ellipsis.
     */
    public void selectItem(int position) {
        selectedPosition = position;
        for (int i = 0; i < tv.size(); i++) {
            if (Integer.valueOf(position).equals(tv.get(i).getTag(R.id.left_text))) {
                tv.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tv.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
                tv.get(i).setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tv.get(i).setFocusable(true);
                tv.get(i).setFocusableInTouchMode(true);
                tv.get(i).setMarqueeRepeatLimit(-1);
            } else {
                tv.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
                tv.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.text_auxiliary));
                tv.get(i).setEllipsize(TextUtils.TruncateAt.END);
                tv.get(i).setFocusable(false);
                tv.get(i).setFocusableInTouchMode(false);
                tv.get(i).setMarqueeRepeatLimit(0);
            }
        }
    }
}
