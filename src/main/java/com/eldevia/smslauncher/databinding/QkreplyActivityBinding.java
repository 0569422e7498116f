/*
 * Gives typed access to the views of the qkreply_activity layout: a message list, an input field,
 * a counter, send and sim image views, several background views, and a toolbar with its title.
 * inflate produces the root and passes it to bind. bind collects twelve children by id plus the
 * root itself, then returns the holder or throws naming the first id it failed to find. All fields
 * are final and non-null, so callers read them without further lookups.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class QkreplyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by id: it is the root view itself, so background and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View composeBackgroundGradient;

  @NonNull
  public final View composeBackgroundSolid;

  @NonNull
  public final QkTextView counter;

  @NonNull
  public final QkEditText message;

  @NonNull
  public final View messageBackground;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final QkTextView simIndex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkTextView toolbarTitle;

  @NonNull
  public final View view2;

  /**
   * bind is the only caller, and it passes the root twice, once as rootView and once as
   * background.
   */
  private QkreplyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull View composeBackgroundGradient,
      @NonNull View composeBackgroundSolid, @NonNull QkTextView counter,
      @NonNull QkEditText message, @NonNull View messageBackground, @NonNull RecyclerView messages,
      @NonNull ImageView send, @NonNull ImageView sim, @NonNull QkTextView simIndex,
      @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.background = background;
    this.composeBackgroundGradient = composeBackgroundGradient;
    this.composeBackgroundSolid = composeBackgroundSolid;
    this.counter = counter;
    this.message = message;
    this.messageBackground = messageBackground;
    this.messages = messages;
    this.send = send;
    this.sim = sim;
    this.simIndex = simIndex;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, which bind needs; when attaching
    // is requested, it is done by the addView that follows.
    View root = inflater.inflate(R.layout.qkreply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QkreplyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned right before each lookup, so a break leaves it holding the id of the missing
    // view; the first statement needs no id because it uses the root rather than a lookup.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.composeBackgroundGradient;
      // findChildViewById searches beneath the root's children and never returns the root itself,
      // which is why background is taken from rootView instead.
      View composeBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (composeBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.composeBackgroundSolid;
      View composeBackgroundSolid = ViewBindings.findChildViewById(rootView, id);
      if (composeBackgroundSolid == null) {
        break missingId;
      }

      id = R.id.counter;
      QkTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = com.applovin.sdk.R.id.message;
      QkEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageBackground;
      View messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      QkTextView simIndex = ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new QkreplyActivityBinding((ConstraintLayout) rootView, background,
          composeBackgroundGradient, composeBackgroundSolid, counter, message, messageBackground,
          messages, send, sim, simIndex, toolbar, toolbarTitle, view2);
    }
    // getResourceName gives the full package:type/entry name; if id is not a known resource, it
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
