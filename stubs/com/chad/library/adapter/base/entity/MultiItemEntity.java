// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry
// here serves: only the members this project calls, written from its callers.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter; its type picks the row layout. */
public interface MultiItemEntity {
    int getItemType();
}
