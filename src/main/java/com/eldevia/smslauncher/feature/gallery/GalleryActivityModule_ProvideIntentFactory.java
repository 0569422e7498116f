/*
 * Dagger factory that supplies an Intent by asking GalleryActivityModule to build one from the
 * current GalleryActivity. get delegates to the static provideInstance, which pulls the activity
 * from its Provider on every call and hands it to proxyProvideIntent. That step calls the module's
 * provideIntent and, if the result is null, throws a NullPointerException carrying the @Provides
 * message instead of returning it.
 */
package com.eldevia.smslauncher.feature.gallery;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryActivityModule_ProvideIntentFactory implements Factory<Intent> {
    private Provider<GalleryActivity> activityProvider;
    private GalleryActivityModule module;

    @Override
    public Intent get() {
        return provideInstance(this.module, this.activityProvider);
    }

    public GalleryActivityModule_ProvideIntentFactory(GalleryActivityModule module, Provider<GalleryActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static Intent provideInstance(GalleryActivityModule module, Provider<GalleryActivity> activityProvider) {
        return proxyProvideIntent(module, activityProvider.get());
    }

    public static Intent proxyProvideIntent(GalleryActivityModule instance, GalleryActivity activity) {
        return Preconditions.checkNotNull(instance.provideIntent(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
