package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xiaomeng.nowmee.R;

public final class RecItemSubTodoBinding implements ViewBinding {

  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout flIconBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvToggleStatus;

  @NonNull
  public final View vPriorityIndicator;

  /**
   * Only bind calls this, once all eight views are non-null.
   */
  private RecItemSubTodoBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flIconBg, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDel, @NonNull TextView tvToggleStatus,
      @NonNull View vPriorityIndicator) {
    this.rootView = rootView;
    this.flIconBg = flIconBg;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvToggleStatus = tvToggleStatus;
    this.vPriorityIndicator = vPriorityIndicator;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecItemSubTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecItemSubTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so here the parent only
    // lends layout parameters; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rec_item_sub_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecItemSubTodoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_icon_bg;
      FrameLayout flIconBg = (FrameLayout) rootView.findViewById(id);
      if (flIconBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = (ConstraintLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_toggle_status;
      TextView tvToggleStatus = (TextView) rootView.findViewById(id);
      if (tvToggleStatus == null) {
        break missingId;
      }

      id = R.id.v_priority_indicator;
      // Looked up as a plain View with no cast, so any widget type under this id is accepted.
      View vPriorityIndicator = rootView.findViewById(id);
      if (vPriorityIndicator == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, or this cast throws ClassCastException before any
      // holder is returned.
      return new RecItemSubTodoBinding((SwipeMenuLayout) rootView, flIconBg, ivIcon, llContent,
          tvContent, tvDate, tvDel, tvToggleStatus, vPriorityIndicator);
    }
    // Only reached through a break; id still holds the lookup that failed, so if tv_del and
    // tv_toggle_status are both absent, the message names tv_del, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
