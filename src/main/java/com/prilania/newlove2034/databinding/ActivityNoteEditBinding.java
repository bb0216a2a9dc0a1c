/*
 * Exposes the note edit layout's undo, redo, back and right title buttons and its rich text
 * editor. It also declares the one click listener they share, which the implementing class applies
 * when bindings run.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilania.newlove2034.widget.richEdit.RichEditView;

/**
 * Binding for activity_note_edit: the title bar buttons share the click listener.
 */
public abstract class ActivityNoteEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivUndo;

  /**
   * The rich text editor is found by id, not by a binding tag, and gets no listener from this
   * binding.
   */
  @NonNull
  public final RichEditView richEditView;

  /**
   * Holds whatever setOnClickListener last received, null included. A direct write here is not
   * bound until something else requests a rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRedo, ImageView ivTitleBack, ImageView ivTitleRight, ImageView ivUndo,
      RichEditView richEditView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedo = ivRedo;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.ivUndo = ivUndo;
    this.richEditView = richEditView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
