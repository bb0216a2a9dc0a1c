/*
 * Binds the to-do creation form. mapBindings fills thirteen slots, and the private constructor
 * casts them into the base fields, clears the tags it used and links the toolbar binding as a
 * child. Pending work is a bit set: 0x1 for a toolbar change, 0x2 for a new listener and 0x4 for a
 * full refresh, each written under the instance lock. executeBindings copies and clears the bits,
 * hands the one listener to eight views if 0x2 or 0x4 is present, then always rebinds the toolbar.
 */
package com.prilania.newlove2034.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomeng.nowmee.R;

public class ActivityTodoCreateBindingImpl extends ActivityTodoCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. Slots 1 to 8 are the back and save buttons, the five priority images and
    // the date row, which mapBindings locates by their tags. Slot 9 is the toolbar include, and
    // slots 10 to 12 are the title, date text and icon recycler, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {9},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_title, 10);
    sViewsWithIds.put(R.id.tv_date, 11);
    sViewsWithIds.put(R.id.recycler_icons, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTodoCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityTodoCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not the slot order: the title comes from slot
    // 10, the include from 9, the date row from 8 and the recycler from 12.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[10]
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[11]
        );
    // Routes rebinds that the toolbar requests through this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used for slots 1 to 8; the views found by id at 10 to 12
    // are not listed here.
    this.btnBack.setTag(null);
    this.btnSave.setTag(null);
    this.ivPriority1.setTag(null);
    this.ivPriority2.setTag(null);
    this.ivPriority3.setTag(null);
    this.ivPriority4.setTag(null);
    this.ivPriority5.setTag(null);
    this.llDate.setTag(null);
    setRootTag(root);
    // Runs last, so all fields exist before the first full refresh is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces the all-ones initial value with the single full-refresh bit.
      mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable; other ids return false, and a value that is not a listener fails
    // the cast.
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
      mDirtyFlags |= 0x2L;
    }
    // Announces property id 2 to observers before scheduling the pass that applies it.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
    switch (fieldId) {
      // A toolbar change with field id 0 sets 0x1 and reports true; other field ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so bits set while views are being updated
      // survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // One check guards all eight calls. Example: after setOnClickListener the bits are 0x2, and
    // 0x2 & 0x6 = 0x2, so every view gets the same listener in one pass. A toolbar-only change
    // (0x1) leaves them as they are.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnBack.setOnClickListener(onClickListener);
      this.btnSave.setOnClickListener(onClickListener);
      this.ivPriority1.setOnClickListener(onClickListener);
      this.ivPriority2.setOnClickListener(onClickListener);
      this.ivPriority3.setOnClickListener(onClickListener);
      this.ivPriority4.setOnClickListener(onClickListener);
      this.ivPriority5.setOnClickListener(onClickListener);
      this.llDate.setOnClickListener(onClickListener);
    }
    // Always runs, so the toolbar rebinds even when no local bit was set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
