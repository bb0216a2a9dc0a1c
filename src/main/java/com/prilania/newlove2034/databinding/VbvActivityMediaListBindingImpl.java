/*
 * Implements the media list holder. The constructor finds every view in one mapBindings pass over
 * nine slots, wiring in the included toolbar at slot 2, and then schedules a full rebind. State
 * lives in mDirtyFlags, guarded by synchronized blocks: setters and the toolbar's change callback
 * set bits, and executeBindings takes and clears them in one step. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to the toolbar binding.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomeng.nowmee.R;

public class VbvActivityMediaListBindingImpl extends VbvActivityMediaListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes view_toolbar into slot 2; slots 3 to 8 come from the
        // id table below, leaving slot 1 for tv_next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.xiaomeng.nowmee.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbvActivityMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VbvActivityMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the toolbar binding is field 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the toolbar binding as a child so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the root and tvNext comes before setRootTag, so the root ends up
        // tagged with this binding.
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, which is not in the flag mapping below; it lies
                // inside the 0x6 mask, so the next executeBindings reapplies the listener.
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
        // 2 is the same property id that setOnClickListener passes to notifyPropertyChanged; any
        // other id leaves state untouched and returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // With flags of 0x2, executeBindings computes 0x2 & 0x6 = 0x2, so tvNext receives the
            // new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding include, int fieldId) {
        // Only field id 0 sets the include bit; other field ids are ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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

        // Runs when the listener bit 0x2 or the full-invalidate bit 0x4 is set; a toolbar change
        // alone (0x1) skips it, while the toolbar's own bindings still run below on every pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvNext.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
    flag mapping end*/
}
