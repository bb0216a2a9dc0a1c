/*
 * Gives typed access to the three views of the media-list item layout: a selection icon, a rounded
 * thumbnail and a duration label. It can create the binding by inflating that layout or wrap a
 * view that is already inflated. Every inflate overload ends in inflateInternal with
 * R.layout.vbv_item_media_list, and both bind overloads check the view against that same layout
 * id. Callers therefore get an instance through these factories rather than through the
 * constructor.
 */
package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaomeng.nowmee.R;

public abstract class VbvItemMediaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView ivThumbnail;

  @NonNull
  public final TextView tvDuration;

  /**
   * Called by the implementation subclass once its views have been looked up; _localFieldCount is
   * the number of observed fields the base class tracks for this binding.
   */
  public VbvItemMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, RoundedImageView ivThumbnail, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivThumbnail = ivThumbnail;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static VbvItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvItemMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters that would come from a
    // parent are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvItemMediaListBinding>inflateInternal(inflater, R.layout.vbv_item_media_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvItemMediaListBinding>inflateInternal(inflater, R.layout.vbv_item_media_list, null, false, component);
  }

  public static VbvItemMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvItemMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbvItemMediaListBinding)bind(component, view, R.layout.vbv_item_media_list);
  }
}
