/*
 * Binds the conversation info settings block, a LinearLayout holding five PreferenceView rows for
 * archive, block, delete, group name and notifications, into typed fields. Only bind is given:
 * callers pass an already inflated view, and bind looks up the five rows in fixed order, returning
 * a fully populated instance or throwing with the resource name of the first row it cannot find.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.PreferenceView;

public final class ConversationInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreferenceView archive;

  @NonNull
  public final PreferenceView block;

  @NonNull
  public final PreferenceView delete;

  @NonNull
  public final PreferenceView groupName;

  @NonNull
  public final PreferenceView notifications;

  private ConversationInfoSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceView archive, @NonNull PreferenceView block, @NonNull PreferenceView delete,
      @NonNull PreferenceView groupName, @NonNull PreferenceView notifications) {
    this.rootView = rootView;
    this.archive = archive;
    this.block = block;
    this.delete = delete;
    this.groupName = groupName;
    this.notifications = notifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInfoSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order sets which id is reported: with both delete and notifications missing, the
    // block breaks at delete and that name appears in the message.
    missingId: {
      id = R.id.archive;
      PreferenceView archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.block;
      PreferenceView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.delete;
      PreferenceView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.groupName;
      PreferenceView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.notifications;
      PreferenceView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException even when
      // all five rows exist.
      return new ConversationInfoSettingsBinding((LinearLayout) rootView, archive, block, delete,
          groupName, notifications);
    }
    // The message carries the entry name from getResourceName rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
