/*
 * Wraps the views of the qk_dialog layout: a title, a subtitle, a list and two text buttons.
 * inflate hands the inflated root to bind, which resolves the five children by id and builds the
 * holder, or throws naming the first id that is absent. Callers then use the public fields
 * directly.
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

import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * An instance exists only when all five views were found, so none of the fields needs a null
 * check.
 */
public final class QkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final QkTextView negativeButton;

  @NonNull
  public final QkTextView positiveButton;

  @NonNull
  public final QkTextView subtitle;

  @NonNull
  public final QkTextView title;

  private QkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull QkTextView negativeButton, @NonNull QkTextView positiveButton,
      @NonNull QkTextView subtitle, @NonNull QkTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it somewhere, and until then its XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself; with true it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.qk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QkDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the shared exception below, with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      QkTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      QkTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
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

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new QkDialogBinding((ConstraintLayout) rootView, list, negativeButton, positiveButton,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
