/*
 * Web page screen: it reads "WebTitle" and "WebUrl" from the intent, shows the title, loads the
 * URL with JavaScript enabled and closes when the back icon is tapped.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.LayoutActivityWebBinding;

public class X5WebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_web);
        binding.tvTitle.setText(getIntent().getStringExtra("WebTitle"));
        // JavaScript is enabled before loadUrl so that scripts run from the first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(getIntent().getStringExtra("WebUrl"));
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
