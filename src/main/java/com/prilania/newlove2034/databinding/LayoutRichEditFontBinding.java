/*
 * Holds the six image buttons of the rich-editor font panel as public final fields set once by the
 * constructor: bold, italic, underline, strike-through, close and confirm. It also holds the
 * bindable mOnClickListener, which LayoutRichEditFontBindingImpl copies onto all six on each
 * rebind.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * The Impl stores the listener, flags it dirty and schedules a rebind. It also routes variable
   * id 2 here from setVariable.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
