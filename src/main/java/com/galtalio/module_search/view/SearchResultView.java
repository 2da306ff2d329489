/*
 * Adds no methods beyond those BaseView already declares.
 */
package com.galtalio.module_search.view;

import com.wellemex.libcore.mvvm.view.BaseView;

public interface SearchResultView extends BaseView {
}
