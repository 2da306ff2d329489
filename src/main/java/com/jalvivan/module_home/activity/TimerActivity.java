/*
 * Runs a stopwatch whose running flag is shared by the button listeners, the lifecycle callbacks
 * and a repeating Handler task. onCreate picks the layout for the current orientation, restores
 * saved state and then starts the tick loop. Each tick redraws the seconds and milliseconds and
 * adds one to millis only while running is true. onPause keeps whether the watch was running in
 * wasRunning, and onStart and onResume use it to resume counting.
 */
package com.jalvivan.module_home.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;

/**
 * Stopwatch screen. millis (under the key "seconds"), running and wasRunning go into the
 * saved-state bundle, so the count survives recreation such as a rotation.
 */
@SuppressLint("SetTextI18n")
public class TimerActivity extends AppCompatActivity {
    /**
     * start and stop swap visibility in every handler: start is shown while stopped and stop while
     * running.
     */
    TextView start, stop, reset, changeMO;
    RelativeLayout relativeLayout;

    //用一个变量存储秒表运行的时间
    private int millis = 0;
    //存储秒表是否在运行；
    private boolean running = false;
    //存储秒表暂停前是否在运行；
    private boolean wasRunning = false;
    /**
     * Read once in onCreate, only to choose between the portrait and landscape layouts.
     */
    private int orientation;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientation = getResources().getConfiguration().orientation;
        // 判断当前横竖屏
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            setContentView(R.layout.activity_timer_landscape);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            setContentView(R.layout.activity_timer);
        }
        start = findViewById(R.id.tv_start);
        stop = findViewById(R.id.tv_stop);
        reset = findViewById(R.id.tv_reset);
        relativeLayout = findViewById(R.id.rl_content);
        changeMO = findViewById(R.id.tv_change_mo);
        // Restoring before runTime means the first tick already shows the restored count; with no
        // saved state all three keep their defaults.
        if (savedInstanceState != null) {
            millis = savedInstanceState.getInt("seconds");
            running = savedInstanceState.getBoolean("running");
            wasRunning = savedInstanceState.getBoolean("wasRunning");
        }
        // Started only after the layout is set and state is restored, because each tick looks up
        // views in the current layout.
        runTime();
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start tap is ignored whenever PublicFunction.checkCanNext() returns false.
                if (!PublicFunction.checkCanNext()) {
                    return;
                }
                running = true;
                start.setVisibility(View.GONE);
                stop.setVisibility(View.VISIBLE);
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                running = false;
                start.setVisibility(View.VISIBLE);
                stop.setVisibility(View.GONE);
            }
        });
        // Tapping the content area pauses the watch the same way the stop button does.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                running = false;
                start.setVisibility(View.VISIBLE);
                stop.setVisibility(View.GONE);
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset also stops the watch, so the next tick shows 0 and 000 and the count stays
                // there until start is tapped.
                running = false;
                millis = 0;
                start.setVisibility(View.VISIBLE);
                stop.setVisibility(View.GONE);
            }
        });
        changeMO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕分辨率
                // Compares the live display size rather than the orientation saved in onCreate. A
                // wider-than-tall screen gets locked to portrait with the portrait layout, and the
                // other case gets landscape.
                if (display.getWidth() > display.getHeight()) {
                    TimerActivity.this.setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 锁定竖屏
                    TimerActivity.this.setContentView(R.layout.activity_timer);
                } else {
                    TimerActivity.this.setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 锁定横屏
                    TimerActivity.this.setContentView(R.layout.activity_timer_landscape);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("seconds", millis);
        outState.putBoolean("running", running);
        outState.putBoolean("wasRunning", wasRunning);
    }

    /**
     * One self-reposting Handler loop runs until onDestroy, once every 1 ms. The text
     * views are looked up on every tick, so it reads whichever layout is currently set.
     */
    private void runTime() {
        handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextView timeSecond = findViewById(R.id.tv_time_sec);
                TextView timeMills = findViewById(R.id.tv_time_mills);
                // millis counts 1 ms ticks: for example, millis = 1250 gives sec = "1" and mills = "250".
                String sec = String.format("%01d", millis / 1000);
                String mills = String.format("%03d", millis % 1000);
                timeSecond.setText(sec);
                timeMills.setText(mills);
                if (running) {
                    millis++;
                }
                handler.postDelayed(this, 1);//延迟时间
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Halts counting while the activity is stopped and shows the start button again.
        // wasRunning keeps what onPause saw, for onStart.
        running = false;
        start.setVisibility(View.VISIBLE);
        stop.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // For example, a watch running at pause gives wasRunning true, so it counts again here and
        // onResume swaps the buttons back. A watch already stopped stays stopped.
        if (wasRunning) {
            running = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This must come before running is cleared, or every pause would record false and the
        // watch would never resume.
        wasRunning = running;
        running = false;
        start.setVisibility(View.VISIBLE);
        stop.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasRunning) {
            running = true;
            start.setVisibility(View.GONE);
            stop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending self-reposting runnable so the tick loop ends with the activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 监听横竖屏切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the superclass runs here; the layout is not chosen again on a configuration change.
        super.onConfigurationChanged(newConfig);
    }
}
