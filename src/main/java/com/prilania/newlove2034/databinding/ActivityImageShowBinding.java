/*
 * Exposes the image display view and the title back button. It also declares the click-listener
 * variable, which the implementing class attaches to the back button.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * Set the listener through setOnClickListener. Assigning this field directly sets no dirty bit
   * and requests no rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivTitleBack = ivTitleBack;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
