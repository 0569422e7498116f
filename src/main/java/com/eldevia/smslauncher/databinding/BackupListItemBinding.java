/*
 * Binds the backup_list_item layout: a LinearLayout root with size and title texts. inflate
 * produces the root without attaching it and adds it to the parent when asked. bind finds both
 * texts by ID, building the binding or throwing if either is absent.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * Typed references for backup_list_item: a backup's date (title) and file size.
 */
public final class BackupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QkTextView size;

  @NonNull
  public final QkTextView title;

  private BackupListItemBinding(@NonNull LinearLayout rootView, @NonNull QkTextView size,
      @NonNull QkTextView title) {
    this.rootView = rootView;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params while
    // bind still gets the item root.
    View root = inflater.inflate(R.layout.backup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls to the error path, with
    // id set to the ID that was not found.
    missingId: {
      id = R.id.size;
      QkTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      QkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new BackupListItemBinding((LinearLayout) rootView, size, title);
    }
    // For example, a layout lacking title reports the title ID, because size was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
