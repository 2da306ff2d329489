/*
 * Draws a tool row's icon resource and name from a FindToolsBean and sends a row tap to the
 * presenter's gotoList. Setters record dirty bits (item 0x1, presenter 0x2) and request a rebind.
 * executeBindings consumes the bits and updates the views on an item change or on a full rebind
 * (0x4); only 0x4 attaches the click listener. The presenter is read only when a tap arrives.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.bean.FindToolsBean;
import com.jalvivan.module_home.fragment.FindPageFragment;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ItemFindToolsBindingImpl extends ItemFindToolsBinding implements OnClickListener.Listener {
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFindToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No view in this layout has an id, so the null id map leaves all three slots to be found
        // by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFindToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both checks in executeBindings, since 0x4 & 0x5 is nonzero, so a
            // full rebind draws the item and sets the listener.
            mDirtyFlags = 0x4L;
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
        // This binding has no position variable, so a position id falls through and returns false
        // like any unknown id.
        if (BR.itemData == variableId) setItemData((FindToolsBean) variable);
        else if (BR.presenter == variableId) setPresenter((FindPageFragment) variable);
        else return false;
        return true;
    }

    @Override
    public void setItemData(FindToolsBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setPresenter(FindPageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs later schedule a fresh pass.
            mDirtyFlags = 0;
        }
        FindToolsBean itemData = mItemData;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears the icon with resource 0 and the name with null.
            this.mboundView1.setImageResource(itemData != null ? itemData.res : 0);
            TextViewBindingAdapter.setText(this.mboundView2, itemData != null ? itemData.name : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps before both presenter and item are set are dropped.
        if (mPresenter != null && mItemData != null) {
            mPresenter.gotoList(mItemData.name, mItemData.type);
        }
    }
}
