/*
 * Binds a layout with a linear root, an action bar given a string-resource title, two id-only
 * input fields and two clickable text views. Setting the activity variable only marks bit 0x1. The
 * invalidate bit 0x2 drives the single pass that sets the title and attaches both listeners.
 * Clicks come back as source id 1 or 2 and call getVerCode or onBindPhone on whatever mView holds
 * at that moment.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two input fields have ids but no binding expressions, so mapBindings places them by
        // id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input_phone, 4);
        sViewsWithIds.put(R.id.et_verify_code, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalvivan.libbasecoreui.widget.MyActionBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 the root, 1 the action bar, 2 tvVerifyCode, 3 the view wired to
        // onBindPhone, and 4 and 5 the input fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvVerifyCode also carries a binding tag because it has a click expression, so it is
        // cleared too.
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit; 0x1 belongs to the view variable.
                mDirtyFlags = 0x2L;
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
        // Only the view variable is known here; any other id returns false.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.BindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.galtalio.module_user.activity.BindPhoneActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so no view is touched; clicks read the
            // new mView on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setView alone the flags are 0x1, and 0x1 & 0x2 is zero, so the title and
        // listeners from the first full pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setTitle(mboundView1.getResources().getString(R.string.user_bind_phone_title));
            this.mboundView3.setOnClickListener(mCallback2);
            this.tvVerifyCode.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Callback 1 comes from tvVerifyCode, and a null mView makes the click do nothing.
            case 1: {
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.getVerCode();
                }
                break;
            }
            // Callback 2 comes from mboundView3.
            case 2: {
                com.galtalio.module_user.activity.BindPhoneActivity view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onBindPhone();
                }
                break;
            }
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
