/*
 * Holds the tvCancel, tvDel, tvEdit, tvShare and tvTop text views of a folder popup as public
 * final fields assigned once in the constructor. It declares no bindable variables, so any text or
 * click handling goes through these fields directly.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupEditFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTop;

  public PopupEditFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDel, TextView tvEdit, TextView tvShare, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.tvTop = tvTop;
  }
}
