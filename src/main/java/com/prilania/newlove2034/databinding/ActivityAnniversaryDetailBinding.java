/*
 * Exposes the views of the anniversary detail layout as typed fields. It also declares the
 * click-listener variable, whose setter the implementing class turns into a rebind request.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAnniversaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last listener passed to setOnClickListener. Only the back button receives it when
   * bindings run.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast by the subclass constructor, which reads them from its bindings
   * array.
   */
  public ActivityAnniversaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, TextView tvDays, TextView tvTargetDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tvDays = tvDays;
    this.tvTargetDate = tvTargetDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
