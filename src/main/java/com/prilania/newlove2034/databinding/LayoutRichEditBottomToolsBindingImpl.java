/*
 * Binds the bottom tool bar layout. mapBindings fills a 16-slot array: slots 4 to 15 come through
 * the static id table and slots 1 to 3 (ivAddImage2, ivFont, ivBg) from the views' own tags. The
 * only variable is the click listener. setOnClickListener and invalidateAll each set a dirty bit
 * and request a rebind, and executeBindings snapshots and clears the bits under the lock before
 * attaching the listener to the three bound buttons.
 */
package com.prilania.newlove2034.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomeng.nowmee.R;

public class LayoutRichEditBottomToolsBindingImpl extends LayoutRichEditBottomToolsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbers here are array slots, not positions in the superclass constructor; for example
    // cl_font_typeface in slot 4 becomes clFontTypeface, the first view argument.
    sViewsWithIds.put(R.id.cl_font_typeface, 4);
    sViewsWithIds.put(R.id.iv_bold_2, 5);
    sViewsWithIds.put(R.id.iv_italic_2, 6);
    sViewsWithIds.put(R.id.iv_underline_2, 7);
    sViewsWithIds.put(R.id.iv_strike_through_2, 8);
    sViewsWithIds.put(R.id.iv_headline, 9);
    sViewsWithIds.put(R.id.iv_blockquote_2, 10);
    sViewsWithIds.put(R.id.iv_t, 11);
    sViewsWithIds.put(R.id.iv_t2, 12);
    sViewsWithIds.put(R.id.fl_container, 13);
    sViewsWithIds.put(R.id.rv_bg, 14);
    sViewsWithIds.put(R.id.ll_bottom_02, 15);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutRichEditBottomToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutRichEditBottomToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        );
    // These three carry the listener binding, so their lookup tags are cleared once mapping is
    // done.
    this.ivAddImage2.setTag(null);
    this.ivBg.setTag(null);
    this.ivFont.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means invalidate all. Every new binding starts here, so the first executeBindings
      // attaches whatever listener is set by then, or null.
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
    // Variable id 2 is the only one this layout accepts; any other id returns false and leaves the
    // binding unchanged.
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
      // The field is written before the lock and the bit is set inside it, so if executeBindings
      // has already cleared the flags, this bit still survives for the next pass.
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
    // Reading and zeroing together under the lock means a bit set concurrently lands either in
    // this snapshot or in the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x3 covers both bits: the flags are 0x2 after construction and 0x1 or 0x3 after a
    // listener change, and each case reattaches the same listener to all three buttons.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivAddImage2.setOnClickListener(onClickListener);
      this.ivBg.setOnClickListener(onClickListener);
      this.ivFont.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
