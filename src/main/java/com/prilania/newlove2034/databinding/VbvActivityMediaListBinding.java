/*
 * Declares the data-binding holder for the media list screen: typed fields for its views, the
 * included toolbar's own binding, and a bindable click listener whose setter a subclass supplies.
 * Every inflate overload ends in inflateInternal with the media list layout. Both bind overloads
 * call the base bind with that layout id. Where no binding component is given, they fall back to
 * the default one.
 */
package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaomeng.nowmee.R;

public abstract class VbvActivityMediaListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * This is the binding of the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSize;

  /**
   * Written by the subclass setter, which also marks the listener dirty so the next binding pass
   * applies it.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public VbvActivityMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, ViewToolbarBinding include, RecyclerView recycler,
      RecyclerView recyclerView, TextView textView4, TextView tvEmpty, TextView tvNext,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.include = include;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
    this.tvEmpty = tvEmpty;
    this.tvNext = tvNext;
    this.tvSize = tvSize;
  }

  /**
   * Implemented in VbvActivityMediaListBindingImpl, which stores the listener, flags it dirty and
   * requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<VbvActivityMediaListBinding>inflateInternal(inflater, R.layout.vbv_activity_media_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityMediaListBinding>inflateInternal(inflater, R.layout.vbv_activity_media_list, root, attachToRoot, component);
  }

  public static VbvActivityMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which holder to create for the view; the cast relies on
    // that holder being of this type.
    return (VbvActivityMediaListBinding)bind(component, view, R.layout.vbv_activity_media_list);
  }
}
