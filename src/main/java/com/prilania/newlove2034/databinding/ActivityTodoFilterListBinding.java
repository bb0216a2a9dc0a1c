/*
 * Typed handles for a filtered to-do list layout: the toolbar include, a recycler and an
 * empty-state row. No bindable variables are declared, so the Impl subclass only wires these views
 * and forwards rebinds to the toolbar.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTodoFilterListBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTodoFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, LinearLayout llEmpty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }
}
