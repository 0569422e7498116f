/*
 * Supplies the gallery activity's launching intent to its dependency graph.
 */
package com.eldevia.smslauncher.feature.gallery

import android.content.Intent
import dagger.Module
import dagger.Provides

@Module
class GalleryActivityModule {

    @Provides
    fun provideIntent(activity: GalleryActivity): Intent = activity.intent
}
