/*
 * Typed handles for a to-do detail screen. They cover a header with an icon, a priority indicator,
 * a title, a remark and a date, and action views for back, edit, delete, freeze, complete and
 * adding a sub-item. They also cover two recyclers with counts for open and done sub-items, and an
 * empty-state row. There is no toolbar include, and the only bindable state is one click listener,
 * which the Impl subclass applies to the six action views.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTodoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddSub;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnFreeze;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmptySub;

  @NonNull
  public final LinearLayout llSubTodosContainer;

  @NonNull
  public final RecyclerView recyclerDone;

  @NonNull
  public final RecyclerView recyclerTodo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoneCount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodoCount;

  @NonNull
  public final View vPriorityIndicator;

  /**
   * Shared by the six action views, so the handler tells them apart by the clicked view. Set it
   * through setOnClickListener so that it is flagged dirty and applied.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * btnBack and the edit, delete and icon handles are ImageViews, and the other actions are
   * TextViews. The Impl casts each slot to these exact types, so a view-type change in the layout
   * needs the same change here, or the cast throws.
   */
  public ActivityTodoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddSub, ImageView btnBack, TextView btnComplete, TextView btnFreeze,
      ImageView ivDelete, ImageView ivEdit, ImageView ivIcon, LinearLayout llEmptySub,
      LinearLayout llSubTodosContainer, RecyclerView recyclerDone, RecyclerView recyclerTodo,
      TextView tvDate, TextView tvDoneCount, TextView tvRemark, TextView tvTitle,
      TextView tvTodoCount, View vPriorityIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSub = btnAddSub;
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnFreeze = btnFreeze;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.llEmptySub = llEmptySub;
    this.llSubTodosContainer = llSubTodosContainer;
    this.recyclerDone = recyclerDone;
    this.recyclerTodo = recyclerTodo;
    this.tvDate = tvDate;
    this.tvDoneCount = tvDoneCount;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvTodoCount = tvTodoCount;
    this.vPriorityIndicator = vPriorityIndicator;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
