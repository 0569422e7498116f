/*
 * Themed gallery screen holding injected helpers (a date formatter, a view model factory and a
 * pager adapter), all lateinit until injected.
 */
package com.eldevia.smslauncher.feature.gallery

import androidx.lifecycle.ViewModelProvider
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.DateFormatter
import javax.inject.Inject

class GalleryActivity : QkThemedActivity() {

    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var pagerAdapter: GalleryPagerAdapter
}
