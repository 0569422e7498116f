/*
 * Assigns GalleryActivity's date formatter, view-model factory and pager adapter through three
 * static setters, one per field, each storing the given reference directly with no null check.
 * injectMembers sets none of them, so a caller must invoke the static setters to populate the
 * activity.
 */
package com.eldevia.smslauncher.feature.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.eldevia.smslauncher.common.util.DateFormatter;

import dagger.MembersInjector;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
    public static void injectDateFormatter(GalleryActivity galleryActivity, DateFormatter dateFormatter) {
        galleryActivity.dateFormatter = dateFormatter;
    }

    public static void injectViewModelFactory(GalleryActivity galleryActivity, ViewModelProvider.Factory viewModelFactory) {
        galleryActivity.viewModelFactory = viewModelFactory;
    }

    public static void injectPagerAdapter(GalleryActivity galleryActivity, GalleryPagerAdapter pagerAdapter) {
        galleryActivity.pagerAdapter = pagerAdapter;
    }

    @Override
    public void injectMembers(GalleryActivity instance) {
    }
}
