/*
 * Plays a resource's video on a routed screen. It takes an id from the passed item or from an "id"
 * extra and fetches the resource detail through the request helper. It then shows the name and
 * starts playback of the video URL.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvivan.libbasecoreui.RequestExtensionsKt;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.repository.HomeNewRepository;

import kotlin.Unit;

@Route(path = "/playvideo/route/ACTIVITY_VIDEO")
public class VideoPlayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ResExtBean item = getIntent().getParcelableExtra("itemData");
        // A parcelled item takes precedence over the plain "id" extra.
        String id = item != null ? item.id : getIntent().getStringExtra("id");
        // The first lambda calls the suspend repository method with the supplied continuation,
        // which is how Java invokes a Kotlin suspend function, and the second lambda must return
        // Unit.
        RequestExtensionsKt.<ResExtBean>request(this,
                (scope, cont) -> HomeNewRepository.Companion.getInstance().getResourceDetail(id, cont),
                data -> {
                    ((TextView) findViewById(R.id.tv_video_title)).setText(data.name);
                    VideoView videoView = findViewById(R.id.video_view);
                    videoView.setVideoPath(data.videoUrl);
                    videoView.start();
                    return Unit.INSTANCE;
                });
    }
}
