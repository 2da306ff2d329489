/*
 * Binds one ResExtBean to a row: the cover URL goes to a rounded image, and the name and
 * description go to two text views. A tap on the root layout calls the fragment's gotoVideo with
 * the item's type and id and the row position. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and rewrites only the views whose input changed. The click listener is attached once,
 * on the first full pass, and reads the current fields on every tap, so presenter and position
 * changes need no view update.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ItemHomeRecordBindingImpl extends ItemHomeRecordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built once in the constructor with source id 1; it forwards every root click to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and returns four views: index 0 is the ConstraintLayout
     * root, 1 the image, 2 tvName and 3 the description text.
     */
    public ItemHomeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings relied on; setRootTag then links the
        // root to this binding so a later bind on the same view returns it.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Forces a first full pass; without it the texts, image and click listener stay unset
        // until some variable is assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, not the variable bits, which is enough: both masks tested in
     * executeBindings include 0x8, so the next pass rewrites the image, both texts and the
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches on the BR id; an unknown id changes nothing and returns false, while a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.fragment.HomePageFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass that sees 0x1 reads the new item;
     * sharing the lock with executeBindings keeps a bit set during a running pass from being lost.
     */
    @Override
    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and requests a rebind, but no view depends on the presenter; only the click
     * handler reads it.
     */
    @Override
    public void setPresenter(@Nullable com.jalvivan.module_home.fragment.HomePageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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

    /**
     * Snapshots and clears the bits under the lock, then reads each field once. Mask 0x9 is
     * itemData (0x1) plus full refresh (0x8); setting only itemData gives 0x1 & 0x9 = 0x1, so the
     * image and texts are rewritten and the listener is left alone.
     */
    @Override
    @WorkerThread
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        com.jalvivan.module_home.fragment.HomePageFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataStDesc = null;
        java.lang.String itemDataCoverImgUrl = null;
        java.lang.String itemDataName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item all three strings stay null, and those nulls are still passed
                // to the image and text views, replacing what an earlier item showed.
                if (itemData != null) {
                    // read itemData.stDesc
                    itemDataStDesc = itemData.stDesc;
                    // read itemData.coverImgUrl
                    itemDataCoverImgUrl = itemData.coverImgUrl;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setRoundImage(this.image, itemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataStDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
        // Only a full refresh attaches the listener; it never needs reattaching because it reads
        // the fields itself on each tap.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        // presenter
        com.jalvivan.module_home.fragment.HomePageFragment presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;



        // Fields are read at tap time, not bind time. presenter and itemData must both be
        // non-null; a null itemPosition is passed on as 0.
        presenterJavaLangObjectNull = (presenter) != (null);
        itemDataJavaLangObjectNull = (itemData) != (null);
        if (presenterJavaLangObjectNull && itemDataJavaLangObjectNull) {


            presenter.gotoVideo(itemData.type, itemData.id ,safeUnbox(itemPosition));
        }
    }

    /**
     * The local field count is 0, so no observable fields are tracked and this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x8 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
