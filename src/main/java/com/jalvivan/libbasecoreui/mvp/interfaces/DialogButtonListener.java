/*
 * Callback pair that a dialog fires for its confirm and cancel buttons.
 */
package com.jalvivan.libbasecoreui.mvp.interfaces;

public interface DialogButtonListener {
    void onConfirm();

    void onCancel();
}
