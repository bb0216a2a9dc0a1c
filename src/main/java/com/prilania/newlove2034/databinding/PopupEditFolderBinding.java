package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomeng.nowmee.R;

public abstract class PopupEditFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTop;

  public PopupEditFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDel, TextView tvEdit, TextView tvShare, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.tvTop = tvTop;
  }

  @NonNull
  public static PopupEditFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupEditFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEditFolderBinding>inflateInternal(inflater, R.layout.popup_edit_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupEditFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEditFolderBinding>inflateInternal(inflater, R.layout.popup_edit_folder, null, false, component);
  }

  public static PopupEditFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupEditFolderBinding)bind(component, view, R.layout.popup_edit_folder);
  }
}
