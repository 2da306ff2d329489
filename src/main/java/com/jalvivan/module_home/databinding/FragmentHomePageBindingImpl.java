/*
 * Concrete binding for the home page layout, which has no variables or observed fields. It finds
 * ten views that have ids under a NestedScrollView root and passes them to the base in the base's
 * parameter order. A single dirty flag means one rebind pass clears the pending state.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.youth.banner.Banner;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers set here decide which bindings index each cast in the constructor
        // reads; slot 0 is the root.
        sViewsWithIds.put(R.id.searchBg, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_mnmf, 3);
        sViewsWithIds.put(R.id.iv_tshy, 4);
        sViewsWithIds.put(R.id.iv_gshy, 5);
        sViewsWithIds.put(R.id.iv_mfjsq, 6);
        sViewsWithIds.put(R.id.mfsy_more, 7);
        sViewsWithIds.put(R.id.rv_word, 8);
        sViewsWithIds.put(R.id.tv_mfjlhj_more, 9);
        sViewsWithIds.put(R.id.rv_record, 10);
    }
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, searchBg sits in slot 1 but is the ninth view argument, while banner in
        // slot 2 is the first.
        super(bindingComponent, root, 0, (Banner) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (RecyclerView) bindings[10],
                (RecyclerView) bindings[8], (TextView) bindings[1], (TextView) bindings[9]);
        this.mboundView0 = (NestedScrollView) bindings[0];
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
        // This returns true for any id, although the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the method only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
