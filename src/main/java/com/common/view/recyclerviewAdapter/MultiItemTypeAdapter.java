/*
 * A RecyclerView adapter whose row kinds are supplied as ItemViewDelegates. A row's view type is
 * the index of the first registered delegate whose isForViewType accepts the item.
 * onCreateViewHolder inflates that delegate's layout, and onBindViewHolder passes the item to the
 * same delegate's convert. Delegates must be added before the list asks for view types, and their
 * order decides which one wins when several match.
 */
package com.common.view.recyclerviewAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.view.recyclerviewAdapter.base.ItemViewDelegate;
import com.common.view.recyclerviewAdapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:多种条目的列表 adapter，每个条目取第一个 isForViewType 为 true 的 delegate
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Returns this so calls can be chained. The order of adding becomes the view-type numbering;
     * for example, the third delegate added yields type 2.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        // An item that no delegate accepts throws, so the delegates together must cover every
        // item.
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the view to the RecyclerView while
        // keeping the parent's layout params.
        View itemView = LayoutInflater.from(mContext).inflate(mDelegates.get(viewType).getItemViewLayoutId(), parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time because the holder may since have been
                    // bound to another row. It is NO_POSITION while the row is being removed.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's stored view type, so the delegate that inflated the layout also binds
        // it.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
