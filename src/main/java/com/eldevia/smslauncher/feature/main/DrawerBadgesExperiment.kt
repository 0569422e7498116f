package com.eldevia.smslauncher.feature.main

import android.content.Context
import com.eldevia.smslauncher.manager.AnalyticsManager

/**
 * The experiment on badges in the main screen's drawer; this build runs no variant of it.
 */
class DrawerBadgesExperiment(val context: Context, val analyticsManager: AnalyticsManager)
