/*
 * Binds the four views of the activity_theme_list layout to typed fields beneath a FrameLayout
 * root. inflate creates the layout and passes its root to bind. bind looks each id up in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityThemeListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  /**
   * Private, so only bind can build an instance, and only after all four lookups succeed.
   */
  private ActivityThemeListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull QkTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot become layout params and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call, so the parent only supplies layout params; the
    // flag below decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_theme_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeListBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.appbar;
      // The result is cast on assignment, so a view with this id but a different class throws
      // ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.toolbarTitle;
      QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ActivityThemeListBinding((FrameLayout) rootView, appbar, recyclerView, toolbar,
          toolbarTitle);
    }
    // Example: if toolbar is missing, appbar and recyclerView are found, id holds R.id.toolbar at
    // the break, and toolbarTitle is never looked up. The message ends with the name in
    // package:type/entry form, ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
