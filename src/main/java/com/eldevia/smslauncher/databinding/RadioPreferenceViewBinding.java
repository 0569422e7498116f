/*
 * Binds a radio preference row whose layout is inflated straight into a caller-supplied parent.
 * inflate adds the layout's views to that parent and then binds the parent itself, so the binding
 * root is that parent rather than a new view. bind then finds the radio button, summary, title and
 * widget frame among the parent's children, and throws naming the first id it could not find.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

public final class RadioPreferenceViewBinding implements ViewBinding {
  /**
   * This is typed as a plain View because the root is whatever parent was given to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final QkTextView summaryView;

  @NonNull
  public final QkTextView titleView;

  @NonNull
  public final FrameLayout widgetFrame;

  private RadioPreferenceViewBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull QkTextView summaryView,
      @NonNull QkTextView titleView, @NonNull FrameLayout widgetFrame) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a NullPointerException carrying the
    // message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the views become children
    // of parent; binding parent, rather than a new root, lets findChildViewById reach them.
    inflater.inflate(R.layout.radio_preference_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RadioPreferenceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.summaryView;
      QkTextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.titleView;
      QkTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.widgetFrame;
      FrameLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // There is no cast here: rootView is stored as given, so any View type is accepted.
      return new RadioPreferenceViewBinding(rootView, radioButton, summaryView, titleView,
          widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
