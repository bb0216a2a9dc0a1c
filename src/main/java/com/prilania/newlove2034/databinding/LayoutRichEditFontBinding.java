package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomeng.nowmee.R;

/**
 * Binding for layout_rich_edit_font: every button shares the click listener.
 */
public abstract class LayoutRichEditFontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivStrikeThrough;

  @NonNull
  public final ImageView ivUnderline;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public LayoutRichEditFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBold, ImageView ivClose, ImageView ivConfirm, ImageView ivItalic,
      ImageView ivStrikeThrough, ImageView ivUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBold = ivBold;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivItalic = ivItalic;
    this.ivStrikeThrough = ivStrikeThrough;
    this.ivUnderline = ivUnderline;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutRichEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRichEditFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRichEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRichEditFontBinding>inflateInternal(inflater, R.layout.layout_rich_edit_font, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRichEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRichEditFontBinding>inflateInternal(inflater, R.layout.layout_rich_edit_font, null, false, component);
  }

  public static LayoutRichEditFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRichEditFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRichEditFontBinding)bind(component, view, R.layout.layout_rich_edit_font);
  }
}
