/*
 * Dagger factory that builds a GalleryPagerAdapter from a Context supplied by its Provider. get
 * and the static provideInstance share one path, and each call fetches the Context anew and
 * constructs a fresh adapter, so nothing is cached here.
 */
package com.eldevia.smslauncher.feature.gallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPagerAdapter_Factory implements Factory<GalleryPagerAdapter> {
    private Provider<Context> contextProvider;

    public GalleryPagerAdapter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GalleryPagerAdapter get() {
        return provideInstance(this.contextProvider);
    }

    public static GalleryPagerAdapter provideInstance(Provider<Context> contextProvider) {
        return new GalleryPagerAdapter(contextProvider.get());
    }
}
