package com.eldevia.smslauncher.feature.main

import android.view.View
import com.eldevia.smslauncher.common.base.QkViewHolder

/**
 * The row that holds the native ad, or its placeholder until one is loaded.
 */
class QkAdViewHolder(view: View) : QkViewHolder(view)
