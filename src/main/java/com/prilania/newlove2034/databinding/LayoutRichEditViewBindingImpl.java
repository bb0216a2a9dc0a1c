/*
 * Binds the editor screen and its included bottom tool bar. mapBindings fills 25 slots: the root
 * at 0, the included tool bar binding at 1, ivAddImage at 2 by tag, and slots 3 to 24 through the
 * id table. One local field, the nested binding, is observed, with three dirty bits: 0x1 when the
 * tool bar reports a change, 0x2 when the listener changes and 0x4 for invalidate all.
 * executeBindings snapshots and clears them, rebinds ivAddImage on 0x2 or 0x4, then always
 * executes the nested binding.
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

public class LayoutRichEditViewBindingImpl extends LayoutRichEditViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits under the root, index 0, and is placed in slot 1 with the bottom tools
    // layout, so slot 1 holds a LayoutRichEditBottomToolsBinding, as the constructor's cast
    // expects.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0,
        new String[] {"layout_rich_edit_bottom_tools"},
        new int[] {1},
        new int[] {R.layout.layout_rich_edit_bottom_tools});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.llTop, 4);
    sViewsWithIds.put(R.id.etTitle, 5);
    sViewsWithIds.put(R.id.tvUpdateTime, 6);
    sViewsWithIds.put(R.id.richEditText, 7);
    sViewsWithIds.put(R.id.btnCreateJson, 8);
    sViewsWithIds.put(R.id.btnClearContent, 9);
    sViewsWithIds.put(R.id.btnSaveDraft, 10);
    sViewsWithIds.put(R.id.btnRestoreDraft, 11);
    sViewsWithIds.put(R.id.btnClearDraft, 12);
    sViewsWithIds.put(R.id.tvContentJson, 13);
    sViewsWithIds.put(R.id.ivAddDivider, 14);
    sViewsWithIds.put(R.id.ivAddGame, 15);
    sViewsWithIds.put(R.id.ivAddSameImageForTest, 16);
    sViewsWithIds.put(R.id.ivBold, 17);
    sViewsWithIds.put(R.id.ivItalic, 18);
    sViewsWithIds.put(R.id.ivUnderline, 19);
    sViewsWithIds.put(R.id.ivStrikeThrough, 20);
    sViewsWithIds.put(R.id.ivBlockquote, 21);
    sViewsWithIds.put(R.id.vgHeadline, 22);
    sViewsWithIds.put(R.id.ivHeadline, 23);
    sViewsWithIds.put(R.id.tvHeadline, 24);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutRichEditViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private LayoutRichEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, one observed slot for the nested binding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[19]
        , (com.prilania.newlove2034.databinding.LayoutRichEditBottomToolsBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.yuruiyin.richeditor.RichEditText) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[22]
        );
    // Registers the nested binding as local field 0, which is how its changes reach onFieldChange.
    setContainedBinding(this.layoutBottomTools);
    this.ivAddImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor's call leaves the flags at 0x4, so the first pass attaches the listener.
      mDirtyFlags = 0x4L;
    }
    // The child keeps its own flags, so without this call it would not rebind on a full
    // invalidation.
    layoutBottomTools.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings runs it as part of
    // this binding.
    if (layoutBottomTools.hasPendingBindings()) {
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
      // Listener changes use bit 0x2 here, not 0x1 as in the tool bar bindings, because 0x1
      // belongs to the nested binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding uses the same lifecycle owner as this one.
    layoutBottomTools.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the nested tool bar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBottomTools((com.prilania.newlove2034.databinding.LayoutRichEditBottomToolsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutBottomTools(com.prilania.newlove2034.databinding.LayoutRichEditBottomToolsBinding LayoutBottomTools, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; any other field id changes nothing and
    // returns false.
    switch (fieldId) {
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

    // Mask 0x6 skips bit 0x1, so flags of 0x1 from a tool bar change leave ivAddImage alone and
    // only the nested binding runs.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivAddImage.setOnClickListener(onClickListener);
    }
    // Runs on every pass regardless of the bits, so the child applies its own pending changes.
    executeBindingsOn(layoutBottomTools);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutBottomTools
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
