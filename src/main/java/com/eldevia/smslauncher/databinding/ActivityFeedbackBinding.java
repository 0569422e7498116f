/*
 * Binds the eight child views of the activity_feedback layout to public fields under a FrameLayout
 * root. Among them are two text fields, the TextInputLayouts that hold them, a send button and a
 * toolbar. inflate builds the tree and calls bind. bind looks up each child by id in order and
 * constructs the binding only when all are found; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to FrameLayout, so a root of any other
     * class throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextInputEditText emailAddress;
    @NonNull
    public final TextInputEditText feedbackContent;
    @NonNull
    public final Button feedbackSend;
    /**
     * textInputLayout and textInputLayoutEmail are container layouts. The edit fields above are
     * found separately by their own ids rather than through these containers.
     */
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputLayout textInputLayoutEmail;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView toolbarTitle;

    private ActivityFeedbackBinding(@NonNull FrameLayout rootView,
                                    @NonNull AppBarLayout appbar,
                                    @NonNull TextInputEditText emailAddress,
                                    @NonNull TextInputEditText feedbackContent,
                                    @NonNull Button feedbackSend,
                                    @NonNull TextInputLayout textInputLayout,
                                    @NonNull TextInputLayout textInputLayoutEmail,
                                    @NonNull Toolbar toolbar,
                                    @NonNull com.eldevia.smslauncher.common.widget.QkTextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.emailAddress = emailAddress;
        this.feedbackContent = feedbackContent;
        this.feedbackSend = feedbackSend;
        this.textInputLayout = textInputLayout;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is created without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates without attaching, so a given parent only supplies layout params. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
            // Records the id of each lookup before it runs, so the error code after the block can
            // name the first view that was missing.
            int id;
            missingId: {
                id = R.id.appbar;
                AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
                if (appbar == null) {
                    break missingId;
                }
                // Layout ids here are snake_case, such as email_address, while the fields are
                // camelCase. The match depends only on the R constant's value.
                id = R.id.email_address;
                TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
                if (emailAddress == null) {
                    break missingId;
                }
                id = R.id.feedback_content;
                TextInputEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
                if (feedbackContent == null) {
                    break missingId;
                }
                id = R.id.feedback_send;
                Button feedbackSend = ViewBindings.findChildViewById(rootView, id);
                if (feedbackSend == null) {
                    break missingId;
                }
                id = R.id.text_input_layout;
                TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (textInputLayout == null) {
                    break missingId;
                }
                id = R.id.text_input_layout_email;
                TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
                if (textInputLayoutEmail == null) {
                    break missingId;
                }
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break missingId;
                }
                id = R.id.toolbarTitle;
                com.eldevia.smslauncher.common.widget.QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                if (toolbarTitle == null) {
                    break missingId;
                }

                // Reached only if all eight lookups succeeded. The order of the arguments must
                // follow the constructor's parameters.
                return new ActivityFeedbackBinding((FrameLayout) rootView, appbar, emailAddress, feedbackContent,
                        feedbackSend, textInputLayout, textInputLayoutEmail, toolbar, toolbarTitle);
            }
            // Turns the saved id into its full resource name for the exception message. An id
            // these resources do not know makes getResourceName throw Resources.NotFoundException
            // instead.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
