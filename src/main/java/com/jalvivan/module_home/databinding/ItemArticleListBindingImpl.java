/*
 * Binds one article item: the cover image with rounded corners, the name and the short description
 * come from the item data, and a root click asks the presenter to open the article by id. Setters
 * mark dirty bits, 0x1 for item data and 0x2 for presenter, while 0x4 stands for a full
 * invalidate. executeBindings takes a snapshot of the bits and clears them, redraws the views for
 * 0x1 or 0x4, and attaches the click listener only on 0x4.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.activity.ArticleListActivity;
import com.jalvivan.module_home.generated.callback.OnClickListener;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class ItemArticleListBindingImpl extends ItemArticleListBinding implements OnClickListener.Listener {
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Click callback with source id 1, which forwards to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemArticleListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, and the four slots hold the root and three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemArticleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Unknown ids, such as BR.itemPosition, return false to report that this layout lacks that
        // variable.
        if (BR.itemData == variableId) setItemData((ResExtBean) variable);
        else if (BR.presenter == variableId) setPresenter((ArticleListActivity) variable);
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
    public void setPresenter(ArticleListActivity Presenter) {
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
            // Copying and zeroing under the lock means a setter called during a pass sets fresh
            // bits for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtBean itemData = mItemData;
        // 0x5 means item data changed or a full invalidate happened; a presenter-only change (0x2)
        // redraws nothing, because the presenter is read only at click time.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes nulls, which clears the image and empties both texts.
            DataBindingUtils.setRoundImage(this.mboundView1, itemData != null ? itemData.coverImgUrl : null);
            TextViewBindingAdapter.setText(this.mboundView2, itemData != null ? itemData.name : null);
            TextViewBindingAdapter.setText(this.mboundView3, itemData != null ? itemData.stDesc : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The current fields are read at click time, so the latest item and presenter are used; if
        // either is null, the click is ignored.
        if (mPresenter != null && mItemData != null) {
            mPresenter.gotoArticle(mItemData.id);
        }
    }
}
