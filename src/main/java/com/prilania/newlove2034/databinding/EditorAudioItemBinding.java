/*
 * View binding for the editor_audio_item layout: a FrameLayout root holding one TextView. inflate
 * inflates without attaching, adds the root to the parent only when asked, then hands it to bind,
 * which looks the TextView up by id and fails at once if it is absent.
 */
package com.prilania.newlove2034.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomeng.nowmee.R;

public final class EditorAudioItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAudioLength;

  private EditorAudioItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAudioLength) {
    this.rootView = rootView;
    this.tvAudioLength = tvAudioLength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so bind receives the layout's
    // own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.editor_audio_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorAudioItemBinding bind(@NonNull View rootView) {
    TextView tvAudioLength = (TextView) rootView.findViewById(R.id.tv_audio_length);
    if (tvAudioLength == null) {
      // Resolves the id to its resource name so the exception message names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_audio_length);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new EditorAudioItemBinding((FrameLayout) rootView, tvAudioLength);
  }
}
