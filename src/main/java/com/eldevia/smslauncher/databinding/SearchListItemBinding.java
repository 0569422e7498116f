/*
 * Binds one search result row: avatars, date, snippet and title text, plus a results header made
 * of a constraint Group, a separator view and a results title. bind resolves the seven children in
 * order. It either returns a fully populated instance or throws, naming the first child it could
 * not find. Callers inflate the layout themselves, since no inflate method is provided.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.GroupAvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class SearchListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GroupAvatarView avatars;

    @NonNull
    public final QkTextView date;

    /**
     * A constraint Group: setting its visibility applies to all views the layout lists as its
     * members.
     */
    @NonNull
    public final Group resultsHeader;

    /**
     * Typed as plain View, so a view of any class with this ID satisfies the lookup.
     */
    @NonNull
    public final View resultsSeparator;

    @NonNull
    public final QkTextView resultsTitle;

    @NonNull
    public final QkTextView snippet;

    @NonNull
    public final QkTextView title;

    private SearchListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull GroupAvatarView avatars, @NonNull QkTextView date,
            @NonNull Group resultsHeader, @NonNull View resultsSeparator,
            @NonNull QkTextView resultsTitle, @NonNull QkTextView snippet,
            @NonNull QkTextView title) {
        this.rootView = rootView;
        this.avatars = avatars;
        this.date = date;
        this.resultsHeader = resultsHeader;
        this.resultsSeparator = resultsSeparator;
        this.resultsTitle = resultsTitle;
        this.snippet = snippet;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListItemBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.avatars;
            GroupAvatarView avatars = ViewBindings.findChildViewById(view, id);
            if (avatars == null) {
                break missingId;
            }

            id = R.id.date;
            QkTextView date = ViewBindings.findChildViewById(view, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.resultsHeader;
            Group resultsHeader = ViewBindings.findChildViewById(view, id);
            if (resultsHeader == null) {
                break missingId;
            }

            id = R.id.resultsSeparator;
            // Any View subclass matches here, so this check fails only when no child carries the
            // ID at all.
            View resultsSeparator = ViewBindings.findChildViewById(view, id);
            if (resultsSeparator == null) {
                break missingId;
            }

            id = R.id.resultsTitle;
            QkTextView resultsTitle = ViewBindings.findChildViewById(view, id);
            if (resultsTitle == null) {
                break missingId;
            }

            id = R.id.snippet;
            QkTextView snippet = ViewBindings.findChildViewById(view, id);
            if (snippet == null) {
                break missingId;
            }

            // The title ID comes from a different library's R class than the other IDs, so the
            // lookup relies on that constant matching the ID the row layout gives its title view.
            id = com.applovin.sdk.R.id.title;
            QkTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            return new SearchListItemBinding((ConstraintLayout) view, avatars, date, resultsHeader,
                    resultsSeparator, resultsTitle, snippet, title);
        }
        // Reached only through a break, with id naming the last child looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
