/*
 * Exposes the card, title, day count and edit and delete buttons of an ordinary anniversary list
 * row. An implementation finds these views and passes them in the alphabetical parameter order
 * below, and the fields stay fixed for the binding's life.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RecItemAnniversaryNormalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  public RecItemAnniversaryNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvDays, TextView tvDel, TextView tvEdit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvDays = tvDays;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }
}
