// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry
// here serves: only the members this project calls, written from its callers.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row; each setter acts on the row's child with the given id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        this.<TextView>getView(viewId).setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        this.<TextView>getView(viewId).setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        this.<ImageView>getView(viewId).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** true: VISIBLE, false: GONE. */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** true: VISIBLE, false: INVISIBLE. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** Sends taps on this child to the adapter's item-child click listener. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
            int position = getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemChildClick(adapter, v, position);
            }
        });
        return this;
    }
}
