/*
 * Binds the scheduled-messages screen layout to typed fields, so callers reach the app bar,
 * compose button, empty-state panel, message list, sample message text, toolbar and toolbar title
 * without repeated lookups. The inflate overloads create the layout and hand its root to bind.
 * bind resolves all seven children by ID and builds the instance only when every one is found;
 * otherwise it throws.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.QkTextView;
import com.eldevia.smslauncher.common.widget.TightTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ScheduledActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FloatingActionButton compose;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final RecyclerView messages;

    @NonNull
    public final TightTextView sampleMessage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final QkTextView toolbarTitle;

    private ScheduledActivityBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FloatingActionButton compose, @NonNull LinearLayout empty,
            @NonNull RecyclerView messages, @NonNull TightTextView sampleMessage,
            @NonNull Toolbar toolbar, @NonNull QkTextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.compose = compose;
        this.empty = empty;
        this.messages = messages;
        this.sampleMessage = sampleMessage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root has no layout parent
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachment is requested, so the parent's
        // layout params still apply while addView below does the attaching, and the returned view
        // is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.scheduled_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduledActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Any break jumps past the return to the throw, with id still holding the ID of the view
        // not found; for example, a missing compose leaves id at R.id.compose.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.compose;
            FloatingActionButton compose = ViewBindings.findChildViewById(rootView, id);
            if (compose == null) {
                break missingId;
            }

            id = R.id.empty;
            LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.messages;
            RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
            if (messages == null) {
                break missingId;
            }

            id = R.id.sampleMessage;
            TightTextView sampleMessage = ViewBindings.findChildViewById(rootView, id);
            if (sampleMessage == null) {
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

            // Assumes the layout's top element is a FrameLayout; any other root type raises
            // ClassCastException here, after all children were found.
            return new ScheduledActivityBinding((FrameLayout) rootView, appbar, compose, empty,
                    messages, sampleMessage, toolbar, toolbarTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
