/*
 * Binds the views of the activity_compose layout to typed public fields, so callers reach each
 * view without their own id lookups. The static inflate methods build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order, and only after all of
 * them are found does it call the private constructor with the results. If a lookup finds nothing,
 * bind stops at that view and throws a NullPointerException that names its resource, so a binding
 * object exists only when every field holds a view. The root must be a ConstraintLayout; it is
 * what getRoot returns and also fills the contentView field.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is set once
 * at construction and refers to a view inside the tree that getRoot returns.
 */
public final class ActivityComposeBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. getRoot returns it, and bind passes this same object
     * again as contentView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its id is read from a library's R class rather than the app's own R, so the layout's view
     * must carry the integer stored in that constant for the lookup to find it.
     */
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView attach;
    @NonNull
    public final View attachingBackground;
    @NonNull
    public final CircularRevealCardView attachingContainer;
    @NonNull
    public final RecyclerView attachments;
    @NonNull
    public final ImageView camera;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView cameraLabel;
    @NonNull
    public final RecyclerView chips;
    /**
     * A ConstraintLayout Group is a helper, not a drawn widget: changing its visibility changes
     * the visibility of every view it references. scheduledGroup and sendAsGroup below are helpers
     * of the same kind.
     */
    @NonNull
    public final Group composeBar;
    @NonNull
    public final ImageView composeDivider;
    @NonNull
    public final ImageView contact;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView contactLabel;
    /**
     * Not looked up by id. bind casts the root to ConstraintLayout and stores it here, so this
     * field and getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ImageView gallery;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView galleryLabel;
    @NonNull
    public final ProgressBar loading;
    /**
     * Like adViewContainer, its id comes from the library R class's message constant rather than
     * from the app's R.
     */
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkEditText message;
    @NonNull
    public final View messageBackground;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView messagesEmpty;
    @NonNull
    public final ImageView schedule;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView scheduleLabel;
    @NonNull
    public final ImageView scheduledCancel;
    @NonNull
    public final Group scheduledGroup;
    @NonNull
    public final View scheduledSeparator;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView scheduledTime;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView scheduledTitle;
    @NonNull
    public final ImageView send;
    @NonNull
    public final Group sendAsGroup;
    @NonNull
    public final View sendAsGroupBackground;
    @NonNull
    public final View sendAsGroupShadow;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView sendAsGroupSummary;
    /**
     * Typed as MaterialSwitch, so the view the layout declares under this id must be that class or
     * a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch sendAsGroupSwitch;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView sendAsGroupTitle;
    @NonNull
    public final ImageView sim;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView simIndex;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView toolbarSubtitle;
    @NonNull
    public final com.eldevia.smslauncher.common.widget.QkTextView toolbarTitle;

    /**
     * There are 41 arguments and many of them share a type, such as the twelve QkTextView
     * parameters. Their order must match the call in bind exactly. Two swapped same-type arguments
     * would still compile but would wire the wrong view to a field.
     */
    private ActivityComposeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout adViewContainer,
                                   @NonNull AppBarLayout appbar,
                                   @NonNull ImageView attach,
                                   @NonNull View attachingBackground,
                                   @NonNull CircularRevealCardView attachingContainer,
                                   @NonNull RecyclerView attachments,
                                   @NonNull ImageView camera,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView cameraLabel,
                                   @NonNull RecyclerView chips,
                                   @NonNull Group composeBar,
                                   @NonNull ImageView composeDivider,
                                   @NonNull ImageView contact,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView contactLabel,
                                   @NonNull ConstraintLayout contentView,
                                   @NonNull ImageView gallery,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView galleryLabel,
                                   @NonNull ProgressBar loading,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkEditText message,
                                   @NonNull View messageBackground,
                                   @NonNull RecyclerView messageList,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView messagesEmpty,
                                   @NonNull ImageView schedule,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView scheduleLabel,
                                   @NonNull ImageView scheduledCancel,
                                   @NonNull Group scheduledGroup,
                                   @NonNull View scheduledSeparator,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView scheduledTime,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView scheduledTitle,
                                   @NonNull ImageView send,
                                   @NonNull Group sendAsGroup,
                                   @NonNull View sendAsGroupBackground,
                                   @NonNull View sendAsGroupShadow,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView sendAsGroupSummary,
                                   @NonNull com.google.android.material.materialswitch.MaterialSwitch sendAsGroupSwitch,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView sendAsGroupTitle,
                                   @NonNull ImageView sim,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView simIndex,
                                   @NonNull Toolbar toolbar,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView toolbarSubtitle,
                                   @NonNull com.eldevia.smslauncher.common.widget.QkTextView toolbarTitle) {
        // These are plain stores in parameter order. Nothing is checked here, because bind has
        // already rejected every null before it calls the constructor.
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.attach = attach;
        this.attachingBackground = attachingBackground;
        this.attachingContainer = attachingContainer;
        this.attachments = attachments;
        this.camera = camera;
        this.cameraLabel = cameraLabel;
        this.chips = chips;
        this.composeBar = composeBar;
        this.composeDivider = composeDivider;
        this.contact = contact;
        this.contactLabel = contactLabel;
        this.contentView = contentView;
        this.gallery = gallery;
        this.galleryLabel = galleryLabel;
        this.loading = loading;
        this.message = message;
        this.messageBackground = messageBackground;
        this.messageList = messageList;
        this.messagesEmpty = messagesEmpty;
        this.schedule = schedule;
        this.scheduleLabel = scheduleLabel;
        this.scheduledCancel = scheduledCancel;
        this.scheduledGroup = scheduledGroup;
        this.scheduledSeparator = scheduledSeparator;
        this.scheduledTime = scheduledTime;
        this.scheduledTitle = scheduledTitle;
        this.send = send;
        this.sendAsGroup = sendAsGroup;
        this.sendAsGroupBackground = sendAsGroupBackground;
        this.sendAsGroupShadow = sendAsGroupShadow;
        this.sendAsGroupSummary = sendAsGroupSummary;
        this.sendAsGroupSwitch = sendAsGroupSwitch;
        this.sendAsGroupTitle = sendAsGroupTitle;
        this.sim = sim;
        this.simIndex = simIndex;
        this.toolbar = toolbar;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view that bind was given, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_compose with the given inflater and binds the new tree. The root
     * of that tree becomes the binding's getRoot.
     */
    @NonNull
    public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false in this call, so the parent, when given, only supplies
        // layout params. Attaching the root is done separately below.
        View root = inflater.inflate(R.layout.activity_compose, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. A missing child view therefore throws even though the root
        // may already have been added to the parent.
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not only one built by inflate, because it only searches
     * beneath the view it is given.
     */
    @NonNull
    public static ActivityComposeBinding bind(@NonNull View rootView) {
            // Holds the id of the lookup in progress. Each step sets it before searching, so after
            // a break it still names the view that was not found.
            int id;
            // Labelled block: every failed lookup breaks out to the error code that follows it.
            // Only a run in which all lookups succeed reaches the return inside.
            missingId: {
                // ViewBindings.findChildViewById searches the root's descendants, not the root
                // itself, and returns null when nothing matches. If a view of an unrelated class
                // carries this id, the assignment throws ClassCastException instead.
                id = com.applovin.sdk.R.id.ad_view_container;
                FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
                if (adViewContainer == null) {
                    // Lookups stop at the first null. For example, if both appbar and send are
                    // absent, id still holds R.id.appbar when the block exits, so only appbar is
                    // reported.
                    break missingId;
                }
                id = R.id.appbar;
                AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
                if (appbar == null) {
                    break missingId;
                }
                id = R.id.attach;
                ImageView attach = ViewBindings.findChildViewById(rootView, id);
                if (attach == null) {
                    break missingId;
                }
                id = R.id.attachingBackground;
                View attachingBackground = ViewBindings.findChildViewById(rootView, id);
                if (attachingBackground == null) {
                    break missingId;
                }
                id = R.id.attachingContainer;
                CircularRevealCardView attachingContainer = ViewBindings.findChildViewById(rootView, id);
                if (attachingContainer == null) {
                    break missingId;
                }
                id = R.id.attachments;
                RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
                if (attachments == null) {
                    break missingId;
                }
                id = R.id.camera;
                ImageView camera = ViewBindings.findChildViewById(rootView, id);
                if (camera == null) {
                    break missingId;
                }
                id = R.id.cameraLabel;
                // Project widget classes such as QkTextView are matched the same way. A plain
                // TextView under this id would fail the cast on assignment.
                com.eldevia.smslauncher.common.widget.QkTextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
                if (cameraLabel == null) {
                    break missingId;
                }
                id = R.id.chips;
                RecyclerView chips = ViewBindings.findChildViewById(rootView, id);
                if (chips == null) {
                    break missingId;
                }
                id = R.id.composeBar;
                // A Group helper is itself a child view of the layout, so it is found by id like
                // any ordinary view.
                Group composeBar = ViewBindings.findChildViewById(rootView, id);
                if (composeBar == null) {
                    break missingId;
                }
                id = R.id.composeDivider;
                ImageView composeDivider = ViewBindings.findChildViewById(rootView, id);
                if (composeDivider == null) {
                    break missingId;
                }
                id = R.id.contact;
                ImageView contact = ViewBindings.findChildViewById(rootView, id);
                if (contact == null) {
                    break missingId;
                }
                id = R.id.contactLabel;
                com.eldevia.smslauncher.common.widget.QkTextView contactLabel = ViewBindings.findChildViewById(rootView, id);
                if (contactLabel == null) {
                    break missingId;
                }
                // The root is the content view itself, so it is cast rather than searched for. A
                // root of any other class throws ClassCastException here, before the remaining
                // lookups run.
                ConstraintLayout contentView = (ConstraintLayout) rootView;

                id = R.id.gallery;
                ImageView gallery = ViewBindings.findChildViewById(rootView, id);
                if (gallery == null) {
                    break missingId;
                }
                id = R.id.galleryLabel;
                com.eldevia.smslauncher.common.widget.QkTextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
                if (galleryLabel == null) {
                    break missingId;
                }
                id = R.id.loading;
                ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                if (loading == null) {
                    break missingId;
                }
                // The id comes from the library R class. If it differs from the id on the layout's
                // edit field, the lookup returns null and bind throws, naming this resource.
                id = com.applovin.sdk.R.id.message;
                com.eldevia.smslauncher.common.widget.QkEditText message = ViewBindings.findChildViewById(rootView, id);
                if (message == null) {
                    break missingId;
                }
                id = R.id.messageBackground;
                View messageBackground = ViewBindings.findChildViewById(rootView, id);
                if (messageBackground == null) {
                    break missingId;
                }
                id = R.id.messageList;
                RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
                if (messageList == null) {
                    break missingId;
                }
                id = R.id.messagesEmpty;
                com.eldevia.smslauncher.common.widget.QkTextView messagesEmpty = ViewBindings.findChildViewById(rootView, id);
                if (messagesEmpty == null) {
                    break missingId;
                }
                id = R.id.schedule;
                ImageView schedule = ViewBindings.findChildViewById(rootView, id);
                if (schedule == null) {
                    break missingId;
                }
                id = R.id.scheduleLabel;
                com.eldevia.smslauncher.common.widget.QkTextView scheduleLabel = ViewBindings.findChildViewById(rootView, id);
                if (scheduleLabel == null) {
                    break missingId;
                }
                id = R.id.scheduledCancel;
                ImageView scheduledCancel = ViewBindings.findChildViewById(rootView, id);
                if (scheduledCancel == null) {
                    break missingId;
                }
                // The second of the three Group helpers. If it is missing, the scheduled-time
                // views after it are never looked up.
                id = R.id.scheduledGroup;
                Group scheduledGroup = ViewBindings.findChildViewById(rootView, id);
                if (scheduledGroup == null) {
                    break missingId;
                }
                id = R.id.scheduledSeparator;
                View scheduledSeparator = ViewBindings.findChildViewById(rootView, id);
                if (scheduledSeparator == null) {
                    break missingId;
                }
                id = R.id.scheduledTime;
                com.eldevia.smslauncher.common.widget.QkTextView scheduledTime = ViewBindings.findChildViewById(rootView, id);
                if (scheduledTime == null) {
                    break missingId;
                }
                id = R.id.scheduledTitle;
                com.eldevia.smslauncher.common.widget.QkTextView scheduledTitle = ViewBindings.findChildViewById(rootView, id);
                if (scheduledTitle == null) {
                    break missingId;
                }
                id = R.id.send;
                ImageView send = ViewBindings.findChildViewById(rootView, id);
                if (send == null) {
                    break missingId;
                }
                id = R.id.sendAsGroup;
                Group sendAsGroup = ViewBindings.findChildViewById(rootView, id);
                if (sendAsGroup == null) {
                    break missingId;
                }
                id = R.id.sendAsGroupBackground;
                View sendAsGroupBackground = ViewBindings.findChildViewById(rootView, id);
                if (sendAsGroupBackground == null) {
                    break missingId;
                }
                id = R.id.sendAsGroupShadow;
                View sendAsGroupShadow = ViewBindings.findChildViewById(rootView, id);
                if (sendAsGroupShadow == null) {
                    break missingId;
                }
                id = R.id.sendAsGroupSummary;
                com.eldevia.smslauncher.common.widget.QkTextView sendAsGroupSummary = ViewBindings.findChildViewById(rootView, id);
                if (sendAsGroupSummary == null) {
                    break missingId;
                }
                // The switch needs the MaterialSwitch class; the title and summary texts around it
                // are separate views, each with its own id.
                id = R.id.sendAsGroupSwitch;
                com.google.android.material.materialswitch.MaterialSwitch sendAsGroupSwitch = ViewBindings.findChildViewById(rootView, id);
                if (sendAsGroupSwitch == null) {
                    break missingId;
                }
                id = R.id.sendAsGroupTitle;
                com.eldevia.smslauncher.common.widget.QkTextView sendAsGroupTitle = ViewBindings.findChildViewById(rootView, id);
                if (sendAsGroupTitle == null) {
                    break missingId;
                }
                id = R.id.sim;
                ImageView sim = ViewBindings.findChildViewById(rootView, id);
                if (sim == null) {
                    break missingId;
                }
                id = R.id.simIndex;
                com.eldevia.smslauncher.common.widget.QkTextView simIndex = ViewBindings.findChildViewById(rootView, id);
                if (simIndex == null) {
                    break missingId;
                }
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break missingId;
                }
                id = R.id.toolbarSubtitle;
                com.eldevia.smslauncher.common.widget.QkTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (toolbarSubtitle == null) {
                    break missingId;
                }
                // The last of the 39 lookups. Getting past it means every child view was found.
                id = R.id.toolbarTitle;
                com.eldevia.smslauncher.common.widget.QkTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                if (toolbarTitle == null) {
                    break missingId;
                }

                // The argument order must match the constructor exactly. rootView is cast again
                // here and also passed as contentView, so both fields hold the same view.
                return new ActivityComposeBinding((ConstraintLayout) rootView, adViewContainer, appbar, attach,
                        attachingBackground, attachingContainer, attachments, camera, cameraLabel,
                        chips, composeBar, composeDivider, contact, contactLabel, contentView,
                        gallery, galleryLabel, loading, message, messageBackground, messageList,
                        messagesEmpty, schedule, scheduleLabel, scheduledCancel, scheduledGroup,
                        scheduledSeparator, scheduledTime, scheduledTitle, send, sendAsGroup,
                        sendAsGroupBackground, sendAsGroupShadow, sendAsGroupSummary,
                        sendAsGroupSwitch, sendAsGroupTitle, sim, simIndex, toolbar, toolbarSubtitle,
                        toolbarTitle);
            }
            // getResourceName turns the saved id into a package:type/name string. For example, a
            // missing toolbar gives a message ending in id/toolbar. An id unknown to these
            // resources makes this call throw Resources.NotFoundException instead.
            String missingId = rootView.getResources().getResourceName(id);
            // The caller gets either a complete binding or this exception, never a partly filled
            // object.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
