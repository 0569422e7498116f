/*
 * A MaterialSwitch under the app's own widget name that adds nothing; JvmOverloads gives it the
 * one- and two-argument constructors.
 */
package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.materialswitch.MaterialSwitch

class QkSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialSwitch(context, attrs)
