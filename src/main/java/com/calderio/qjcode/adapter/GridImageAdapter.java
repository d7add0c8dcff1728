/*
 * Shows picked photos in a RecyclerView grid, with a trailing add cell while editing. The adapter
 * keeps the list it is given (`data`), and the delete button removes entries from that same list,
 * so a caller holding it sees the removals. onBindViewHolder picks between the add cell (position
 * equal to data.size()) and a photo cell. A photo tap opens a multi-image viewer through UIUtils
 * and then calls the optional item-click listener. getItemCount counts the add cell only when
 * read-only mode is off, and read-only mode also hides the delete buttons.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.qjcode.R;
import com.calderio.qjcode.image.glide.GlideImgManager;
import com.calderio.qjcode.utils.TransUtils;
import com.calderio.qjcode.utils.UIUtils;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:Grid 图片选择 RecyclerView 适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    OnItemClickListener onItemClickListener;
    private PhotoAddListener addListener;
    private int maxCount = 9;
    private boolean isOnlySee = false;
    private Context context;
    private String typeName = "";
    /**
     * Declared as Object, but photo cells cast each entry to String, so every element must be a
     * String holding either a remote path or a local URI.
     */
    ArrayList<Object> data;
    RecyclerView recyclerView;
    /**
     * 初始化适配器
     *
     * @param context
     * @param recyclerView
     * @param data         保存的数据
     */
    public GridImageAdapter(Context context,RecyclerView recyclerView, ArrayList<Object> data) {
        this.context = context;
        this.data = data;
        this.recyclerView = recyclerView;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the child at index 0 of each of the first images.size() children of rv, in child
     * order. Each child must be a RelativeLayout whose first child is the image. rv must have at
     * least that many attached children, because getChildAt returns null past the last one.
     */
    public static List<ImageView> wrapOriginImageViewList(RecyclerView rv, List<String> images) {
        List<ImageView> originImageViews=new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            RelativeLayout linearLayout = (RelativeLayout) rv.getChildAt(i);
            originImageViews.add((ImageView) linearLayout.getChildAt(0));
        }
        return originImageViews;
    }

    /**
     * The add cell is hidden once the photo count reaches this value (9 by default). No refresh is
     * triggered here, so a new value shows on the next bind.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public ArrayList<Object> getData() {
        return data;
    }

    /**
     * Swaps in a new list reference and rebinds every cell. Later deletions act on this new list.
     */
    public void setData(ArrayList<Object> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    /**
     * Label shown under the add cell. It is not refreshed until the add cell is bound again.
     */
    public void setTypeName(String type) {
        this.typeName = type;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_grid_photo, parent, false);
        return new ViewHolder(view);
    }

    public void setAddListener(PhotoAddListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Read-only mode changes getItemCount, so all cells are rebound.
     */
    public void setOnlySee(boolean onlySee) {
        isOnlySee = onlySee;
        notifyDataSetChanged();
    }

    /**
     * Delete visibility is settled first. The add-cell branch below then forces the button hidden
     * again for the last position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //设置删除按钮
        if (isOnlySee){
            holder.ll_del.setVisibility(View.GONE);
        }else {
            // In edit mode only photo cells get a delete button. The add cell at data.size() skips
            // this block.
            if (position < data.size()){
                holder.ll_del.setVisibility(View.VISIBLE);
                // The listener captures the position from bind time, and the guard ignores taps
                // once the list has shrunk below it. notifyItemRangeChanged rebinds the following
                // cells so their captured positions move down. For example, with 3 photos,
                // deleting position 0 rebinds 2 cells from 0, so the former second photo now
                // deletes index 0.
                holder.ll_del.setOnClickListener(v -> {
                    if (position >= data.size()) {
                        return;
                    }
                    data.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, data.size());
                });
            }
        }
        // The add cell. In read-only mode getItemCount equals data.size(), so this branch is never
        // reached.
        if (position == data.size()){
            holder.mImg.setImageResource(R.mipmap.icon_take_blue);
            holder.name.setText(!TextUtils.isEmpty(typeName)?typeName:"");
            holder.ll_del.setVisibility(View.GONE);
            holder.mImg.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            //点击事件
            holder.mImg.setOnClickListener(v -> {
                // Picking is left entirely to the listener; with none set, tapping the add cell
                // does nothing.
                if (addListener != null)
                    addListener.onClickAdd();
            });

            //如果最大照片等于当前，则隐藏 添加
            if (position == maxCount && (data.size() + 1) == (maxCount + 1)) {
                // Reached when position equals maxCount, because the second test reduces to
                // data.size() == maxCount. For example, with maxCount 9 and 9 photos, the cell at
                // position 9 still counts but shows nothing.
                holder.mImg.setVisibility(View.GONE);
                holder.ll_del.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
            }
        }else {

            // A recycled holder may previously have been the hidden add cell, so the text and
            // visibility are reset here.
            holder.name.setText("");
            holder.mImg.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            String url = (String) data.get(position);

            // Entries accepted by TransUtils.isContains go through transUrlByShow and Glide. Any
            // other entry is parsed as a local Uri and set directly.
            if (TransUtils.isContains(url)) {
                GlideImgManager.loadImage(context,TransUtils.transUrlByShow(url),holder.mImg);
            } else {
                holder.mImg.setImageURI(Uri.parse(url));
            }

            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tapped entry decides the form of the whole viewer list. If it passes
                    // isContains, every entry is passed through transUrlByShow; otherwise the
                    // entries go in unchanged.
                    ArrayList<Object> urls = new ArrayList<>();
                    if (TransUtils.isContains(url)){
                        for (String item : (ArrayList<String>) (ArrayList) data){
                            urls.add(TransUtils.transUrlByShow(item));
                        }
                    }else {
                        urls.addAll(data);
                    }

                    UIUtils.showMultipleImage(context,holder.mImg,position,urls,new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            // Maps the viewer's current index straight to the RecyclerView child
                            // at that index. When no child is attached there, the source view is
                            // left as it was.
                            if (recyclerView.getChildAt(position) == null) {
                                return;
                            }
                            RelativeLayout itemView = (RelativeLayout) recyclerView.getChildAt(position);
                            popupView.updateSrcView((ImageView) itemView.getChildAt(0));
                        }
                    });
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });


        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Read-only mode shows only the photos; edit mode adds one slot for the add cell.
        if (isOnlySee){
            return data.size();
        }else {
            return data.size() + 1;
        }

    }

    /**
     * ll_del is an ImageView that serves as the delete button. name is the label shown only on the
     * add cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView ll_del;
        TextView name;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.photo_item_img);
            ll_del = view.findViewById(R.id.photo_item_del);
            name = view.findViewById(R.id.photo_item_name);
        }
    }



    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 自定义添加事件
     */
    public interface PhotoAddListener {
        void onClickAdd();
    }

}
