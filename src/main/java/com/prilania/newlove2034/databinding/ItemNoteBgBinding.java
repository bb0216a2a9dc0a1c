/*
 * Holds typed references to a RoundedImageView and an ImageView inside one item view. The layout
 * declares no variables, so the caller sets the image and the ImageView's state directly.
 */
package com.prilania.newlove2034.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_note_bg, a background thumbnail with its check mark.
 */
public abstract class ItemNoteBgBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivChoose;

  public ItemNoteBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivChoose = ivChoose;
  }
}
