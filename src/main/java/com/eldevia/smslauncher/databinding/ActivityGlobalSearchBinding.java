/*
 * Holds typed references to the views of the activity_global_search layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up six required views by ID in
 * a fixed order and passes them to the private constructor. A missing view stops the lookup and
 * throws a NullPointerException that names that view's resource.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkEditText;
import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the project's QkEditText, so callers get the search field without casting.
   */
  @NonNull
  public final QkEditText toolbarSearch;

  @NonNull
  public final QkTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private ActivityGlobalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull QkEditText toolbarSearch, @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root; attaching is done by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to report its ID.
    int id;
    // Only the first view that is missing is reported. For example, if both toolbar and
    // toolbarTitle are absent, id stops at R.id.toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      QkEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast means bind only accepts a tree whose root is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ActivityGlobalSearchBinding((ConstraintLayout) rootView, appbar, contentFrame,
          recyclerView, toolbar, toolbarSearch, toolbarTitle);
    }
    // Turns the failing ID into its full resource name so the exception message names the view
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
