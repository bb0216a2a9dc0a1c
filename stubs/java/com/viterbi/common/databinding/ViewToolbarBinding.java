package com.viterbi.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the base library com.viterbi.common: the binding of its layout view_toolbar. The
 * screens reach the toolbar's views through WrapperBaseActivity, so the binding holds none.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {

  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
