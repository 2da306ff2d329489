/*
 * Concrete binding for the find page layout, which declares no variables. It locates the three
 * views that have ids and hands them to the base. It tracks a single dirty flag, so one rebind
 * pass clears the pending state and afterwards nothing is reported as pending.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

public class FragmentFindPageBindingImpl extends FragmentFindPageBinding {
    /**
     * Maps each view id to its slot in the bindings array, where slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.rv_tools, 2);
        sViewsWithIds.put(R.id.rv_knowledge, 3);
    }
    private final LinearLayout mboundView0;
    /**
     * All bits stay set until invalidateAll narrows them to one, so bindings count as pending from
     * construction on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFindPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFindPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map; for example, rv_knowledge is slot 3 and goes to
        // rvKnowledge.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerRefreshViewLayout) bindings[3], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
