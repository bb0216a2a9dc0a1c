/*
 * Holds typed references to a screen with a shared toolbar binding and four clickable LinearLayout
 * rows. It also holds one layout variable, a click listener. The concrete subclass fills these
 * fields from the inflated layout and, at each binding pass, gives the listener to the rows.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final LinearLayout llUserBase;

  @NonNull
  public final LinearLayout llUserDevice;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llUserWork;

  /**
   * Last value given to setOnClickListener. It reaches the rows only at the next binding pass, not
   * when it is assigned.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, LinearLayout llUserBase, LinearLayout llUserDevice,
      LinearLayout llUserId, LinearLayout llUserWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llUserBase = llUserBase;
    this.llUserDevice = llUserDevice;
    this.llUserId = llUserId;
    this.llUserWork = llUserWork;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
