package com.eldevia.smslauncher.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class QkViewHolder(view: View) : RecyclerView.ViewHolder(view)
