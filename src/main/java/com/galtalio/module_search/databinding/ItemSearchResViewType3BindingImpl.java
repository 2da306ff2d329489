/*
 * Binds an item layout made of a frame root, an image and a text view. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views the bits touch. A click on the root goes
 * through mCallback3 to _internalCallbackOnClick, which reads the presenter, item and position at
 * click time and passes them to onItemClick.
 */
package com.galtalio.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_search.BR;
import com.galtalio.module_search.generated.callback.OnClickListener;

public class ItemSearchResViewType3BindingImpl extends ItemSearchResViewType3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all three views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback3;

    public ItemSearchResViewType3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root frame, slot 1 the image and
        // slot 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResViewType3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 3);
        // This leaves a full pass pending, so the first executeBindings fills the image and text
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is dirty. It is the only bit that attaches the
                // listener, and it also satisfies the 0x9 content mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the three variables return false. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.galtalio.module_search.fragment.SearchResultFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; together with 0x8 it forms the 0x9 content mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galtalio.module_search.fragment.SearchResultFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 leads to no view update, because the presenter is only read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        java.lang.String itemDataCoverImgUrl = null;
        java.lang.String itemDataName = null;

        // Example: after setItemData the flags are 0x1. Since 0x1 & 0x9 is nonzero, the image and
        // name refresh; since 0x1 & 0x8 is zero, the listener is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {

                if (itemData != null) {
                    itemDataCoverImgUrl = itemData.coverImgUrl;
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setRoundImage(this.mboundView1, itemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        com.galtalio.module_search.fragment.SearchResultFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // safeUnbox turns a null position into 0, and a null presenter makes the click do
            // nothing.
            presenter.onItemClick(safeUnbox(itemPosition), itemData);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
