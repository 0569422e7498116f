/*
 * Binds the attachment_image_list_item layout: a FrameLayout root with a detach icon, a thumbnail
 * image and a thumbnailBounds frame. inflate creates the layout unattached, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up the three children by ID and throws
 * if any is absent.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

public final class AttachmentImageListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView detach;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout thumbnailBounds;

  private AttachmentImageListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView detach,
      @NonNull ImageView thumbnail, @NonNull FrameLayout thumbnailBounds) {
    this.rootView = rootView;
    this.detach = detach;
    this.thumbnail = thumbnail;
    this.thumbnailBounds = thumbnailBounds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root that bind requires, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.attachment_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentImageListItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.detach;
      ImageView detach = ViewBindings.findChildViewById(rootView, id);
      if (detach == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailBounds;
      FrameLayout thumbnailBounds = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBounds == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here, only after
      // all three IDs were found.
      return new AttachmentImageListItemBinding((FrameLayout) rootView, detach, thumbnail,
          thumbnailBounds);
    }
    // id names the lookup that failed. For example, an absent thumbnail is reported as thumbnail
    // even though detach was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
