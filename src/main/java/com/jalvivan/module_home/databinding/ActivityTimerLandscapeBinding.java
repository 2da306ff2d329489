/*
 * View binding for the activity_timer_landscape layout. It mirrors ActivityTimerBinding field for
 * field and id for id, so code can drive either orientation's views the same way. inflate inflates
 * without attaching, adds the root to the parent itself on request, and hands the root to bind.
 * bind resolves each required view by id and throws as soon as one is missing. rlContent and the
 * root are the same RelativeLayout.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ActivityTimerLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvChangeMo;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTimeMills;

  @NonNull
  public final TextView tvTimeSec;

  private ActivityTimerLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvChangeMo, @NonNull TextView tvReset, @NonNull TextView tvStart,
      @NonNull TextView tvStop, @NonNull TextView tvTimeMills, @NonNull TextView tvTimeSec) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.rlContent = rlContent;
    this.tvChangeMo = tvChangeMo;
    this.tvReset = tvReset;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTimeMills = tvTimeMills;
    this.tvTimeSec = tvTimeSec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The returned root is the same object as rlContent.
    return rootView;
  }

  @NonNull
  public static ActivityTimerLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach the view, but parent still provides layout params. The
    // addView call below performs the attachment, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_timer_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves the id of the first
    // view that was not found. For example, if tv_stop is missing, the exception reports
    // R.id.tv_stop even though every earlier view was found.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // The root doubles as rlContent with no lookup; if the landscape root is not a
      // RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_change_mo;
      TextView tvChangeMo = rootView.findViewById(id);
      if (tvChangeMo == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time_mills;
      TextView tvTimeMills = rootView.findViewById(id);
      if (tvTimeMills == null) {
        break missingId;
      }

      id = R.id.tv_time_sec;
      TextView tvTimeSec = rootView.findViewById(id);
      if (tvTimeSec == null) {
        break missingId;
      }

      // Only reached when each of the seven lookups has returned a view.
      return new ActivityTimerLandscapeBinding((RelativeLayout) rootView, llTime, rlContent,
          tvChangeMo, tvReset, tvStart, tvStop, tvTimeMills, tvTimeSec);
    }
    // Converts the numeric id into its package:type/name resource name, so the error message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
