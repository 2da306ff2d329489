/*
 * Marker contract for the video list; adds nothing to BaseView.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseView;

public interface VideoListView extends BaseView {
}
