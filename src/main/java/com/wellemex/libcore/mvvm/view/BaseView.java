/*
 * Lets models reach the lifecycle that bounds their requests.
 */
package com.wellemex.libcore.mvvm.view;

import androidx.lifecycle.LifecycleOwner;

public interface BaseView {
    LifecycleOwner getLifecycleOwner();
}
