/*
 * RecyclerView adapter that inflates a data-binding layout per row and binds each item through
 * setVariable. An optional decorator can adjust the row afterwards. The adapter keeps its own
 * list, changed only by refresh and add, and each of those notifies the RecyclerView.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/** One layout for every row; each row's binding gets itemData, itemPosition and presenter. */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder> {
    protected final Context mContext;
    /**
     * Own copy: later changes to the list passed to the constructor or to refresh do not reach the
     * adapter.
     */
    protected final List<T> mData = new ArrayList<>();
    protected final int mLayoutRes;
    private Object mPresenter;
    private BaseDataBindingDecorator<T, ViewDataBinding> mDecorator;

    public SingleTypeBindingAdapter(Context context, List<T> data, int layoutRes) {
        mContext = context;
        mLayoutRes = layoutRes;
        if (data != null) mData.addAll(data);
    }

    public void setItemPresenter(Object presenter) {
        mPresenter = presenter;
    }

    @SuppressWarnings("unchecked")
    public void setItemDecorator(BaseDataBindingDecorator<T, ? extends ViewDataBinding> decorator) {
        // The decorator's binding type must match the bindings this adapter inflates, or its call
        // fails with ClassCastException.
        mDecorator = (BaseDataBindingDecorator<T, ViewDataBinding>) decorator;
    }

    public void refresh(List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(List<T> data) {
        if (data == null || data.isEmpty()) return;
        // E.g. 10 rows plus 5 new ones announce an insert of 5 at position 10.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    protected int getLayoutRes(int viewType) {
        return mLayoutRes;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutRes(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        T item = mData.get(position);
        ViewDataBinding binding = holder.binding;
        // A layout that lacks one of these variables ignores it, since setVariable returns false
        // for unknown ids.
        binding.setVariable(BR.itemData, item);
        binding.setVariable(BR.itemPosition, position);
        binding.setVariable(BR.presenter, mPresenter);
        // Binds now instead of on the next frame, so the row shows its new item before
        // RecyclerView lays it out.
        binding.executePendingBindings();
        // Runs after binding so the bindings do not overwrite the decorator's changes.
        if (mDecorator != null) mDecorator.decorator(binding, position, getItemViewType(position), item);
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
