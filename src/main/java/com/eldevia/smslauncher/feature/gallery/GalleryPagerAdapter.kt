/*
 * Holds a Context and is built by injection for the gallery.
 */
package com.eldevia.smslauncher.feature.gallery

import android.content.Context
import javax.inject.Inject

class GalleryPagerAdapter @Inject constructor(private val context: Context)
