package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.util.Colors
import com.eldevia.smslauncher.databinding.AvatarViewBinding
import com.eldevia.smslauncher.injection.appComponent
import com.eldevia.smslauncher.model.Recipient
import javax.inject.Inject

/**
 * A round avatar: the contact's photo, else the initial of the name, else a person icon, on the
 * recipient's colour. A saved contact's avatar opens its contact screen; any other leaves the tap
 * to the view around it.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @Inject lateinit var colors: Colors
    @Inject lateinit var navigator: Navigator

    private val binding: AvatarViewBinding

    init {
        if (!isInEditMode) {
            appComponent.inject(this)
        }
        binding = AvatarViewBinding.inflate(LayoutInflater.from(context), this)
        clipToOutline = true
    }

    fun setRecipient(recipient: Recipient?) {
        val color = colors.theme(recipient).theme
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }

        val name = recipient?.contact?.name.orEmpty()
        binding.initial.text = name.firstOrNull { it.isLetter() }?.uppercase().orEmpty()
        binding.icon.isVisible = binding.initial.text.isEmpty()

        val photo = recipient?.contact?.photoUri
        binding.photo.isVisible = photo != null
        if (photo != null) {
            Glide.with(binding.photo).load(photo).circleCrop().into(binding.photo)
        } else {
            binding.photo.setImageDrawable(null)
        }

        val lookupKey = recipient?.contact?.lookupKey?.takeIf { it.isNotEmpty() }
        if (lookupKey != null) {
            setOnClickListener { navigator.showContact(context, lookupKey) }
        } else {
            setOnClickListener(null)
            isClickable = false
        }
    }
}
