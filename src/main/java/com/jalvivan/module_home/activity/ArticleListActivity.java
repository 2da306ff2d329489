/*
 * Shows a paged list of resources of one type, titled with the "type_name" intent extra. The
 * recycler layout asks the config below for each page, and that config sends the "type" filter
 * through the VideoListModel's getResExtList. Rows use item_article_list with this activity as
 * their presenter. gotoArticle opens ArticleActivity for a chosen id.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityArticleListBinding;
import com.jalvivan.module_home.model.VideoListModel;
import com.jalvivan.module_home.view.VideoListView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(VideoListModel.class)
public class ArticleListActivity extends BaseMVVMActivity<VideoListModel, ActivityArticleListBinding> implements VideoListView, BaseBindingItemPresenter<ResExtBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_article_list;
    }

    /**
     * Both are read from the launching intent in initView and stay as read; type is reused on
     * every page request.
     */
    String type_name;
    String type;

    @Override
    public void initView() {
        super.initView();
        type_name = getIntent().getStringExtra("type_name");
        mBinding.myActionBar.setTitle(type_name);
        type = getIntent().getStringExtra("type");
        // The adapter starts with null data, so its rows come only from what the recycler layout
        // loads.
        SingleTypeBindingAdapter mAdapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_article_list);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> data, int page) {
                Map<String, String> map = new HashMap<>();
                map.put("type", type);
                // The filter is nested under the "param" key rather than put at the top level of
                // data.
                data.put("param", map);
                return mViewModel.getResExtList(data);
            }
        });
        // Rows call back into this activity as their item presenter.
        mAdapter.setItemPresenter(this);
        RecyclerLoadParamsBuilder builder = new RecyclerLoadParamsBuilder();
        // firstLoad runs last, once the net config and the presenter are both in place.
        mBinding.recyclerViewLayout.firstLoad(builder.adapter(mAdapter).build());
    }

    @Override
    public void onItemClick(int position, ResExtBean data) {

    }

    public void gotoArticle(String id) {
        Intent intent = new Intent(this, ArticleActivity.class);
        // The id travels as the "id" extra, the same key ArticleActivity falls back to in
        // initView.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
