/*
 * Declares typed handles for a layout with a toolbar include, a recycler, a scroll view, two frame
 * containers and a text view, plus one bindable click listener. The Impl subclass fills every
 * final field once from the inflated view tree and decides which view receives the listener.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final ScrollView container2;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerTest;

  @NonNull
  public final TextView tvAnalysisContent;

  /**
   * Written by the Impl's setOnClickListener, which also sets a dirty bit so that the next
   * executeBindings pushes the value onto the view. Assigning the field directly sets no bit, so
   * nothing is reapplied.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container1, ScrollView container2, FrameLayout container5,
      ViewToolbarBinding include, RecyclerView recyclerTest, TextView tvAnalysisContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container2 = container2;
    this.container5 = container5;
    this.include = include;
    this.recyclerTest = recyclerTest;
    this.tvAnalysisContent = tvAnalysisContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
