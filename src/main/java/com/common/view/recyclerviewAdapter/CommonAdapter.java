/*
 * Narrows the multi-type adapter to one layout. A single delegate accepts every item, so every row
 * gets view type 0 and is bound by the subclass's convert.
 */
package com.common.view.recyclerviewAdapter;

import android.content.Context;

import com.common.view.recyclerviewAdapter.base.ItemViewDelegate;
import com.common.view.recyclerviewAdapter.base.ViewHolder;

import java.util.List;

/**
 * Description:只有一种条目布局的列表 adapter
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // The qualified call reaches the adapter's abstract convert, not this delegate's
                // own method of the same name.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
