// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): an item with a view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
