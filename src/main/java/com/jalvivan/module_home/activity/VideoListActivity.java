/*
 * Shows a paged list of resources of one type, titled with the "type_name" intent extra. The
 * recycler layout asks the config below for each page, and that config adds the "type" filter and
 * sends the request through getResExtList. Each row uses item_video_list, and a decorator writes
 * the row's duration as minutes and seconds. Tapping a row routes to the video player with the
 * row's type, id and position.
 */
package com.jalvivan.module_home.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityVideoListBinding;
import com.jalvivan.module_home.databinding.ItemVideoListBinding;
import com.jalvivan.module_home.model.VideoListModel;
import com.jalvivan.module_home.view.VideoListView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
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

@CreateViewModel(VideoListModel.class)
public class VideoListActivity extends BaseMVVMActivity<VideoListModel, ActivityVideoListBinding> implements VideoListView, BaseBindingItemPresenter<ResExtBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    /**
     * Both are read from the launching intent in initView; type is reused on every page request.
     */
    String type_name;
    String type;

    @Override
    public void initView() {
        super.initView();
        type_name = getIntent().getStringExtra("type_name");
        mBinding.myActionBar.setTitle(type_name);
        type = getIntent().getStringExtra("type");
        // The adapter starts with null data; its rows come only from what the recycler layout
        // loads.
        SingleTypeBindingAdapter mAdapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_video_list);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> data, int page) {
                Map<String, String> map = new HashMap<>();
                map.put("type", type);
                data.put("param", map);
                return mViewModel.getResExtList(data);
            }
        });
        mAdapter.setItemPresenter(this);
        RecyclerLoadParamsBuilder builder = new RecyclerLoadParamsBuilder();
        mBinding.recyclerViewLayout.firstLoad(builder.adapter(mAdapter).build());
        // The decorator runs for each bound row and fills only tvTime.
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemVideoListBinding>() {
            @Override
            public void decorator(ItemVideoListBinding binding, int position, int viewType, ResExtBean data) {
                // time is treated as seconds, and whole hours are dropped by the modulo. For
                // example, time = 3725 leaves 125, giving 2 minutes and 5 seconds, shown as
                // "02:05".
                int times=data.time;
                times = times % 3600;
                int minutes = times / 60;
                int seconds = times % 60;
                String formattedTime = String.format("%02d:%02d", minutes, seconds);
                binding.tvTime.setText(formattedTime);
            }
        });
    }

    @Override
    public void onItemClick(int position, ResExtBean data) {
        // The row's type and id are passed as string extras and its adapter position as an int,
        // under the keys "type", "id" and "position".
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                .withString("type", data.type)
                .withString("id", data.id)
                .withInt("position", position)
                .navigation();
    }
}
