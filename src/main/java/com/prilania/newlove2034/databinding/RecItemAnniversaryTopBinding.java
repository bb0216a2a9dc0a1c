/*
 * Exposes the views of the top anniversary row: the card, the title, the day count with its label,
 * the target date and the edit and delete buttons. The constructor assigns strictly by position,
 * so an implementation must pass the views in the alphabetical parameter order below, and every
 * field is fixed after that.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RecItemAnniversaryTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysLabel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTargetDate;

  @NonNull
  public final TextView tvTitle;

  public RecItemAnniversaryTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvDays, TextView tvDaysLabel, TextView tvDel, TextView tvEdit,
      TextView tvTargetDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvDays = tvDays;
    this.tvDaysLabel = tvDaysLabel;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvTargetDate = tvTargetDate;
    this.tvTitle = tvTitle;
  }
}
