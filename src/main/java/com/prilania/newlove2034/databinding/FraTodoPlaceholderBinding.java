/*
 * Holds typed references to a LinearLayout, a RecyclerView and a TextView, plus one click-listener
 * variable. No view here is tied to the listener by the binding. The caller fills the list, sets
 * the text and shows or hides the LinearLayout itself.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraTodoPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBannerText;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public FraTodoPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, TextView tvBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvBannerText = tvBannerText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
