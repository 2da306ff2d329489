/*
 * Maps a layout resource id to the binding class generated for that layout, across the home,
 * search and user modules. Each case builds a new binding for the given view and component, and
 * any id not listed gives null. Because Java allows only constant, distinct case labels, every
 * R.layout field used here must be a compile-time constant, and no two of them may hold the same
 * value; otherwise this class does not compile.
 */
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Callers must handle null, which is returned when layoutId belongs to none of the layouts
     * below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            // Home module layouts: article screens, video lists, home and find pages and their
            // list items.
            case com.jalvivan.module_home.R.layout.activity_article:
                return new com.jalvivan.module_home.databinding.ActivityArticleBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.activity_article_list:
                return new com.jalvivan.module_home.databinding.ActivityArticleListBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.activity_video_list:
                return new com.jalvivan.module_home.databinding.ActivityVideoListBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.item_home_record:
                return new com.jalvivan.module_home.databinding.ItemHomeRecordBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.item_home_word:
                return new com.jalvivan.module_home.databinding.ItemHomeWordBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.item_video_list:
                return new com.jalvivan.module_home.databinding.ItemVideoListBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.layout_activity_web:
                return new com.jalvivan.module_home.databinding.LayoutActivityWebBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.fragment_home_page:
                return new com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.fragment_find_page:
                return new com.jalvivan.module_home.databinding.FragmentFindPageBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.item_find_knowledge:
                return new com.jalvivan.module_home.databinding.ItemFindKnowledgeBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.item_find_tools:
                return new com.jalvivan.module_home.databinding.ItemFindToolsBindingImpl(component, view);
            case com.jalvivan.module_home.R.layout.item_article_list:
                return new com.jalvivan.module_home.databinding.ItemArticleListBindingImpl(component, view);
            // Search module layouts, covering the result fragments and each result item type,
            // including the unsupported-item row.
            case com.galtalio.module_search.R.layout.fragment_search_result:
                return new com.galtalio.module_search.databinding.FragmentSearchResultBindingImpl(component, view);
            case com.galtalio.module_search.R.layout.fragment_search_result_list:
                return new com.galtalio.module_search.databinding.FragmentSearchResultListBindingImpl(component, view);
            case com.galtalio.module_search.R.layout.item_search_result:
                return new com.galtalio.module_search.databinding.ItemSearchResultBindingImpl(component, view);
            case com.galtalio.module_search.R.layout.item_search_res_view_type1:
                return new com.galtalio.module_search.databinding.ItemSearchResViewType1BindingImpl(component, view);
            case com.galtalio.module_search.R.layout.item_search_res_view_type2:
                return new com.galtalio.module_search.databinding.ItemSearchResViewType2BindingImpl(component, view);
            case com.galtalio.module_search.R.layout.item_search_res_view_type3:
                return new com.galtalio.module_search.databinding.ItemSearchResViewType3BindingImpl(component, view);
            case com.galtalio.module_search.R.layout.item_search_no_support:
                return new com.galtalio.module_search.databinding.ItemSearchNoSupportBindingImpl(component, view);
            // User module layouts for binding a phone and deleting an account.
            case com.galtalio.module_user.R.layout.activity_bind_phone:
                return new com.galtalio.module_user.databinding.ActivityBindPhoneBindingImpl(component, view);
            case com.galtalio.module_user.R.layout.activity_delete_account:
                return new com.galtalio.module_user.databinding.ActivityDeleteAccountBindingImpl(component, view);
        }
        // Reached for any layoutId not matched above, including 0.
        return null;
    }
}
