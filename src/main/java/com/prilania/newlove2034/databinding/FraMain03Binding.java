/*
 * Holds typed references to three ImageViews, two TextViews, a ViewPager2 and a FrameLayout, plus
 * one click-listener variable. The concrete subclass hands the listener to ivAdd alone. Any
 * listener on ivCalendar, ivInbox or the two text views has to be set by the caller directly. The
 * pager and the container are likewise left to the caller.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final TextView tvTabAnniversary;

  @NonNull
  public final TextView tvTabTodo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read at the next binding pass; assigning it changes no view until then.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivAdd, ImageView ivCalendar, ImageView ivInbox,
      TextView tvTabAnniversary, TextView tvTabTodo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivCalendar = ivCalendar;
    this.ivInbox = ivInbox;
    this.tvTabAnniversary = tvTabAnniversary;
    this.tvTabTodo = tvTabTodo;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
