/*
 * Binds a FrameLayout-rooted list item to a BubbleImageView thumbnail and a video ImageView. bind
 * finds both by id in that order and throws a NullPointerException naming the first one missing.
 * If both are present, it casts the root and returns the binding.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.BubbleImageView;

public final class MmsPreviewListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleImageView thumbnail;

  @NonNull
  public final ImageView video;

  private MmsPreviewListItemBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleImageView thumbnail, @NonNull ImageView video) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsPreviewListItemBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. If thumbnail is found but video is not, the exception names
    // R.id.video.
    int id;
    missingId: {
      id = R.id.thumbnail;
      BubbleImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view error.
      return new MmsPreviewListItemBinding((FrameLayout) rootView, thumbnail, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
