/*
 * Inflates or binds the contacts screen layout and exposes its app bar, contacts list, search
 * field, toolbar and root as typed fields. The one-argument inflate is the detached case, the
 * three-argument form optionally attaches to a parent, and both end in bind, which resolves every
 * child or throws naming the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class ContactsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final QkEditText search;

  @NonNull
  public final Toolbar toolbar;

  private ContactsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView contacts, @NonNull ConstraintLayout contentView,
      @NonNull QkEditText search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contacts = contacts;
    this.contentView = contentView;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is returned unattached, with no parent to derive
   * layout params from.
   */
  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contacts;
      RecyclerView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // contentView is not looked up by id: it is the root itself cast to ConstraintLayout, so
      // contentView and getRoot refer to the same object and no missing-id error can arise for it.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.search;
      QkEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ContactsActivityBinding((ConstraintLayout) rootView, appbar, contacts, contentView,
          search, toolbar);
    }
    // id holds the last constant assigned before the break, e.g. the search id when appbar and
    // contacts are found but search is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
