/*
 * Wraps one inflated contact row so callers reach its avatar, icon, index label, number list,
 * subtitle and title as typed fields instead of repeated id lookups. Callers either call inflate,
 * which builds the view tree from the contact_list_item layout and hands it to bind, or call bind
 * directly on a view they already hold. bind resolves every child once and fails fast with the id
 * name of the first one it cannot find, so each field of a built instance is non-null.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.GroupAvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class ContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final QkTextView index;

  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final QkTextView subtitle;

  @NonNull
  public final QkTextView title;

  private ContactListItemBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatar,
      @NonNull AppCompatImageView icon, @NonNull QkTextView index, @NonNull RecyclerView numbers,
      @NonNull QkTextView subtitle, @NonNull QkTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.index = index;
    this.numbers = numbers;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself; attachToParent true therefore needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing constant; for example, if avatar is found but icon is not, id stays at
    // the icon id and that name is reported.
    missingId: {
      id = R.id.avatar;
      GroupAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This id constant is read from the com.applovin.sdk R class, and the lookup matches it by
      // numeric value like the others.
      id = com.applovin.sdk.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.index;
      QkTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.subtitle;
      QkTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.applovin.sdk.R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContactListItemBinding((ConstraintLayout) rootView, avatar, icon, index, numbers,
          subtitle, title);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
