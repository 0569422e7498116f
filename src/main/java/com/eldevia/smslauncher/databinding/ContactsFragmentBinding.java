/*
 * Inflates or binds the contacts fragment layout, exposing its contacts RecyclerView and the root
 * again as contactsFragment. inflate builds the view from contacts_fragment and defers to bind,
 * which looks up the single child and throws with its resource name if absent.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final ConstraintLayout contactsFragment;

  private ContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contacts, @NonNull ConstraintLayout contactsFragment) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.contactsFragment = contactsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, since the view is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.contacts;
      RecyclerView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // The root doubles as contactsFragment, so both fields and getRoot hold one object; only the
      // contacts lookup can fail.
      ConstraintLayout contactsFragment = (ConstraintLayout) rootView;

      return new ContactsFragmentBinding((ConstraintLayout) rootView, contacts, contactsFragment);
    }
    // Reached only when the contacts lookup returns null, so id is always the contacts id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
