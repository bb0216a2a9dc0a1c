/*
 * Fills nine view fields from a ten-slot map whose root is a NestedScrollView, and gives one click
 * listener to seven LinearLayout rows. setOnClickListener sets bit 0x1 and asks for a rebind,
 * while invalidateAll sets 0x2. executeBindings swaps the bits out under the lock and reassigns
 * all seven listeners when either bit is set. The switch and the text view have no expressions,
 * and nothing is observed.
 */
package com.prilania.newlove2034.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomeng.nowmee.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only stGxh and txIcp, at slots 8 and 9, are found by id. The seven rows in slots 1 to 7
    // carry binding tags because they take the listener.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.st_gxh, 8);
    sViewsWithIds.put(R.id.tx_icp, 9);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to parameters as follows: llMineAboutUs 6, llMineMessage 7, llMineTiaokuan 3,
    // llMineYinsi 4, llPersonalInformationList 1, llPersonalInformationListShare 2 and
    // llYinsiSetting 5, then the switch 8 and the text view 9. Swapping any pair here would bind
    // the wrong row.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 is the root and must be a NestedScrollView, or this cast fails.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Lookup tags on the root and the rows are cleared once the views are held.
    this.llMineAboutUs.setTag(null);
    this.llMineMessage.setTag(null);
    this.llMineTiaokuan.setTag(null);
    this.llMineYinsi.setTag(null);
    this.llPersonalInformationList.setTag(null);
    this.llPersonalInformationListShare.setTag(null);
    this.llYinsiSetting.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning the all-views bit discards any earlier bits. That is enough because this bit
      // alone reapplies every listener.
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
    // Id 2 is the only variable, and a non-listener value under id 2 fails the cast.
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
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 2 hear of the change at once, while the rows change only at the next
    // pass.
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

    // For example, after a new listener the flags are 0x1, and 0x1 & 0x3 = 0x1. All seven rows are
    // then reassigned together, never a subset.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llPersonalInformationList.setOnClickListener(onClickListener);
      this.llPersonalInformationListShare.setOnClickListener(onClickListener);
      this.llMineTiaokuan.setOnClickListener(onClickListener);
      this.llMineYinsi.setOnClickListener(onClickListener);
      this.llYinsiSetting.setOnClickListener(onClickListener);
      this.llMineAboutUs.setOnClickListener(onClickListener);
      this.llMineMessage.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
