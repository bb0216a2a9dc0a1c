/*
 * Concrete binding for fra_main_01 that applies one click listener to five views. mDirtyFlags uses
 * bit 0x1 for a new listener and 0x2 for a full invalidation. setOnClickListener stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings takes and clears the mask under
 * the lock and, if either bit was set, assigns the listener to the four item containers and
 * tvMore. No fields are observed, so no other path marks the binding dirty.
 */
package com.prilania.newlove2034.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomeng.nowmee.R;

public class FraMain01BindingImpl extends FraMain01Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 16 are found by id; slot 0 is the root NestedScrollView, and slots 1 to 5, the
    // views that receive the listener, are not listed by id here.
    sViewsWithIds.put(R.id.roundedImageView, 6);
    sViewsWithIds.put(R.id.statusBarView, 7);
    sViewsWithIds.put(R.id.roundedImageView2, 8);
    sViewsWithIds.put(R.id.roundedImageView3, 9);
    sViewsWithIds.put(R.id.textView2, 10);
    sViewsWithIds.put(R.id.roundedImageView4, 11);
    sViewsWithIds.put(R.id.textView3, 12);
    sViewsWithIds.put(R.id.roundedImageView5, 13);
    sViewsWithIds.put(R.id.container5, 14);
    sViewsWithIds.put(R.id.textView5, 15);
    sViewsWithIds.put(R.id.rv, 16);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the highest slot, 16, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order: container5 comes from
    // slot 14, while tvMore, last in the list, comes from slot 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.viterbi.common.widget.view.StatusBarView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags on the mapped listener views and the root after mapping; setRootTag then
    // records this binding on the root.
    this.clItem01.setTag(null);
    this.clItem02.setTag(null);
    this.clItem03.setTag(null);
    this.clItem04.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMore.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies the listener even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x2 alone already passes executeBindings' 0x3 test.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same property id the setter passes to notifyPropertyChanged; any other id
    // returns false, and a non-listener value for id 2 throws ClassCastException.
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
      // Bit 0x1 makes the next pass reapply the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // Schedules a pass instead of touching views here, so several setter calls coalesce into one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means no observed fields, so change events never mark this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask together means a listener set while views are updated marks a
      // fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x3 is 0x1 | 0x2. After the setter the mask is 0x1, and 0x1 & 0x3 is non-zero; after
    // invalidateAll it is 0x2, also non-zero; either way the listener is applied. A null listener
    // is passed on as is, replacing any earlier one.
    if ((dirtyFlags & 0x3L) != 0) {
      this.clItem01.setOnClickListener(onClickListener);
      this.clItem02.setOnClickListener(onClickListener);
      this.clItem03.setOnClickListener(onClickListener);
      this.clItem04.setOnClickListener(onClickListener);
      this.tvMore.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
