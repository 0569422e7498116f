/*
 * Binds item_ringtone_choose, a MaterialCardView cell. inflate creates the cell, and bind finds
 * its two children by id, throwing a NullPointerException with the name of the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of a ringtone cell: its name and the mark of the current choice.
 */
public final class ItemRingtoneChooseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final QkTextView name;

  @NonNull
  public final ImageView selected;

  private ItemRingtoneChooseBinding(@NonNull MaterialCardView rootView, @NonNull QkTextView name,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.name = name;
    this.selected = selected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the cell itself while still using parent for layout
    // params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ringtone_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneChooseBinding bind(@NonNull View rootView) {
    // Nested checks take the place of a labelled block. id moves on only after name is found, so a
    // missing name gives a message naming R.id.name, and a missing selected gives one naming
    // R.id.selected.
    int id = R.id.name;
    QkTextView name = ViewBindings.findChildViewById(rootView, id);
    if (name != null) {
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected != null) {
        // The root is cast only after both children are found, so a missing child is reported
        // before a wrong root class.
        return new ItemRingtoneChooseBinding((MaterialCardView) rootView, name, selected);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
