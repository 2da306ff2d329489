/*
 * Fills a knowledge row from a ResExtBean and sends a tap on the row to the presenter's gotoVideo.
 * Each setter stores its value, sets one dirty bit (item 0x1, presenter 0x2, position 0x4) and
 * requests a rebind. executeBindings swaps the bits out under the lock and redraws only for the
 * item bit or the full-rebind bit 0x8. Only 0x8 attaches the click listener. Presenter and
 * position are read only when a tap arrives.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.FindPageFragment;
import com.jalvivan.module_home.generated.callback.OnClickListener;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class ItemFindKnowledgeBindingImpl extends ItemFindKnowledgeBinding implements OnClickListener.Listener {
    /**
     * Maps the fire icon's view id to slot 5 of the bindings array; the other slots are found
     * through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_fire, 5);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFindKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemFindKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5]);
        this.image.setTag(null);
        this.imageTwo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // One listener object serves the row root. Source id 1 comes back to
        // _internalCallbackOnClick, which ignores it.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them: 0x8 alone makes executeBindings run both
            // blocks, since 0x8 & 0x9 is nonzero.
            mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id, so callers can offer variables a layout lacks; a value
        // of the wrong type fails the cast.
        if (BR.itemData == variableId) setItemData((ResExtBean) variable);
        else if (BR.presenter == variableId) setPresenter((FindPageFragment) variable);
        else if (BR.itemPosition == variableId) setItemPosition((Integer) variable);
        else return false;
        return true;
    }

    @Override
    public void setItemData(ResExtBean ItemData) {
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
    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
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
            // Swapping the flags under the lock means a setter that arrives mid-pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtBean itemData = mItemData;
        // Runs on an item change (0x1) or a full rebind (0x8); a null item shows no cover, no name
        // and a count of 0.
        if ((dirtyFlags & 0x9L) != 0) {
            String cover = itemData != null ? itemData.coverImgUrl : null;
            DataBindingUtils.setRoundImage(this.image, cover);
            DataBindingUtils.setRoundImage(this.imageTwo, cover);
            TextViewBindingAdapter.setText(this.mboundView3, itemData != null ? itemData.name : null);
            // The view count is joined to a fixed suffix, e.g. baseViewTimes 120 gives "120人学习".
            TextViewBindingAdapter.setText(this.mboundView4, (itemData != null ? itemData.baseViewTimes : 0) + "人学习");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap before both presenter and item are set does nothing; safeUnbox turns a null
        // position into 0.
        if (mPresenter != null && mItemData != null) {
            mPresenter.gotoVideo(mItemData.type, mItemData.id, safeUnbox(mItemPosition));
        }
    }
}
