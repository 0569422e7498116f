/*
 * Binds a conversation recipient row, a ConstraintLayout with an add image, address and name text
 * views and an avatar, into typed fields. bind takes an inflated row, resolves the four children
 * in order, and returns a full instance or throws naming the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.R;
import com.eldevia.smslauncher.common.widget.AvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class ConversationRecipientListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final QkTextView address;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final QkTextView name;

  private ConversationRecipientListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull QkTextView address, @NonNull AvatarView avatar,
      @NonNull QkTextView name) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationRecipientListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // R here is the imported com.applovin.sdk class, so the add id comes from it, while the next
      // three ids are written with the app's fully qualified R class to tell the two apart.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = app.genius.messenger.sms.messages.R.id.address;
      QkTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = app.genius.messenger.sms.messages.R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = app.genius.messenger.sms.messages.R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ConversationRecipientListItemBinding((ConstraintLayout) rootView, add, address,
          avatar, name);
    }
    // id holds the constant set just before the failing lookup, e.g. the avatar id when add and
    // address exist but avatar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
