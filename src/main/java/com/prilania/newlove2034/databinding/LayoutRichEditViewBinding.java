/*
 * Holds the views of the rich text editor screen as public final fields set once by the
 * constructor. These include a title field, an update time label, a RichEditText inside a
 * NestedScrollView, five action buttons, a JSON output label, a row of formatting and insert
 * buttons, and a headline group. The bottom tool bar is not a view here but a nested
 * LayoutRichEditBottomToolsBinding, reached through layoutBottomTools. The bindable
 * mOnClickListener is set through setOnClickListener, which LayoutRichEditViewBindingImpl
 * implements.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yuruiyin.richeditor.RichEditText;

/**
 * Binding for layout_rich_edit_view. Only ivAddImage gets the click listener; the other buttons get their own.
 */
public abstract class LayoutRichEditViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearContent;

  @NonNull
  public final Button btnClearDraft;

  @NonNull
  public final Button btnCreateJson;

  @NonNull
  public final Button btnRestoreDraft;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddDivider;

  @NonNull
  public final ImageView ivAddGame;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddSameImageForTest;

  @NonNull
  public final ImageView ivBlockquote;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivHeadline;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivStrikeThrough;

  @NonNull
  public final ImageView ivUnderline;

  /**
   * A binding of its own rather than a view. The Impl forwards invalidation, pending checks, the
   * lifecycle owner and execution to it, but never passes it this class's listener.
   */
  @NonNull
  public final LayoutRichEditBottomToolsBinding layoutBottomTools;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RichEditText richEditText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContentJson;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final LinearLayout vgHeadline;

  /**
   * Applied to ivAddImage only on the next rebind after setOnClickListener marks it dirty.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Takes the views in field order, which the Impl builds from its slot array; the nested binding
   * arrives already built.
   */
  public LayoutRichEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearContent, Button btnClearDraft, Button btnCreateJson, Button btnRestoreDraft,
      Button btnSaveDraft, EditText etTitle, ImageView ivAddDivider, ImageView ivAddGame,
      ImageView ivAddImage, ImageView ivAddSameImageForTest, ImageView ivBlockquote,
      ImageView ivBold, ImageView ivHeadline, ImageView ivItalic, ImageView ivStrikeThrough,
      ImageView ivUnderline, LayoutRichEditBottomToolsBinding layoutBottomTools,
      LinearLayout llTop, RichEditText richEditText, NestedScrollView scrollView,
      TextView tvContentJson, TextView tvHeadline, TextView tvUpdateTime,
      LinearLayout vgHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearContent = btnClearContent;
    this.btnClearDraft = btnClearDraft;
    this.btnCreateJson = btnCreateJson;
    this.btnRestoreDraft = btnRestoreDraft;
    this.btnSaveDraft = btnSaveDraft;
    this.etTitle = etTitle;
    this.ivAddDivider = ivAddDivider;
    this.ivAddGame = ivAddGame;
    this.ivAddImage = ivAddImage;
    this.ivAddSameImageForTest = ivAddSameImageForTest;
    this.ivBlockquote = ivBlockquote;
    this.ivBold = ivBold;
    this.ivHeadline = ivHeadline;
    this.ivItalic = ivItalic;
    this.ivStrikeThrough = ivStrikeThrough;
    this.ivUnderline = ivUnderline;
    this.layoutBottomTools = layoutBottomTools;
    this.llTop = llTop;
    this.richEditText = richEditText;
    this.scrollView = scrollView;
    this.tvContentJson = tvContentJson;
    this.tvHeadline = tvHeadline;
    this.tvUpdateTime = tvUpdateTime;
    this.vgHeadline = vgHeadline;
  }

  /**
   * Also reached through setVariable with id 2. The nested tool bar keeps its own separate
   * listener variable.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
