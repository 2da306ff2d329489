/*
 * Shows one resource's HTML content in a WebView. initView settles the resource id, turns on
 * JavaScript and UTF-8 text, and asks the ArticleModel for the resource details. The view model's
 * answer comes back through returnData, which renders its content field.
 */
package com.jalvivan.module_home.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityArticleBinding;
import com.jalvivan.module_home.model.ArticleModel;
import com.jalvivan.module_home.view.ArticleView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

@Route(path = "/home/route/ARTICLE_CONTENT")
@CreateViewModel(ArticleModel.class)
public class ArticleActivity extends BaseMVVMActivity<ArticleModel, ActivityArticleBinding> implements ArticleView, BaseBindingItemPresenter<ResExtBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }

    /**
     * Package-visible so it can be filled from outside the class before initView runs.
     */
    String id;

    @Override
    public void initView() {
        super.initView();
        // A value already placed in id wins; the intent extra is read only when id is null or
        // empty.
        if (id == null || id.isEmpty()) {
            id = getIntent().getStringExtra("id");
        }
        // With no id, a toast is shown and initView returns before the WebView is set up or any
        // request is made.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort("资源id为空");
            return;
        }
        mBinding.articleContent.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.articleContent.getSettings().setJavaScriptEnabled(true);
        mViewModel.getResDetails(id);
    }

    @Override
    public void returnData(ResExtBean data) {
        // The content is loaded as inline HTML with a null base URL, so the page has no origin to
        // resolve relative links against.
        mBinding.articleContent.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null);
    }

    @Override
    public void onItemClick(int position, ResExtBean data) {

    }
}
