package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaomeng.nowmee.R;

/**
 * Binding for item_note_bg, a background thumbnail with its check mark.
 */
public abstract class ItemNoteBgBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivChoose;

  public ItemNoteBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivChoose = ivChoose;
  }

  @NonNull
  public static ItemNoteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBgBinding>inflateInternal(inflater, R.layout.item_note_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBgBinding>inflateInternal(inflater, R.layout.item_note_bg, null, false, component);
  }

  public static ItemNoteBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteBgBinding)bind(component, view, R.layout.item_note_bg);
  }
}
