/*
 * Wraps an already inflated contact row. bind looks up three children by id and returns a binding
 * only when all three are found; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;
import com.eldevia.smslauncher.common.widget.AvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * Binds item_contacts: the contact's icon, name and number.
 */
public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView icon;

  @NonNull
  public final QkTextView name;

  @NonNull
  public final QkTextView subtitle;

  private ItemContactsBinding(@NonNull LinearLayout rootView, @NonNull AvatarView icon,
      @NonNull QkTextView name, @NonNull QkTextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so after a break it names the absent view. For
    // example, when only subtitle is missing, icon and name pass and the message names the
    // subtitle resource.
    missingId: {
      id = R.id.icon;
      AvatarView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.name;
      QkTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.subtitle;
      QkTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The root is cast last, after all lookups. A missing child is therefore reported before a
      // root of the wrong class can cause ClassCastException.
      return new ItemContactsBinding((LinearLayout) rootView, icon, name, subtitle);
    }
    // Reached only by a break. getResourceName gives the full resource name of the failed id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
