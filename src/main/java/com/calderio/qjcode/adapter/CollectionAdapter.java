/*
 * Lists collected products in a RecyclerView with name, description, type and first image, plus a
 * selection checkbox that appears only in edit mode. setEdit switches that mode for every row at
 * once by refreshing the whole list. Checkbox taps go out through the child-click listener.
 */
package com.calderio.qjcode.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideRoundTransform;
import com.calderio.qjcode.ui.model.MallModel;
import com.calderio.qjcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<MallModel, BaseViewHolder> {

    /**
     * False by default, so checkboxes stay hidden until setEdit(true).
     */
    private boolean isEdit;

    public CollectionAdapter(List<MallModel> list) {
        super(R.layout.item_collect_list, list);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MallModel item) {
        CheckBox check = helper.getView(R.id.cbox_item_collect);
        ImageView img = helper.getView(R.id.img_item_collect);
        // Checked state is read from item.isSelect() on each bind, so a tap handler must update
        // the model as well, or a recycled or refreshed row shows the old state.
        check.setChecked(item.isSelect());
        check.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.cbox_item_collect);
        helper.setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_item_scope, item.getDescript())
                .setText(R.id.tv_item_brank, item.getType());

        // Only the first image loads, center-cropped and passed through GlideRoundTransform with
        // 5. When there are no images, any earlier load on the ImageView is cleared.
        if (null != item.getImgs() && !item.getImgs().isEmpty()) {
            Glide.with(mContext)
                    .load(TransUtils.transUrlByShow(item.getImgs().get(0).getUrl()))
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(mContext, 5)))
                    .into(img);
        } else {
            Glide.with(mContext).clear(img);
        }
    }
}
