/*
 * Binds one ResExtBean to a video list row: a rounded cover image, the name, the description and a
 * view-count line derived from baseViewTimes. A tap on the RelativeLayout root passes the row
 * position and the item to the activity's onItemClick. Each setter stores its value, sets a dirty
 * bit under the object lock and requests a rebind. executeBindings clears the bits and rewrites
 * the views only for an item change or a full refresh. The click listener reads the fields on each
 * tap, so presenter and position changes need no view update.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ItemVideoListBindingImpl extends ItemVideoListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bf, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once with source id 1 and forwards root clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 the root, 1 the cover image, 2 name, 3 description, 4
        // view count, 5 ivBf and 6 tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tag markers are cleared only on the bound views; ivBf and tvTime were found by id and
        // keep theirs. setRootTag ties the root to this instance for later bind calls.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Runs the first full pass; otherwise nothing is shown and no click is handled until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough because both masks in executeBindings include it, so
                // the next pass rewrites every bound view and the listener.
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
     * Routes by BR id; unknown ids return false with no change, and a wrongly typed value throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.activity.VideoListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits follow this class's own order: itemPosition 0x1, itemData 0x2, presenter 0x4, full
     * refresh 0x8.
     */
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    /**
     * Assigning the field before setting 0x2 makes the next pass read the new item; sharing the
     * lock with executeBindings keeps the bit from being lost during a running pass.
     */
    @Override
    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.ResExtBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    /**
     * Sets 0x4 and requests a rebind, though only the click handler uses the activity.
     */
    @Override
    public void setPresenter(@Nullable com.jalvivan.module_home.activity.VideoListActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Copies and clears the bits under the lock. Mask 0xa covers itemData (0x2) and full refresh
     * (0x8): an item change gives 0x2 & 0xa = 0x2 and rewrites the image and three texts, while a
     * presenter change gives 0x4 & 0xa = 0 and writes nothing.
     */
    @Override
    @WorkerThread
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        com.jalvivan.module_home.activity.VideoListActivity presenter = mPresenter;
        java.lang.String itemDataBaseViewTimesJavaLangStringItemData = null;
        java.lang.String stringValueOfItemDataBaseViewTimes = null;
        java.lang.String itemDataStDesc = null;
        int itemDataBaseViewTimes = 0;
        java.lang.String itemDataCoverImgUrl = null;
        java.lang.String itemDataName = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves the strings null and the count at 0, so the count view shows
                // 0 followed by the suffix.
                if (itemData != null) {
                    // read itemData.stDesc
                    itemDataStDesc = itemData.stDesc;
                    // read itemData.baseViewTimes
                    itemDataBaseViewTimes = itemData.baseViewTimes;
                    // read itemData.coverImgUrl
                    itemDataCoverImgUrl = itemData.coverImgUrl;
                    // read itemData.name
                    itemDataName = itemData.name;
                }


                // read ("" + itemData.baseViewTimes)
                itemDataBaseViewTimesJavaLangStringItemData = ("" + itemDataBaseViewTimes);


                // read ("" + itemData.baseViewTimes) + ("人学习")
                stringValueOfItemDataBaseViewTimes = (itemDataBaseViewTimesJavaLangStringItemData) + ("人学习");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setRoundImage(this.image, itemDataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataStDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemDataBaseViewTimes);
        }
        // Attached only on a full refresh; since it reads the fields at tap time it never needs
        // reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    /**
     * Only the presenter is null-checked here: a null item is passed through as null, and a null
     * position is unboxed as 0, so onItemClick must accept both.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        com.wellemex.libdatarepository.bean.ResExtBean itemData = mItemData;
        // presenter
        com.jalvivan.module_home.activity.VideoListActivity presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(safeUnbox(itemPosition), itemData);
        }
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start value is replaced with 0x8 by the constructor's invalidateAll before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): itemData
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
