/*
 * Holds typed references to an ImageView, two TextViews, a RecyclerView and a FrameLayout, plus
 * one click-listener variable. The concrete subclass applies the listener only to ivAdd and
 * tvSort. The list, the other text view and the container get nothing from the binding and are
 * left for the caller to drive.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSort;

  /**
   * Held until the next binding pass, which hands it to ivAdd and tvSort.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView ivAdd, RecyclerView rv, TextView tvEmpty, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivAdd = ivAdd;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvSort = tvSort;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
