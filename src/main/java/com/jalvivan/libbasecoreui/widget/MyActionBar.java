/*
 * Title bar built in code rather than from a layout file: a back text sits at the start edge and a
 * single-line, 17sp black title is centred in the bar, set through setTitle.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Title bar: a "返回" button that finishes the hosting activity and a centred title. */
public class MyActionBar extends RelativeLayout {
    private final TextView mTitle;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 12dp in pixels; it pads the back text, and four times this value, 48dp, is the
        // back text's height.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(v -> {
            // The view's context may wrap the activity, so ContextWrapper layers are unwrapped
            // until an Activity appears; if none is found, the click does nothing.
            Context c = getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c instanceof Activity) ((Activity) c).finish();
        });
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, pad * 4);
        // ALIGN_PARENT_START keeps the back text on the leading side, including in right-to-left
        // layouts.
        backLp.addRule(ALIGN_PARENT_START);
        addView(back, backLp);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setSingleLine(true);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleLp);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
