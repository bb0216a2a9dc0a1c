/*
 * Typed handles for a to-do creation form: back and save buttons, a title field, five priority
 * images, a date row with its text, an icon recycler and the toolbar include, plus one bindable
 * click listener. The Impl subclass assigns each final field once from the inflated tree. It
 * applies the single listener to the back and save buttons, all five priority images and the date
 * row, so the handler has to tell them apart by the view it receives.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTodoCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RoundedImageView ivPriority1;

  @NonNull
  public final RoundedImageView ivPriority2;

  @NonNull
  public final RoundedImageView ivPriority3;

  @NonNull
  public final RoundedImageView ivPriority4;

  @NonNull
  public final RoundedImageView ivPriority5;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView recyclerIcons;

  @NonNull
  public final TextView tvDate;

  /**
   * Shared by back, save, the five priority images and the date row. Assign it through
   * setOnClickListener; direct assignment sets no dirty bit and reaches no view.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameter order differs from the slot order, because the Impl takes each argument from its
   * own index in the bindings array.
   */
  public ActivityTodoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnSave, EditText etTitle, ViewToolbarBinding include,
      RoundedImageView ivPriority1, RoundedImageView ivPriority2, RoundedImageView ivPriority3,
      RoundedImageView ivPriority4, RoundedImageView ivPriority5, LinearLayout llDate,
      RecyclerView recyclerIcons, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etTitle = etTitle;
    this.include = include;
    this.ivPriority1 = ivPriority1;
    this.ivPriority2 = ivPriority2;
    this.ivPriority3 = ivPriority3;
    this.ivPriority4 = ivPriority4;
    this.ivPriority5 = ivPriority5;
    this.llDate = llDate;
    this.recyclerIcons = recyclerIcons;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
