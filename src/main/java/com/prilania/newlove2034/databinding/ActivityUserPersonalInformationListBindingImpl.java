/*
 * Fills the view fields from the inflated layout and pushes one click listener onto the four rows.
 * The constructor maps views into a six-slot array, links the included toolbar binding and marks
 * everything dirty. setOnClickListener records a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views those bits cover. The
 * toolbar binding is invalidated, given the lifecycle owner, observed and rebound together with
 * this one.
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

public class ActivityUserPersonalInformationListBindingImpl extends ActivityUserPersonalInformationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root at 0, the four rows at 1 to 4 and the toolbar at 5. setIncludes places
    // the view_toolbar include inside the root view and puts its binding in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {5},
        new int[] {R.layout.view_toolbar});
    // No view is looked up by id; every slot is found through its binding tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityUserPersonalInformationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityUserPersonalInformationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the toolbar binding, which
    // onFieldChange routes to onChangeInclude.
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Links the toolbar binding so that this binding's passes also drive it.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags mapBindings used to find these views are cleared once the views are held.
    this.mboundView0.setTag(null);
    this.llUserBase.setTag(null);
    this.llUserDevice.setTag(null);
    this.llUserId.setTag(null);
    this.llUserWork.setTag(null);
    // Lets the root view be mapped back to this binding.
    setRootTag(root);
    // Starts a pass with the all-views bit set, so the rows receive the listener even while it is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the all-views bit, 0x2 the listener and 0x1 a toolbar change. Assigning instead of
      // or-ing is enough because 0x4 alone makes executeBindings update every row.
      mDirtyFlags = 0x4L;
    }
    // The toolbar binding is reset too, so the same pass redraws it.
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
    // A pending toolbar pass also counts, since this binding's pass runs it.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2, the listener, is accepted. For example, setVariable(2, l) returns true
    // and setVariable(7, l) returns false. A value of another type under id 2 fails the cast.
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
      // Sets the listener bit so the next executeBindings reassigns the rows' listeners.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of property 2 on this binding that the value changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the toolbar binding follows the same lifecycle.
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
      case 0: {
        synchronized(this) {
          // Records the toolbar change; other field ids return false. executeBindings tests only
          // 0x6, so this bit alone touches no row, but it keeps hasPendingBindings true.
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
    // Reads and zeroes the bits in one locked step. A change made during the pass then sets fresh
    // bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x6 covers the listener bit and the all-views bit. After invalidateAll the flags are 0x4,
    // and 0x4 & 0x6 = 0x4, so all four rows get the listener. A lone toolbar change (0x1) skips
    // them.
    if ((dirtyFlags & 0x6L) != 0) {
      this.llUserBase.setOnClickListener(onClickListener);
      this.llUserId.setOnClickListener(onClickListener);
      this.llUserWork.setOnClickListener(onClickListener);
      this.llUserDevice.setOnClickListener(onClickListener);
    }
    // Runs the toolbar binding's own pass after this binding's rows are updated.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
