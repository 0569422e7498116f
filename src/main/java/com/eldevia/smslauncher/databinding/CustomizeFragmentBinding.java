/*
 * Binds the customize_fragment layout, a NestedScrollView root with eleven child views that are
 * looked up by id once and kept in final fields. inflate creates the root and hands it to bind.
 * bind does every lookup and only then builds the instance through the private constructor, so a
 * binding never exists with a view missing. When a view is absent, bind throws a
 * NullPointerException that names the first missing id, in lookup order.
 */
package com.eldevia.smslauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.genius.messenger.sms.messages.R;

import com.eldevia.smslauncher.feature.customize.util.DisplayMaterialCardView;
import com.eldevia.smslauncher.feature.customize.util.NestedHorizontalRecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and is set only by the private constructor, and bind is the only code that
 * calls it.
 */
public final class CustomizeFragmentBinding implements ViewBinding {

    /**
     * This is the same object as the root held in rootView, because bind passes the cast root for
     * both.
     */
    @NonNull public final NestedScrollView                        customizeFragment;
    /**
     * Each view is typed as the layout declares it. findChildViewById takes its type from the
     * assignment in bind, so a view of another class under the same id throws ClassCastException
     * there.
     */
    @NonNull public final LinearLayout                            bubbleHeader;
    @NonNull public final MaterialCardView                        cardBubble;
    @NonNull public final MaterialCardView                        cardFont;
    @NonNull public final DisplayMaterialCardView                 cardRingtone;
    @NonNull public final NestedHorizontalRecyclerView            carouselThemes;
    @NonNull public final NestedHorizontalRecyclerView            carouselWallpaper;

    @NonNull public final LinearLayout                            fontHeader;
    @NonNull public final LinearLayout                            ringtoneHeader;
    @NonNull public final RecyclerView                            ringtoneRecycler;
    @NonNull public final LinearLayout                            themeHeader;
    @NonNull public final LinearLayout                            wallpaperHeader;

    /**
     * Typed as NestedScrollView so getRoot can return the narrower type and callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The parameter order must match the call in bind, where the root is passed both first and
     * eighth, as rootView and customizeFragment.
     */
    private CustomizeFragmentBinding(@NonNull NestedScrollView rootView,
                                     @NonNull LinearLayout bubbleHeader,
                                     @NonNull MaterialCardView cardBubble,
                                     @NonNull MaterialCardView cardFont,
                                     @NonNull DisplayMaterialCardView cardRingtone,
                                     @NonNull NestedHorizontalRecyclerView carouselThemes,
                                     @NonNull NestedHorizontalRecyclerView carouselWallpaper,
                                     @NonNull NestedScrollView customizeFragment,
                                     @NonNull LinearLayout fontHeader,
                                     @NonNull LinearLayout ringtoneHeader,
                                     @NonNull RecyclerView ringtoneRecycler,
                                     @NonNull LinearLayout themeHeader,
                                     @NonNull LinearLayout wallpaperHeader) {
        this.rootView            = rootView;
        this.bubbleHeader        = bubbleHeader;
        this.cardBubble          = cardBubble;
        this.cardFont            = cardFont;
        this.cardRingtone        = cardRingtone;
        this.carouselThemes      = carouselThemes;
        this.carouselWallpaper   = carouselWallpaper;
        this.customizeFragment   = customizeFragment;
        this.fontHeader          = fontHeader;
        this.ringtoneHeader      = ringtoneHeader;
        this.ringtoneRecycler    = ringtoneRecycler;
        this.themeHeader         = themeHeader;
        this.wallpaperHeader     = wallpaperHeader;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower NestedScrollView return type.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomizeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the root take layout params from
        // parent. inflate then returns the new root rather than parent, and bind needs that root
        // to search its children.
        View root = inflater.inflate(R.layout.customize_fragment, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. If it is false, parent may be null and the root gets no layout
        // params from it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CustomizeFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that failed. For example, if card_font is absent, the first two lookups pass, id becomes
        // R.id.card_font, the break skips the return, and the message names that resource.
        missingId: {
            id = R.id.bubble_header;
            LinearLayout bubbleHeader = ViewBindings.findChildViewById(rootView, id);
            if (bubbleHeader == null) break missingId;

            id = R.id.card_bubble;
            MaterialCardView cardBubble = ViewBindings.findChildViewById(rootView, id);
            if (cardBubble == null) break missingId;

            id = R.id.card_font;
            MaterialCardView cardFont = ViewBindings.findChildViewById(rootView, id);
            if (cardFont == null) break missingId;

            id = R.id.card_ringtone;
            DisplayMaterialCardView cardRingtone = ViewBindings.findChildViewById(rootView, id);
            if (cardRingtone == null) break missingId;

            id = R.id.carousel_themes;
            NestedHorizontalRecyclerView carouselThemes = ViewBindings.findChildViewById(rootView, id);
            if (carouselThemes == null) break missingId;

            id = R.id.carousel_wallpaper;
            NestedHorizontalRecyclerView carouselWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (carouselWallpaper == null) break missingId;

            // The root is cast only after six lookups. A root that is not a NestedScrollView
            // therefore throws ClassCastException only when those six views were found; a missing
            // one among them is reported first.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.font_header;
            LinearLayout fontHeader = ViewBindings.findChildViewById(rootView, id);
            if (fontHeader == null) break missingId;

            id = R.id.ringtone_header;
            LinearLayout ringtoneHeader = ViewBindings.findChildViewById(rootView, id);
            if (ringtoneHeader == null) break missingId;

            id = R.id.ringtoneRecycler;
            RecyclerView ringtoneRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ringtoneRecycler == null) break missingId;

            id = R.id.theme_header;
            LinearLayout themeHeader = ViewBindings.findChildViewById(rootView, id);
            if (themeHeader == null) break missingId;

            id = R.id.wallpaper_header;
            LinearLayout wallpaperHeader = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperHeader == null) break missingId;

            // The arguments follow the constructor's parameter order, not the lookup order.
            return new CustomizeFragmentBinding(
                    scrollView,
                    bubbleHeader,
                    cardBubble,
                    cardFont,
                    cardRingtone,
                    carouselThemes,
                    carouselWallpaper,
                    scrollView,
                    fontHeader,
                    ringtoneHeader,
                    ringtoneRecycler,
                    themeHeader,
                    wallpaperHeader);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
