/*
 * Contract for one kind of row: its layout, which items it takes, and how it binds them.
 */
package com.common.view.recyclerviewAdapter.base;

/**
 * Description:列表中一种条目的布局和绑定
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
