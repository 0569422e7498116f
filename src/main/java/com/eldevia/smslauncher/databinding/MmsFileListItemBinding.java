/*
 * Binds a FrameLayout-rooted list item to a ConstraintLayout background, filename and size text
 * views, and an icon image. bind looks up the four ids in order and throws a NullPointerException
 * with the resource name of the first missing one. Only after all four are found is the root cast
 * to FrameLayout and the binding built, so callers never see a partly filled binding.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

public final class MmsFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fileBackground;

  @NonNull
  public final QkTextView filename;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QkTextView size;

  private MmsFileListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fileBackground, @NonNull QkTextView filename,
      @NonNull ImageView icon, @NonNull QkTextView size) {
    this.rootView = rootView;
    this.fileBackground = fileBackground;
    this.filename = filename;
    this.icon = icon;
    this.size = size;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsFileListItemBinding bind(@NonNull View rootView) {
    // Each assignment to id precedes its lookup, so the name reported after a break is the view
    // that was absent. If filename is missing, fileBackground has already passed and the message
    // ends in id/filename.
    int id;
    missingId: {
      id = R.id.fileBackground;
      ConstraintLayout fileBackground = ViewBindings.findChildViewById(rootView, id);
      if (fileBackground == null) {
        break missingId;
      }

      id = R.id.filename;
      QkTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      // The icon id is read from the com.applovin.sdk R class, not the app's R, so the lookup
      // matches whatever view carries that constant's value.
      id = com.applovin.sdk.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size;
      QkTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // A root that is not a FrameLayout gets past all four lookups and fails here with
      // ClassCastException.
      return new MmsFileListItemBinding((FrameLayout) rootView, fileBackground, filename, icon,
          size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
