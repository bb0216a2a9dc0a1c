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

import com.xiaomeng.nowmee.R;

public final class RecItemTodoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIconBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPriorityBar;

  @NonNull
  public final View vPriorityIndicator;

  /**
   * Private; bind is the only entry point and passes only views it has already checked for null.
   */
  private RecItemTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIconBg, @NonNull ImageView ivIcon, @NonNull TextView tvDate,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull View vPriorityBar,
      @NonNull View vPriorityIndicator) {
    this.rootView = rootView;
    this.flIconBg = flIconBg;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.vPriorityBar = vPriorityBar;
    this.vPriorityIndicator = vPriorityIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here; attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rec_item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecItemTodoBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_priority_bar;
      // vPriorityBar and vPriorityIndicator are taken as plain View objects, so no cast can fail
      // for them.
      View vPriorityBar = rootView.findViewById(id);
      if (vPriorityBar == null) {
        break missingId;
      }

      id = R.id.v_priority_indicator;
      View vPriorityIndicator = rootView.findViewById(id);
      if (vPriorityIndicator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root passed in has another
      // type.
      return new RecItemTodoBinding((ConstraintLayout) rootView, flIconBg, ivIcon, tvDate, tvRemark,
          tvTitle, vPriorityBar, vPriorityIndicator);
    }
    // id is left at the failed lookup; if only v_priority_bar is absent, the exception reports its
    // resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
