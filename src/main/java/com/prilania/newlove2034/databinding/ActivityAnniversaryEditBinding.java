/*
 * Exposes the views of the anniversary edit layout, including the binding of an included toolbar.
 * It also declares the click-listener variable shared by the save button and the target-date row.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityAnniversaryEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clTargetDate;

  @NonNull
  public final EditText etTitle;

  /**
   * Binding of the included toolbar layout. The subclass registers it as a contained binding, so
   * its rebinds, pending state and lifecycle owner follow this one.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final TextView tvTargetDate;

  /**
   * Listener for the save button and the target-date row. Set it through setOnClickListener so
   * that a rebind is requested.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityAnniversaryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ConstraintLayout clTargetDate, EditText etTitle, ViewToolbarBinding include,
      RecyclerView rvBg, TextView tvTargetDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clTargetDate = clTargetDate;
    this.etTitle = etTitle;
    this.include = include;
    this.rvBg = rvBg;
    this.tvTargetDate = tvTargetDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
