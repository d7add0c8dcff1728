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
 * Left category column. tv keeps the bound TextViews in bind order, and selectItem indexes them by
 * data position.
 */
public class ScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<TextView> tv = new ArrayList<>();

    public ScrollLeftAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.left_text, item)
                .addOnClickListener(R.id.item);
        // Each bind appends a view. selectItem assumes tv index i is the view of data item i.
        tv.add(helper.getView(R.id.left_text));
        // Once the number of collected views reaches the data size, the first item becomes the
        // default selection.
        if (tv != null && tv.size() == getData().size()) {
            selectItem(0);
        }
        helper.getView(R.id.item).setSelected(true);
    }

    /**
     * The chosen row gets a white background, theme text and an endless marquee (-1), for which it
     * needs focus. All other rows lose focus and end with an ellipsis.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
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
