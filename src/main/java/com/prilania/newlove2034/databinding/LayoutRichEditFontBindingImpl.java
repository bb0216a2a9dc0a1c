/*
 * Binds the font panel layout with no id table at all. Because sViewsWithIds is null, mapBindings
 * fills all seven slots from the views' tags: the root at 0 and the six buttons at 1 to 6. The
 * click listener is the only variable. Setting it marks bit 0x1 and invalidateAll marks 0x2, and
 * executeBindings takes and clears the bits under the lock before pushing the listener to every
 * button.
 */
package com.prilania.newlove2034.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRichEditFontBindingImpl extends LayoutRichEditFontBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutRichEditFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutRichEditFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass field order while values come by slot, so slot 3 becomes
    // ivBold and slot 1 becomes ivClose.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    // Every button was found by its tag, so each tag is cleared once mapping is done.
    this.ivBold.setTag(null);
    this.ivClose.setTag(null);
    this.ivConfirm.setTag(null);
    this.ivItalic.setTag(null);
    this.ivStrikeThrough.setTag(null);
    this.ivUnderline.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than 2 returns false, telling the caller the variable was not taken.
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
    // Observers of property 2 are notified before the rebind is scheduled; the buttons themselves
    // only change when executeBindings runs.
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

    // Either bit triggers the same six calls. With a null listener, each button's click handler is
    // removed.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBold.setOnClickListener(onClickListener);
      this.ivClose.setOnClickListener(onClickListener);
      this.ivConfirm.setOnClickListener(onClickListener);
      this.ivItalic.setOnClickListener(onClickListener);
      this.ivStrikeThrough.setOnClickListener(onClickListener);
      this.ivUnderline.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
