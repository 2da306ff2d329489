/*
 * Shows search results for a keyword in a three-column grid, where each item's viewType picks one
 * of three layouts or the adapter's "no support" fallback layout. initView reads tagId and
 * keyWords from the arguments, builds the adapter and calls search. search installs a network
 * config that saves the keyword as search history and asks the view model for resources whose name
 * matches it, then starts the first load. An EventBus event with code 1010, which
 * SearchResultListFragment.search posts, replaces keyWords and runs search again. A clicked item
 * of type "372" opens the video screen, and any other item opens a web page of its content.
 */
package com.galtalio.module_search.fragment;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.jalvivan.lib_data.entity.db.SearchHistoryEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.ResExtConstants;
import com.jalvivan.libbasecoreui.manager.SearchHistoryDbManager;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.widget.GridSpacingItemDecoration;
import com.galtalio.module_search.R;
import com.galtalio.module_search.databinding.FragmentSearchResultBinding;
import com.galtalio.module_search.model.SearchResultModel;
import com.galtalio.module_search.view.SearchResultView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.MultiTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(SearchResultModel.class)
public class SearchResultFragment extends BaseMVVMFragment<SearchResultModel, FragmentSearchResultBinding> implements SearchResultView, BaseBindingItemPresenter<ResExtBean> {

    private MultiTypeBindingAdapter adapter;
    private String keyWords;
    private int tagId;

    /**
     * The view types that have their own layout; getMyItemViewType checks membership here and
     * leaves any other type to the base adapter.
     */
    List<Integer> supportTypeData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        // getArguments() must be non-null here; a missing "tagId" gives 0.
        tagId = getArguments().getInt("tagId", 0);
        keyWords = getArguments().getString("keyWords");

        // Filled before the adapter is built, because getMyItemViewType reads this list for every
        // row.
        supportTypeData.add(ResExtConstants.VIEW_TYPE.RES_ITEM_VIEW_TYPE1);
        supportTypeData.add(ResExtConstants.VIEW_TYPE.RES_ITEM_VIEW_TYPE2);
        supportTypeData.add(ResExtConstants.VIEW_TYPE.RES_ITEM_VIEW_TYPE3);

        // Starts with null data; rows arrive through the recycler layout's loads, and
        // item_search_no_support is handed to the base adapter for types not listed below.
        adapter = new MultiTypeBindingAdapter<ResExtBean>(mActivity, null, R.layout.item_search_no_support) {

            @Override
            public int getMyItemViewType(int position, ArrayMap<Integer, Integer> arrayMap, ResExtBean s) {
                // For example, a bean with viewType RES_ITEM_VIEW_TYPE2 returns that type and gets
                // item_search_res_view_type2; a value not in the list falls through to super.
                if (supportTypeData.contains(s.viewType)) {
                    return s.viewType;
                } else {
                    return super.getMyItemViewType(position, arrayMap, s);
                }
            }
        };
        adapter.addItemViewType(ResExtConstants.VIEW_TYPE.RES_ITEM_VIEW_TYPE1, R.layout.item_search_res_view_type1);
        adapter.addItemViewType(ResExtConstants.VIEW_TYPE.RES_ITEM_VIEW_TYPE2, R.layout.item_search_res_view_type2);
        adapter.addItemViewType(ResExtConstants.VIEW_TYPE.RES_ITEM_VIEW_TYPE3, R.layout.item_search_res_view_type3);
        // Item clicks come back to onItemClick in this fragment.
        adapter.setItemPresenter(this);
        //设置灰色背景
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.gray_f8);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.gray_f8);
        search();
    }


    /**
     * Each call replaces the network config and calls firstLoad again with a new GridLayoutManager
     * and the same adapter, so a new keyword is loaded with the same grid setup.
     */
    public void search() {

        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                SearchHistoryEntity entity = new SearchHistoryEntity();
                entity.setHistory(keyWords);
                entity.setCreate_time(System.currentTimeMillis());
                // getUserInfo() must return a user, or this throws before the request is built.
                entity.setUserid(UserInfoUtils.getInstance().getUserInfo().id);
                SearchHistoryDbManager.getInstance().saveSearchHistoryEntity(entity);
                // The keyword is nested, not flat: keyWords "math" gives params["param"] =
                // {nameLike=math}.
                Map nameLike = new HashMap<>();
                nameLike.put("nameLike", keyWords);
                params.put("param", nameLike);
                return mViewModel.getResExtListSearch(params);
            }
        });
        // The span of 3 must match the GridLayoutManager span below. Spacing is 10dp converted to
        // px. It is added on the first search only, so later searches keep the same gaps.
        if (mBinding.recyclerViewLayout.getItemDecorationCount() == 0) {
            mBinding.recyclerViewLayout.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), true));
        }
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new GridLayoutManager(mActivity, 3))
                .adapter(adapter).build());
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Delivered on the main thread because search touches views; delivery depends on
     * isRegisterEvent returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // 1010 carries the new keyword as its data, and the cast requires a String.
        if (event.getCode() == 1010) {
            keyWords = (String) event.getData();
            search();
        }
    }

    @Override
    public void onItemClick(int position, ResExtBean model) {
        // type is compared as a String; the whole bean is passed as the "itemData" parcelable, so
        // ResExtBean must be Parcelable.
        if ("372".equals(model.type)) {
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withString("type", model.type)
                    .withParcelable("itemData", model)
                    .navigation();
        }else {
            // Opens the web screen with the title "详情" and the item's content.
            PrivacyV2WebActivity.start(mActivity, "详情", model.content);
        }
    }

}
