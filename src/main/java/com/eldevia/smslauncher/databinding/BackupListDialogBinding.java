/*
 * Binds the backup_list_dialog layout: a LinearLayout root holding an empty-state text and a files
 * list. inflate produces the detached root, optionally attaches it, and passes it to bind. bind
 * resolves both children by ID and throws naming the first absent one.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

public final class BackupListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QkTextView empty;

  @NonNull
  public final RecyclerView files;

  private BackupListDialogBinding(@NonNull LinearLayout rootView, @NonNull QkTextView empty,
      @NonNull RecyclerView files) {
    this.rootView = rootView;
    this.empty = empty;
    this.files = files;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned root is the dialog layout itself, as bind
    // expects.
    View root = inflater.inflate(R.layout.backup_list_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.empty;
      QkTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.files;
      RecyclerView files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new BackupListDialogBinding((LinearLayout) rootView, empty, files);
    }
    // If empty is absent, the message names empty and files is never searched, because the break
    // happens first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
