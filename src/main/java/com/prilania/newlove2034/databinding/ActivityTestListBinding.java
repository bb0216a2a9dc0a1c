/*
 * Holds typed handles for a layout with a toolbar include, a list recycler and a frame container,
 * plus one bindable click listener that the Impl subclass stores, flags dirty and later applies.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTestListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Set through setOnClickListener so that it is flagged dirty; the value alone changes no view
   * until executeBindings runs.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ViewToolbarBinding include, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.include = include;
    this.recyclerList = recyclerList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
