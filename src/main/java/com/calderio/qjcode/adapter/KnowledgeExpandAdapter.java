/*
 * Feeds an ExpandableListView with two levels of gas knowledge. Each GasKnowledgeParent is a group
 * row showing a title and an expand arrow, and each of its children is a row that renders an HTML
 * body in a WebView. Counts, items and views are read from parentList on every call, so later
 * changes to that list appear once the list view asks again. Row views are reused through
 * convertView, with a ButterKnife-bound holder stored in each view's tag.
 */
package com.calderio.qjcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.qjcode.R;
import com.calderio.qjcode.entity.GasKnowledgeChild;
import com.calderio.qjcode.entity.GasKnowledgeParent;

import java.util.List;

/**
 * 燃气知识二级适配器
 */
public class KnowledgeExpandAdapter extends BaseExpandableListAdapter {
    //上下文环境
    Context context;
    //装的是父item的集合
    List<GasKnowledgeParent> parentList;

    public KnowledgeExpandAdapter(Context context, List<GasKnowledgeParent> parentList) {
        this.context = context;
        this.parentList = parentList;
    }

    /**
     * 返回组个数
     *
     * @return
     */
    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    /**
     * 返回子item的个数
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the size of the group's child list each time it is called. The group must exist at
        // that index.
        return parentList.get(groupPosition).getChildList().size();
    }

    /**
     * 根据父item的位置得到当前父item的对象
     *
     * @param groupPosition
     * @return
     */
    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    /**
     * 根据子item的位置得到当前子item的对象
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the raw element. getChildView casts it to GasKnowledgeChild, so child lists must
        // hold that type.
        return parentList.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * 返回父item的id号码
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        // The id is simply the index, so it changes whenever groups are reordered.
        return groupPosition;
    }

    /**
     * 返回子item的id号码
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child index is used, so children at the same index in different groups share an
        // id.
        return childPosition;
    }

    /**
     * 当父item和子item的id是否唯一返回是个true，不唯一返回false
     *
     * @return
     */
    @Override
    public boolean hasStableIds() {
        // Returning false tells the list view that the ids are not stable, since both are plain
        // positions.
        return false;
    }

    /**
     * 加载父item界面的
     *
     * @param groupPosition 当前item的位置
     * @param isExpanded    父item是否展开  false：没有 。  true：展开
     * @param convertView   当前item的View对象
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ListItemparent listItemparent = null;
        // The holder is created and tagged once per inflated view, and recycled views reuse it
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.knowledge_parent_item, parent, false);
            listItemparent = new ListItemparent(convertView);
            convertView.setTag(listItemparent);
        } else {
            listItemparent = (ListItemparent) convertView.getTag();
        }
        GasKnowledgeParent gasMessageBean = parentList.get(groupPosition);
        listItemparent.tvKnowledgeParentItem.setText(gasMessageBean.getTitle());

        // The arrow image is set on every bind, because a recycled view may carry another group's
        // expand state.
        if (isExpanded) {
            listItemparent.imgKnowledgeParentItem.setImageResource(R.mipmap.dropdown_selection);
        } else {
            listItemparent.imgKnowledgeParentItem.setImageResource(R.mipmap.pulldown);

        }

        return convertView;
    }

    /**
     * 加载子item界面
     *
     * @param groupPosition 父item的位置
     * @param childPosition 子item的位置
     * @param isLastChild   如果是最后的子item返回true，不是返回false
     * @param convertView   当前子item的view对象
     * @param parent
     * @return
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListItemchild listItemchild = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.knowledge_child_item, parent, false);
            listItemchild = new ListItemchild(convertView);
            convertView.setTag(listItemchild);
        } else {
            listItemchild = (ListItemchild) convertView.getTag();
        }
        GasKnowledgeParent gasKnowledgeParent = parentList.get(groupPosition);
        // Requires the element at childPosition to be a GasKnowledgeChild.
        GasKnowledgeChild gasKnowledgeChild = (GasKnowledgeChild) gasKnowledgeParent.getChildList().get(childPosition);
        // The body is loaded as HTML on every bind, with UTF-8 given as its encoding.
        listItemchild.tvKnowledgeChildItem.loadDataWithBaseURL(null, gasKnowledgeChild.getBody(), "text/html", "UTF-8", null);
        return convertView;
    }

    /**
     * 设置子item是否可以被点击
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can receive clicks and selection.
        return true;
    }

    /**
     * 父item的ViewHolder对象
     */
    class ListItemparent {
        /**
         * Both fields are filled by ButterKnife.bind in the constructor below, through the
         * matching binding class.
         */
        @BindView(R.id.img_knowledge_parent_item)
        ImageView imgKnowledgeParentItem;
        @BindView(R.id.tv_knowledge_parent_item)
        TextView tvKnowledgeParentItem;

        ListItemparent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 子item的ViewHolder对象
     */
    class ListItemchild {

        /**
         * Although named like a text view, this is a WebView that shows each child's HTML body.
         */
        @BindView(R.id.webview_gasknow_child_item)
        WebView tvKnowledgeChildItem;

        ListItemchild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
