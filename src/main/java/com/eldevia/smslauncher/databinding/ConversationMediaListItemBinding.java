/*
 * Binds a conversation media grid item, a FrameLayout holding a square thumbnail image and a video
 * image view, into typed fields. bind receives an inflated item, finds the thumbnail and then the
 * video view, and throws with the resource name of whichever is missing first.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.SquareImageView;

public final class ConversationMediaListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView thumbnail;

  @NonNull
  public final ImageView video;

  private ConversationMediaListItemBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView thumbnail, @NonNull ImageView video) {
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
  public static ConversationMediaListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If both children are missing, the thumbnail is checked first, so its id is the one reported.
    missingId: {
      id = R.id.thumbnail;
      SquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ConversationMediaListItemBinding((FrameLayout) rootView, thumbnail, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
