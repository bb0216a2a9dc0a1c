/*
 * Looks up the two views of the selected-media item layout, a delete icon and a rounded image, by
 * id under a root that must be a ConstraintLayout, and wraps them together with that root. inflate
 * always inflates without attaching and, when asked, adds the view to the parent itself. It then
 * passes the view to bind.
 */
package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaomeng.nowmee.R;

public final class VbvItemMediaSeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImage;

  private VbvItemMediaSeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VbvItemMediaSeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbvItemMediaSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflated item view the returned root; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.vbv_item_media_se, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbvItemMediaSeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the exception names the first
    // view that was not found, for example iv_image when only the delete icon exists.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = (RoundedImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new VbvItemMediaSeBinding((ConstraintLayout) rootView, ivDelete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
