package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eldevia.smslauncher.databinding.GroupAvatarViewBinding
import com.eldevia.smslauncher.model.Recipient

/**
 * One avatar for a single recipient; the first two, overlapping, for a group.
 */
class GroupAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = GroupAvatarViewBinding.inflate(LayoutInflater.from(context), this)

    fun setRecipients(recipients: List<Recipient>) {
        val group = recipients.size > 1
        (binding.avatar1Frame.layoutParams as LayoutParams).apply {
            matchConstraintPercentWidth = if (group) 0.75f else 1f
            matchConstraintPercentHeight = if (group) 0.75f else 1f
        }
        binding.avatar1Frame.requestLayout()
        binding.avatar1.setRecipient(recipients.firstOrNull())
        binding.avatar2Frame.isVisible = group
        binding.avatar2.setRecipient(recipients.getOrNull(1))
    }
}
