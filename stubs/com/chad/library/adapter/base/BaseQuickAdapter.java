// Stand-in for the adapter library's quick adapter: a view per item in the RecyclerView, taps to the listener.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter {
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener listener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    public void setList(List<T> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void notifyDataSetChanged() {
        if (recyclerView == null) return;
        recyclerView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        for (int i = 0; i < data.size(); i++) {
            View view = inflater.inflate(layoutResId, recyclerView, false);
            convert((VH) new BaseViewHolder(view), data.get(i));
            int position = i;
            view.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, v, position);
            });
            recyclerView.addView(view);
        }
    }
}
