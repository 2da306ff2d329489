/*
 * Shows a title in MyActionBar and renders an HTML string in a WebView; start passes both in as
 * intent extras.
 */
package com.jalvivan.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

public class PrivacyV2WebActivity extends AppCompatActivity {

    /**
     * The extras are keyed "title" and "content", and onCreate reads back the same keys.
     */
    public static void start(Activity activity, String title, String content) {
        Intent intent = new Intent(activity, PrivacyV2WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_v2_web);
        ((MyActionBar) findViewById(R.id.privacyActionBar)).setTitle(getIntent().getStringExtra("title"));
        // A missing content extra is shown as an empty page instead of passing null as the HTML,
        // and the HTML loads with no base URL.
        String content = getIntent().getStringExtra("content");
        ((WebView) findViewById(R.id.privacyWebView)).loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
