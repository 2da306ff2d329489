package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DataBindingUtils {
    /** Loads url into view with rounded corners (6dp); a null url clears the image. */
    public static void setRoundImage(ImageView view, String url) {
        if (url == null) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        int radius = Math.max(1, (int) (6 * view.getResources().getDisplayMetrics().density));
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }
}
