/*
 * Wraps the backup_controller layout, a LinearLayout root, in a binding whose public fields point
 * at its four named children. Views pass from inflate to bind: inflate creates the layout detached
 * and attaches it on request. bind then resolves each child by ID in order and either builds the
 * binding or throws naming the first absent ID. All fields are final and set once in the
 * constructor.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * Typed references for backup_controller: the backup and restore rows, the last backup text and
 * the progress shown while a backup runs.
 */
public final class BackupControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backup;

  @NonNull
  public final QkTextView lastBackup;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout restore;

  private BackupControllerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backup,
      @NonNull QkTextView lastBackup, @NonNull ProgressBar progress, @NonNull LinearLayout restore) {
    this.rootView = rootView;
    this.backup = backup;
    this.lastBackup = lastBackup;
    this.progress = progress;
    this.restore = restore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps root as the layout's own root, which bind
    // must receive.
    View root = inflater.inflate(R.layout.backup_controller, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupControllerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and lands on the error path, with id
    // left at the ID that was not found.
    missingId: {
      id = R.id.backup;
      LinearLayout backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.lastBackup;
      QkTextView lastBackup = ViewBindings.findChildViewById(rootView, id);
      if (lastBackup == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.restore;
      LinearLayout restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      return new BackupControllerBinding((LinearLayout) rootView, backup, lastBackup, progress,
          restore);
    }
    // For example, if progress is absent the message names progress, and restore is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
