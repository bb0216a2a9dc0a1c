/*
 * Maps the view_toolbar layout id, or its root tag "layout/view_toolbar_0", to a
 * ViewToolbarBindingImpl. Any other layout gives null or 0, and a missing or wrong tag throws.
 */
package com.viterbi.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBindingImpl;

/**
 * Stand-in for the base library com.viterbi.common: its data-binding mapper, which knows the one
 * bound layout of the library, view_toolbar.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_VIEW_TOOLBAR = "layout/view_toolbar_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.view_toolbar) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_VIEW_TOOLBAR.equals(tag)) {
      return new ViewToolbarBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_VIEW_TOOLBAR.equals(tag) ? R.layout.view_toolbar : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == 0 ? "_all" : null;
  }
}
