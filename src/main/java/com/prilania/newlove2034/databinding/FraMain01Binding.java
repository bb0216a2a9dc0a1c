/*
 * Binds the fra_main_01 layout to Java fields for its views, including four ConstraintLayout
 * items, a TextView named tvMore, RecyclerView, image, label and container views, plus one
 * bindable click listener. The subclass's setter stores the listener and schedules a pass that
 * attaches it to the four item containers and tvMore, so a single listener serves all five and
 * must tell them apart by the clicked view. Every static inflate and bind path ends in
 * ViewDataBinding with this layout id; the non-deprecated overloads use DataBindingUtil's default
 * component.
 */
package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xiaomeng.nowmee.R;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem01;

  @NonNull
  public final ConstraintLayout clItem02;

  @NonNull
  public final ConstraintLayout clItem03;

  @NonNull
  public final ConstraintLayout clItem04;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final RoundedImageView roundedImageView2;

  @NonNull
  public final RoundedImageView roundedImageView3;

  @NonNull
  public final RoundedImageView roundedImageView4;

  @NonNull
  public final RoundedImageView roundedImageView5;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvMore;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Views arrive in parameter order, which differs from the subclass's slot order, so each
   * argument must line up with its matching field type.
   */
  public FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem01, ConstraintLayout clItem02, ConstraintLayout clItem03,
      ConstraintLayout clItem04, FrameLayout container5, RoundedImageView roundedImageView,
      RoundedImageView roundedImageView2, RoundedImageView roundedImageView3,
      RoundedImageView roundedImageView4, RoundedImageView roundedImageView5, RecyclerView rv,
      StatusBarView statusBarView, TextView textView2, TextView textView3, TextView textView5,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem01 = clItem01;
    this.clItem02 = clItem02;
    this.clItem03 = clItem03;
    this.clItem04 = clItem04;
    this.container5 = container5;
    this.roundedImageView = roundedImageView;
    this.roundedImageView2 = roundedImageView2;
    this.roundedImageView3 = roundedImageView3;
    this.roundedImageView4 = roundedImageView4;
    this.roundedImageView5 = roundedImageView5;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvMore = tvMore;
  }

  /**
   * Implementations store the listener and schedule a rebind that applies it to the clickable
   * views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null if none has been set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the XML root's layout params unresolved.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_main_01.
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
