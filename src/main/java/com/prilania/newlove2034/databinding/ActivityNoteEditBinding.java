package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.newlove2034.widget.richEdit.RichEditView;
import com.xiaomeng.nowmee.R;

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

  @NonNull
  public final RichEditView richEditView;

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

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, null, false, component);
  }

  public static ActivityNoteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteEditBinding)bind(component, view, R.layout.activity_note_edit);
  }
}
