/*
 * Exposes the single LinearLayout named container from an item layout as a public final field, set
 * once by ItemTestDetailBindingImpl through the constructor.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ItemTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
