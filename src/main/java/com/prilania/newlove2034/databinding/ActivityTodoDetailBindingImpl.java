/*
 * Binds the to-do detail layout without any include. mapBindings fills eighteen slots, and the
 * constructor casts them into the base fields and clears the tags on the root and the six action
 * views. Two bits track pending work: setOnClickListener sets 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears both under the lock, then sets the listener on back, edit,
 * delete, add-sub, freeze and complete. No field is observed, so onFieldChange never reports a
 * change.
 */
package com.prilania.newlove2034.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomeng.nowmee.R;

public class ActivityTodoDetailBindingImpl extends ActivityTodoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings gets null here and uses only the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 17 are views found by id only. Slot 0 is the root, and slots 1 to 6 are the
    // tagged action views.
    sViewsWithIds.put(R.id.iv_icon, 7);
    sViewsWithIds.put(R.id.v_priority_indicator, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tv_remark, 10);
    sViewsWithIds.put(R.id.tv_date, 11);
    sViewsWithIds.put(R.id.ll_empty_sub, 12);
    sViewsWithIds.put(R.id.ll_sub_todos_container, 13);
    sViewsWithIds.put(R.id.tv_todo_count, 14);
    sViewsWithIds.put(R.id.recycler_todo, 15);
    sViewsWithIds.put(R.id.tv_done_count, 16);
    sViewsWithIds.put(R.id.recycler_done, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTodoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 18 covers slots 0 to 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityTodoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing here is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnAddSub.setTag(null);
    this.btnBack.setTag(null);
    this.btnComplete.setTag(null);
    this.btnFreeze.setTag(null);
    this.ivDelete.setTag(null);
    this.ivEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no include there are only two bits, so full refresh is 0x2 here rather than 0x4.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Only the local bits count, because there is no child binding to ask.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // The listener bit is 0x1 here, because this layout has no toolbar bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // The mask 0x3 covers a new listener (0x1) and a full refresh (0x2). Example: the first pass
    // after construction has 0x2, and 0x2 & 0x3 = 0x2, so the listener, even a null one, is
    // written to all six views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnBack.setOnClickListener(onClickListener);
      this.ivEdit.setOnClickListener(onClickListener);
      this.ivDelete.setOnClickListener(onClickListener);
      this.btnAddSub.setOnClickListener(onClickListener);
      this.btnFreeze.setOnClickListener(onClickListener);
      this.btnComplete.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
