/*
 * Binds the avatar_view layout's icon, initial text and photo image. Unlike the other inflate
 * methods, this one adds the layout straight into the given parent and binds the parent itself.
 * getRoot therefore returns that parent rather than a separate layout root. bind finds the three
 * children by ID beneath whatever view it is given and throws if one is absent.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

import java.util.Objects;

public final class AvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QkTextView initial;

  @NonNull
  public final ImageView photo;

  private AvatarViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull QkTextView initial, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.icon = icon;
    this.initial = initial;
    this.photo = photo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled parent, because the layout is inflated
    // directly into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.avatar_view, parent);
    // LayoutInflater.inflate with a non-null parent attaches the layout and returns the parent, so
    // binding the parent searches the freshly added children.
    return bind(parent);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      // This ID comes from com.applovin.sdk.R rather than the app's R, so the icon view must carry
      // that exact ID.
      id = com.applovin.sdk.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.initial;
      QkTextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type can serve as the root.
      return new AvatarViewBinding(rootView, icon, initial, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
