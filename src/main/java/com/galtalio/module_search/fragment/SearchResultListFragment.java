/*
 * Lists search results for a keyword in one column and hands new searches to other screens through
 * EventBus. initView builds a single-layout adapter and a network config that, on each load, saves
 * the current keyWords as search history and asks the view model for resources whose name matches
 * it, then starts the first load. search posts event 1010 with the keyword, which
 * SearchResultFragment handles by reloading its grid. gotoContent sends five article types to the
 * article screen and every other type to the video screen.
 */
package com.galtalio.module_search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.entity.db.SearchHistoryEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.manager.SearchHistoryDbManager;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_search.R;
import com.galtalio.module_search.databinding.FragmentSearchResultListBinding;
import com.galtalio.module_search.model.SearchResultListModel;
import com.galtalio.module_search.view.SearchResultListView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(SearchResultListModel.class)
public class SearchResultListFragment extends BaseMVVMFragment<SearchResultListModel, FragmentSearchResultListBinding> implements SearchResultListView, BaseBindingItemPresenter<ResExtBean> {

    /**
     * Read when each request is built, not in initView, so a later setKeyWords affects the next
     * load.
     */
    private String keyWords;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result_list;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        // Every row uses item_search_result; data starts as null and comes from the loads.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_search_result);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                // Runs on every request, so each load and each page saves another history row.
                SearchHistoryEntity entity = new SearchHistoryEntity();
                entity.setHistory(keyWords);
                entity.setCreate_time(System.currentTimeMillis());
                entity.setUserid(UserInfoUtils.getInstance().getUserInfo().id);
                SearchHistoryDbManager.getInstance().saveSearchHistoryEntity(entity);
                Map nameLike = new HashMap<>();
                nameLike.put("nameLike", keyWords);
                // Same nested shape as in SearchResultFragment: params["param"] =
                // {nameLike=keyWords}.
                params.put("param", nameLike);
                return mViewModel.getResExtListSearch(params);
            }
        });
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new LinearLayoutManager(mActivity))
                .adapter(adapter).build());
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void search() {
        // A null or empty keyword posts nothing.
        if (TextUtils.isEmpty(keyWords))
            return;
        // Receivers cast the data back to String.
        EventBus.getDefault().post(new EventEntity(1010, keyWords));
    }

    @Override
    public void onItemClick(int position, ResExtBean model) {
    }

    public void gotoContent(int position, ResExtBean item) {
        // item.type must be non-null, since switching on a null String throws
        // NullPointerException.
        switch (item.type) {
            case "12490":
            case "12491":
            case "12492":
            case "12493":
            case "12494":
                // For example, type "12492" opens the article screen with only the id.
                gotoArticle(item.id);
                break;
            default:
                // Any other type, such as "372", goes to the video screen with its type, id and
                // position.
                gotoVideo(position, item.id, item.type);
                break;
        }
    }

    /**
     * Passes id and position as extras, whereas SearchResultFragment.onItemClick passes the whole
     * bean as "itemData".
     */
    public void gotoVideo(int position, String id, String type) {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                .withString("type", type)
                .withString("id", id)
                .withInt("position", position)
                .navigation();
    }

    public void gotoArticle(String id) {
        ARouter.getInstance().build("/home/route/ARTICLE_CONTENT")
                .withString("id", id)
                .navigation();
    }
}
