/*
 * Fetches a picture code image for a phone number, then on confirm posts that phone with the typed
 * picture code to request an SMS code. Callers set the phone and an optional listener before
 * showing, because onCreateView uses the phone at once to fetch the image, and each new view
 * fetches a fresh one. Both requests go through the user repository with CommonObserver
 * subclasses, so a failure only shows a toast and leaves the dialog open. Only a successful SMS
 * request dismisses the dialog and then calls onConfirm.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/** Asks for the picture code of a phone; on confirm the server sends the SMS code. */
public class PicVerifyCodeDialog extends DialogFragment {
    /**
     * This must be set before the view is created, since it is read both for the image request and
     * again on confirm.
     */
    private String mPhoneNum;
    private DialogButtonListener mListener;

    public void setmPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "PicVerifyCodeDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pic_verify_code, container, false);
        ImageView ivPicCode = root.findViewById(R.id.iv_pic_code);
        EditText etPicCode = root.findViewById(R.id.et_pic_code);
        RepositoryManager.getInstance().getUserRepository().getPicCode(mPhoneNum).subscribe(new CommonObserver<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                ivPicCode.setImageBitmap(bitmap);
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The listener is told first and the dialog closes afterwards; with no listener the
            // dialog just closes.
            if (mListener != null) mListener.onCancel();
            dismiss();
        });
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("phone", mPhoneNum);
            // The code is trimmed so spaces around the typed text are not sent.
            map.put("picCode", etPicCode.getText().toString().trim());
            RepositoryManager.getInstance().getUserRepository().sendSmsCode(map).subscribe(new CommonObserver<Object>() {
                @Override
                public void onNext(Object data) {
                    dismiss();
                    if (mListener != null) mListener.onConfirm();
                }
            });
        });
        return root;
    }
}
