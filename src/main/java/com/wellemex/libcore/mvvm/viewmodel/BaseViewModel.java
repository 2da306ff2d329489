/*
 * Base model holding the view it serves. create builds the model that a view class names and
 * attaches the view, so subclasses can use mView from then on.
 */
package com.wellemex.libcore.mvvm.viewmodel;

import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseView;

public class BaseViewModel<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    /** Model named by the view's @CreateViewModel, attached to the view; null without the annotation. */
    @SuppressWarnings("unchecked")
    public static <M extends BaseViewModel> M create(BaseView view) {
        CreateViewModel c = view.getClass().getAnnotation(CreateViewModel.class);
        if (c == null) return null;
        try {
            // The named class needs an accessible no-argument constructor; otherwise the
            // reflective error is rethrown as IllegalStateException.
            M model = (M) c.value().getDeclaredConstructor().newInstance();
            model.attachView(view);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c.value(), e);
        }
    }
}
