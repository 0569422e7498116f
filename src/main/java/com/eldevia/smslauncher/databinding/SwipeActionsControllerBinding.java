/*
 * Binds an already inflated swipe-actions layout whose root is a ScrollView, exposing a left and a
 * right group of nine views each. No inflate method is offered, so the caller inflates the layout
 * and passes its root to bind. bind checks all 18 children in a fixed order, the left group first.
 * It throws on the first absent id; otherwise the private constructor stores the views once.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;

/**
 * Fields come in matching left and right sets, and both sets are required. Removing a view id from
 * just one side of the layout makes bind throw.
 */
public final class SwipeActionsControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final ImageView leftAvatar;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View leftBackground;

  @NonNull
  public final QkTextView leftChange;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final QkTextView leftLabel;

  @NonNull
  public final View leftSummaryRect;

  @NonNull
  public final QkTextView leftTitle;

  @NonNull
  public final View leftTitleRect;

  /**
   * Right-side container; its eight child fields below mirror the left ones name for name.
   */
  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final View rightBackground;

  @NonNull
  public final QkTextView rightChange;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final QkTextView rightLabel;

  @NonNull
  public final View rightSummaryRect;

  @NonNull
  public final QkTextView rightTitle;

  @NonNull
  public final View rightTitleRect;

  /**
   * Not looked up: bind casts the root into this field after every child has been found.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; every argument has already passed bind's null checks, so it only assigns.
   */
  private SwipeActionsControllerBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout left, @NonNull ImageView leftAvatar, @NonNull View leftBackground,
      @NonNull QkTextView leftChange, @NonNull ImageView leftIcon, @NonNull QkTextView leftLabel,
      @NonNull View leftSummaryRect, @NonNull QkTextView leftTitle, @NonNull View leftTitleRect,
      @NonNull ConstraintLayout right, @NonNull ImageView rightAvatar,
      @NonNull View rightBackground, @NonNull QkTextView rightChange, @NonNull ImageView rightIcon,
      @NonNull QkTextView rightLabel, @NonNull View rightSummaryRect, @NonNull QkTextView rightTitle,
      @NonNull View rightTitleRect, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.left = left;
    this.leftAvatar = leftAvatar;
    this.leftBackground = leftBackground;
    this.leftChange = leftChange;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.leftSummaryRect = leftSummaryRect;
    this.leftTitle = leftTitle;
    this.leftTitleRect = leftTitleRect;
    this.right = right;
    this.rightAvatar = rightAvatar;
    this.rightBackground = rightBackground;
    this.rightChange = rightChange;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.rightSummaryRect = rightSummaryRect;
    this.rightTitle = rightTitle;
    this.rightTitleRect = rightTitleRect;
    this.scrollView = scrollView;
  }

  /**
   * Returns the ScrollView captured at bind time; it is the same instance as scrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The only entry point for this class. It returns a binding when all 18 ids resolve and
   * otherwise throws NullPointerException naming the first missing one.
   */
  @NonNull
  public static SwipeActionsControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The whole left group is checked before the right. For example, with both left and
      // rightIcon absent, the message names left.
      id = R.id.left;
      // The ConstraintLayout result is cast on assignment, so a view of another class under this
      // id throws ClassCastException instead of the missing-id error.
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftAvatar;
      ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.leftBackground;
      View leftBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBackground == null) {
        break missingId;
      }

      // QkTextView fields are cast the same way; the layout must use that class for these ids.
      id = R.id.leftChange;
      QkTextView leftChange = ViewBindings.findChildViewById(rootView, id);
      if (leftChange == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      QkTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.leftSummaryRect;
      View leftSummaryRect = ViewBindings.findChildViewById(rootView, id);
      if (leftSummaryRect == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      QkTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.leftTitleRect;
      View leftTitleRect = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleRect == null) {
        break missingId;
      }

      // Start of the right group: the same nine names in the same order as the left.
      id = R.id.right;
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightAvatar;
      ImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.rightBackground;
      View rightBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightBackground == null) {
        break missingId;
      }

      id = R.id.rightChange;
      QkTextView rightChange = ViewBindings.findChildViewById(rootView, id);
      if (rightChange == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      QkTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.rightSummaryRect;
      View rightSummaryRect = ViewBindings.findChildViewById(rootView, id);
      if (rightSummaryRect == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      QkTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rightTitleRect;
      View rightTitleRect = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleRect == null) {
        break missingId;
      }

      // The cast comes after all 18 lookups, so a wrong root type is seen only once every child is
      // present; a missing child is reported first.
      ScrollView scrollView = (ScrollView) rootView;

      // rootView is passed twice, as the private root and as the public scrollView.
      return new SwipeActionsControllerBinding((ScrollView) rootView, left, leftAvatar,
          leftBackground, leftChange, leftIcon, leftLabel, leftSummaryRect, leftTitle,
          leftTitleRect, right, rightAvatar, rightBackground, rightChange, rightIcon, rightLabel,
          rightSummaryRect, rightTitle, rightTitleRect, scrollView);
    }
    // Resolves the failed integer id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
