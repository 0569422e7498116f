/*
 * Binds the contact_chip_detailed layout: an avatar, a delete icon, and info and name texts under
 * a ConstraintLayout root. inflate creates the layout detached, attaches it when asked and hands
 * the root to bind. bind finds four children by ID but does not look up card; card is the root
 * itself, so card and getRoot return the same view.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.AvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class ContactChipDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final QkTextView info;

  @NonNull
  public final QkTextView name;

  private ContactChipDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ConstraintLayout card, @NonNull ImageView delete,
      @NonNull QkTextView info, @NonNull QkTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.delete = delete;
    this.info = info;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactChipDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the chip's own root.
    View root = inflater.inflate(R.layout.contact_chip_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactChipDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after avatar is found but before delete, info and
      // name are searched. A root of another type therefore throws ClassCastException here rather
      // than the missing-view NullPointerException.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The info ID comes from com.applovin.sdk.R, so the info view must carry that exact ID.
      id = com.applovin.sdk.R.id.info;
      QkTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ContactChipDetailedBinding((ConstraintLayout) rootView, avatar, card, delete, info,
          name);
    }
    // Only avatar, delete, info or name can be reported here; card never triggers a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
