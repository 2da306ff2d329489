/*
 * Builds the home screen: a banner of two local images, three tool icons that each open
 * X5WebActivity on a fixed address with a title and show type, a timer icon, two more-links into
 * the video list, a search entry, and two video lists. The word and record lists start empty.
 * initView creates their adapters and asks the view model for data, and the results come back
 * through returnDataWord and returnDataRecord, which pass them to each adapter's refresh. Every
 * navigation except the timer icon first calls PublicFunction.checkCanNext and stops when it
 * returns false.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.TimerActivity;
import com.jalvivan.module_home.activity.VideoListActivity;
import com.jalvivan.module_home.activity.X5WebActivity;
import com.jalvivan.module_home.adapter.ImageAdapter;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.databinding.ItemHomeWordBinding;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView, BaseBindingItemPresenter<ResExtBean> {

    String name;
    /**
     * Both adapters are created in initWord and initRecord, and they stay null until initView
     * runs.
     */
    private SingleTypeBindingAdapter adapterRecord;
    private SingleTypeBindingAdapter adapterWord;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void returnDataWord(List<ResExtBean> list) {
        // Depends on initView having already created adapterWord; a call made before that
        // dereferences null.
        adapterWord.refresh(list);
    }

    @Override
    public void returnDataRecord(List<ResExtBean> list) {
        // The same precondition as returnDataWord applies here, for adapterRecord.
        adapterRecord.refresh(list);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        // The banner holds exactly these two drawable resource ids, in this order.
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.shouye_banner1);
        data.add(R.mipmap.shouye_banner2);
        ImageAdapter imageAdapter = new ImageAdapter(data);

        mBinding.banner.setAdapter(imageAdapter);

        mBinding.ivMnmf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                // The three web tools differ only in the WebUrl query and the WebTitle; all of
                // them send WebShowType "3" to X5WebActivity.
                Intent intent = new Intent(getContext(), X5WebActivity.class);
                intent.putExtra("WebUrl", "http://webapp.example/purchase/mofang/");
                intent.putExtra("WebTitle", "模拟魔方");
                intent.putExtra("WebShowType", "3");
                startActivity(intent);
            }
        });

        mBinding.ivTshy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                Intent intent = new Intent(getContext(), X5WebActivity.class);
                intent.putExtra("WebUrl", "http://webapp.example/purchase/mofang/?mode=algs");
                intent.putExtra("WebTitle", "填色还原");
                intent.putExtra("WebShowType", "3");
                startActivity(intent);
            }
        });

        mBinding.ivGshy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                Intent intent = new Intent(getContext(), X5WebActivity.class);
                intent.putExtra("WebUrl", "http://webapp.example/purchase/mofang/?mode=helper");
                intent.putExtra("WebTitle", "公式还原");
                intent.putExtra("WebShowType", "3");
                startActivity(intent);
            }
        });

        mBinding.ivMfjsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, the timer opens without the checkCanNext gate.
                Intent intent = new Intent(getContext(), TimerActivity.class);
                startActivity(intent);
            }
        });


        // initWord and initRecord assign the adapters that the return callbacks use, and each one
        // asks the view model for data only after its adapter exists.
        initWord();
        initRecord();

        mBinding.mfsyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                // gotoVideoList runs checkCanNext again, so this call passes the gate twice.
                gotoVideoList("魔方术语", "13571");
            }
        });

        mBinding.tvMfjlhjMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                gotoVideoList("魔方记录混剪", "13569");
            }
        });

        mBinding.searchBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                ARouter.getInstance().build("/search/route/SEARCH_ACTIVITY").navigation();

            }
        });
    }

    /**
     * 记录视频列表
     */
    private void initRecord() {
        // Record items use a two-column grid. The view model is asked for data only after the
        // adapter is attached, so returnDataRecord has an adapter to refresh.
        adapterRecord = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_home_record);
        adapterRecord.setItemPresenter(this);
        mBinding.rvRecord.setAdapter(adapterRecord);
        mBinding.rvRecord.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mViewModel.getDataRecord();

    }

    /**
     * 词条视频列表
     */
    private void initWord() {
        adapterWord = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_home_word);
        adapterWord.setItemPresenter(this);
        mBinding.rvWord.setAdapter(adapterWord);
        // Word items use a vertical single-column list.
        mBinding.rvWord.setLayoutManager(new LinearLayoutManager(mActivity));
        // The decorator is set after getDataWord is called, and it formats each item's time when
        // that item is bound.
        mViewModel.getDataWord();
        adapterWord.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemHomeWordBinding>() {
            @Override
            public void decorator(ItemHomeWordBinding binding, int position, int viewType, ResExtBean bean) {
                // bean.time is treated as seconds, and the remainder after whole hours gives the
                // minutes, so hours are dropped. For 3725: 3725 % 3600 = 125, 125 / 60 = 2, and
                // 3725 % 60 = 5, giving "02:05".
                int time = bean.time;
                int minutes = time % 3600 / 60;
                int seconds = time % 60;
                // %02d pads each part to two digits, and minutes always stay below 60 here.
                String timerResult = String.format("%02d:%02d", minutes, seconds);
                binding.tvTime.setText(timerResult);
            }
        });
    }


    @Override
    public void onItemClick(int position, ResExtBean data) {

    }

    /**
     * 去视频列表
     */
    public void gotoVideoList(String typeName, String type) {
        if (!PublicFunction.checkCanNext()) {
            return;
        }
        // Both more-links call this method with a fixed name and type id.
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        intent.putExtra("type_name", typeName);
        intent.putExtra("type", type);
        startActivity(intent);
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
        // Reaches the player by route path, passing the column id, video id and list position as
        // extras.
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                .withString("type", type).withString("id", id).withInt("position", position).navigation();
    }
}
