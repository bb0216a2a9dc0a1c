/*
 * Holds the views of the rich-editor bottom tool bar as public final fields, filled in once by the
 * constructor: a font typeface row, a frame container, a background RecyclerView and a set of
 * image buttons. The one bindable value is mOnClickListener. Callers set it through
 * setOnClickListener, which LayoutRichEditBottomToolsBindingImpl implements by storing it, marking
 * it dirty and scheduling a rebind that attaches it to the bound buttons.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout_rich_edit_bottom_tools. Only the bar buttons (add image, font, background)
 * share the click listener; the style buttons get theirs from the editor.
 */
public abstract class LayoutRichEditBottomToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFontTypeface;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAddImage2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlockquote2;

  @NonNull
  public final ImageView ivBold2;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivHeadline;

  @NonNull
  public final ImageView ivItalic2;

  @NonNull
  public final ImageView ivStrikeThrough2;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final ImageView ivT2;

  @NonNull
  public final ImageView ivUnderline2;

  @NonNull
  public final LinearLayout llBottom02;

  @NonNull
  public final RecyclerView rvBg;

  /**
   * Only setOnClickListener marks this dirty. A direct write is picked up only when some other
   * change, such as invalidateAll, triggers a rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public LayoutRichEditBottomToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFontTypeface, FrameLayout flContainer, ImageView ivAddImage2, ImageView ivBg,
      ImageView ivBlockquote2, ImageView ivBold2, ImageView ivFont, ImageView ivHeadline,
      ImageView ivItalic2, ImageView ivStrikeThrough2, ImageView ivT, ImageView ivT2,
      ImageView ivUnderline2, LinearLayout llBottom02, RecyclerView rvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFontTypeface = clFontTypeface;
    this.flContainer = flContainer;
    this.ivAddImage2 = ivAddImage2;
    this.ivBg = ivBg;
    this.ivBlockquote2 = ivBlockquote2;
    this.ivBold2 = ivBold2;
    this.ivFont = ivFont;
    this.ivHeadline = ivHeadline;
    this.ivItalic2 = ivItalic2;
    this.ivStrikeThrough2 = ivStrikeThrough2;
    this.ivT = ivT;
    this.ivT2 = ivT2;
    this.ivUnderline2 = ivUnderline2;
    this.llBottom02 = llBottom02;
    this.rvBg = rvBg;
  }

  /**
   * The Impl also reaches this through setVariable with variable id 2. Passing null detaches the
   * listener from the bound buttons on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
