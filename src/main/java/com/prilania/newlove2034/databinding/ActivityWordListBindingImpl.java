/*
 * Concrete binding for activity_word_list that tracks pending work in the mDirtyFlags bit mask:
 * 0x1 when the included toolbar binding reports a change, 0x2 when a new click listener is set,
 * 0x4 for a full invalidation. Setters and change callbacks set bits under the object's lock and
 * request a rebind. executeBindings later takes and clears the mask in one locked step, puts the
 * listener on the toolbar's root view when bit 0x2 or 0x4 is set, then runs the toolbar binding's
 * own pending bindings.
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

public class ActivityWordListBindingImpl extends ActivityWordListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root ConstraintLayout, and the view_toolbar include sits under slot 0
    // with its binding stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {com.xiaomeng.nowmee.R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is looked up by id and stored in slot 2.
    sViewsWithIds.put(R.id.recycler_list, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityWordListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 3-element array in the slot order set
    // up above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWordListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means one observed field, id 0, the toolbar binding; that is why
    // onFieldChange only handles id 0.
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Ties the toolbar binding to this one as its container.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag after mapping; setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the listener even if it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x4 alone already passes executeBindings' 0x6 test, so the
      // other bits are not needed.
      mDirtyFlags = 0x4L;
    }
    // Also invalidates the toolbar so its own bindings rerun on the next pass.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending when this mask has any bit set or the toolbar still has work.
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
    // Id 2 is the same property id this setter passes to notifyPropertyChanged; any other id
    // returns false to report it was not taken, and a non-listener value for id 2 throws
    // ClassCastException.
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
      // Bit 0x2 makes the next executeBindings reapply the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    // Schedules a pass instead of touching views here, so several setter calls coalesce into one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar binding follows the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included toolbar binding.
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all id meaning any property changed; it sets bit 0x1 and returns
      // true so a rebind is requested. Bit 0x1 is outside the 0x6 mask, so such a change does not
      // reapply the listener.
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
      // Taking and zeroing the mask together means any change that arrives while views are updated
      // marks a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x6 is 0x2 | 0x4. After construction the mask is 0x4, and 0x4 & 0x6 is non-zero, so the
    // listener is applied; after only a toolbar change the mask is 0x1, 0x1 & 0x6 is 0, and this
    // is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // The listener goes on the toolbar's root view, not on the RecyclerView.
      this.include.getRoot().setOnClickListener(onClickListener);
    }
    // Runs on every pass, after this binding's own work, so toolbar updates flush even when bit
    // 0x1 alone was set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
