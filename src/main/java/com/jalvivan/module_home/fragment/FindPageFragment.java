/*
 * Builds the discover screen: a five-column grid of tool entries taken from a FindToolsBean, a
 * paged two-column staggered list of knowledge items loaded through the view model, and a search
 * icon that routes to the search activity. The fragment registers itself as item presenter on both
 * adapters. The public goto methods open the video player route, a video list or an article list,
 * and each first calls PublicFunction.checkCanNext and does nothing when that returns false.
 * gotoList chooses the article list for five fixed names and the video list for every other name.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ArticleListActivity;
import com.jalvivan.module_home.activity.VideoListActivity;
import com.jalvivan.module_home.bean.FindToolsBean;
import com.jalvivan.module_home.databinding.FragmentFindPageBinding;
import com.jalvivan.module_home.databinding.ItemFindKnowledgeBinding;
import com.jalvivan.module_home.databinding.ItemFindToolsBinding;
import com.jalvivan.module_home.model.FindPageModel;
import com.jalvivan.module_home.view.FindPageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(FindPageModel.class)
public class FindPageFragment extends BaseMVVMFragment<FindPageModel, FragmentFindPageBinding> implements FindPageView, BaseBindingItemPresenter<ResExtBean> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_page;
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The tool entries come from a newly created FindToolsBean rather than from the view
        // model, and that list is handed straight to the adapter.
        FindToolsBean toolsBean = new FindToolsBean();
        List<FindToolsBean> data = toolsBean.getData();
        SingleTypeBindingAdapter toolsAdapter = new SingleTypeBindingAdapter(mActivity, data, R.layout.item_find_tools);
        // Each row holds five columns, so entries beyond the fifth wrap onto further rows.
        mBinding.rvTools.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.rvTools.setAdapter(toolsAdapter);
        toolsAdapter.setItemPresenter(this);
        toolsAdapter.setItemDecorator(new BaseDataBindingDecorator<FindToolsBean, ItemFindToolsBinding>() {
            @Override
            public void decorator(ItemFindToolsBinding binding, int position, int viewType, FindToolsBean bean) {

            }
        });

        initKnowledge();

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the check fails, the click is ignored and no route is built.
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                ARouter.getInstance().build("/search/route/SEARCH_ACTIVITY").navigation();
            }
        });

    }

    /**
     * 加载知识数据
     */
    private void initKnowledge() {
        // The adapter starts with a null list; its items arrive through the refresh list's network
        // config set below.
        SingleTypeBindingAdapter knowledgeAdapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_find_knowledge);
        mBinding.rvKnowledge.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {

            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> allParams, int nowPage) {
                Map<String, String> map = new HashMap<>();
                map.put("type", "13588");
                allParams.put("param", map);
                return mViewModel.getResExtList(allParams);
            }
        });
        knowledgeAdapter.setItemPresenter(this);
        mBinding.rvKnowledge.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                .adapter(knowledgeAdapter).build());
        knowledgeAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemFindKnowledgeBinding>() {
            @Override
            public void decorator(ItemFindKnowledgeBinding binding, int position, int viewType, ResExtBean bean) {
                // Only the item at position 0 shows the fire icon; every other item hides it with
                // GONE.
                binding.ivFire.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Even positions show image and hide imageTwo, and odd positions do the reverse,
                // so positions 0, 1 and 2 show image, imageTwo and image.
                switch (position % 2) {
                    case 0:
                        binding.image.setVisibility(View.VISIBLE);
                        binding.imageTwo.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.image.setVisibility(View.GONE);
                        binding.imageTwo.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, ResExtBean data) {

    }

    /**
     * 去播放
     *
     * @param type     栏目id
     * @param id       视频id
     * @param position 列表位置
     */
    public void gotoVideo(String type, String id, int position) {
        if (!PublicFunction.checkCanNext()) {
            return;
        }
        // Routes to the player by path, passing the column id, video id and list position as
        // extras.
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                .withString("type", type).withString("id", id).withInt("position", position).navigation();
    }

    /**
     * 去列表地址
     *
     * @param typeName 工具名字
     * @param type     列表类型id
     */
    public void gotoList(String typeName, String type) {
        // A switch on a String throws NullPointerException when typeName is null. The five listed
        // names go to the article list, and any other name goes to the video list.
        switch (typeName) {
            case "二阶魔方":
            case "三阶魔方":
            case "四阶魔方":
            case "五阶魔方":
            case "盲拧魔方":
                gotoArticleList(typeName, type);
                break;
            default:
                gotoVideoList(typeName, type);
                break;
        }

    }

    /**
     * 去视频列表
     */
    public void gotoVideoList(String typeName, String type) {
        // gotoList does not run the check itself, so this check gates the video branch; on failure
        // no activity starts.
        if (!PublicFunction.checkCanNext()) {
            return;
        }
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        intent.putExtra("type_name", typeName);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 去文章列表
     */
    public void gotoArticleList(String typeName, String type) {
        // This is the same gate for the article branch of gotoList.
        if (!PublicFunction.checkCanNext()) {
            return;
        }
        Intent intent = new Intent(getContext(), ArticleListActivity.class);
        intent.putExtra("type_name", typeName);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
