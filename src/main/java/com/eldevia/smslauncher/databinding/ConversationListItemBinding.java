/*
 * Binds a conversation list row into typed fields: group avatars, date, pinned and unread
 * indicator images, snippet and title text. Callers pass an already inflated row view to bind,
 * which resolves the six children in declared order and either returns an instance with all of
 * them set or throws a NullPointerException naming the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.GroupAvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class ConversationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final QkTextView date;

  @NonNull
  public final ImageView pinned;

  @NonNull
  public final QkTextView snippet;

  @NonNull
  public final QkTextView title;

  @NonNull
  public final ImageView unread;

  private ConversationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatars, @NonNull QkTextView date, @NonNull ImageView pinned,
      @NonNull QkTextView snippet, @NonNull QkTextView title, @NonNull ImageView unread) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.date = date;
    this.pinned = pinned;
    this.snippet = snippet;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each step stores its id before looking it up, so the error path below can name the failing
    // view; for example, a row lacking only the pinned image reports the pinned id.
    missingId: {
      id = R.id.avatars;
      GroupAvatarView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.date;
      QkTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pinned;
      ImageView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      id = R.id.snippet;
      QkTextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      // The title id comes from the com.applovin.sdk R class, while the others come from the app's
      // R.
      id = com.applovin.sdk.R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      ImageView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all lookups
      // succeed.
      return new ConversationListItemBinding((ConstraintLayout) rootView, avatars, date, pinned,
          snippet, title, unread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
