/*
 * Binds one scheduled-message list row, giving typed access to its attachments list, group avatars
 * and the body, date and recipients text views. Only bind is offered, so callers inflate the row
 * layout themselves and pass in its root. bind checks the five children in declaration order and
 * builds the instance only when all are present; otherwise it throws with the missing view's
 * resource name.
 */
package com.eldevia.smslauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.common.widget.GroupAvatarView;
import com.eldevia.smslauncher.common.widget.QkTextView;

public final class ScheduledMessageListItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, and getRoot returns it with that type, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView attachments;

    @NonNull
    public final GroupAvatarView avatars;

    @NonNull
    public final QkTextView body;

    @NonNull
    public final QkTextView date;

    @NonNull
    public final QkTextView recipients;

    private ScheduledMessageListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView attachments, @NonNull GroupAvatarView avatars,
            @NonNull QkTextView body, @NonNull QkTextView date,
            @NonNull QkTextView recipients) {
        this.rootView = rootView;
        this.attachments = attachments;
        this.avatars = avatars;
        this.body = body;
        this.date = date;
        this.recipients = recipients;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduledMessageListItemBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break leaves the block with id set to the child just searched, so the throw names that
        // view; for example, a missing date reports R.id.date even though attachments, avatars and
        // body were found.
        missingId: {
            id = R.id.attachments;
            RecyclerView attachments = ViewBindings.findChildViewById(view, id);
            if (attachments == null) {
                break missingId;
            }

            id = R.id.avatars;
            GroupAvatarView avatars = ViewBindings.findChildViewById(view, id);
            if (avatars == null) {
                break missingId;
            }

            id = R.id.body;
            QkTextView body = ViewBindings.findChildViewById(view, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.date;
            QkTextView date = ViewBindings.findChildViewById(view, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.recipients;
            QkTextView recipients = ViewBindings.findChildViewById(view, id);
            if (recipients == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout assumes the row layout's top element has that
            // type; otherwise ClassCastException is raised.
            return new ScheduledMessageListItemBinding((ConstraintLayout) view, attachments, avatars,
                    body, date, recipients);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
