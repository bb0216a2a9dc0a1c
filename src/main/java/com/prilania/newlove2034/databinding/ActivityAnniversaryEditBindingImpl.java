package com.prilania.newlove2034.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomeng.nowmee.R;

/**
 * Binds the anniversary edit layout together with its included toolbar. The dirty bits are 0x1 for
 * a change reported by the toolbar binding, 0x2 for the click listener and 0x4 for a full
 * invalidation. executeBindings copies and clears them under the lock, and applies the listener to
 * the save button and date row when 0x2 or 0x4 is set. It then always runs the toolbar's own
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all passed down to
 * the toolbar as well.
 */
public class ActivityAnniversaryEditBindingImpl extends ActivityAnniversaryEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots. The toolbar include is recorded under the root at slot 0, and its binding lands
    // in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] {R.layout.view_toolbar});
    // The id-mapped views fill slots 4 to 6. Slots 1 and 2 hold the date row and the save button,
    // which are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_title, 4);
    sViewsWithIds.put(R.id.tv_target_date, 5);
    sViewsWithIds.put(R.id.rv_bg, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAnniversaryEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAnniversaryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included toolbar, watched as field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Registers the toolbar as a child, so its changes reach onFieldChange and it rebinds with
    // this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnSave.setTag(null);
    this.clTargetDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so a full rebind refreshes both layouts.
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
    // Reports pending work even if only the toolbar has unapplied changes.
    if (include.hasPendingBindings()) {
      return true;
    }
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
      mDirtyFlags |= 0x2L;
    }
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
    // Local field 0 is the toolbar; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
    switch (fieldId) {
      // Field id 0 from the toolbar sets bit 0x1. executeBindings does not test that bit, so such
      // a change on its own reapplies no listener.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // For example, setOnClickListener leaves flags of 0x2, and 0x2 & 0x6 is nonzero, so both views
    // get the listener. Flags of 0x1 alone skip this block.
    if ((dirtyFlags & 0x6L) != 0) {
      this.clTargetDate.setOnClickListener(onClickListener);
      this.btnSave.setOnClickListener(onClickListener);
    }
    // Sits outside the check so the toolbar's own changes are applied on every pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
