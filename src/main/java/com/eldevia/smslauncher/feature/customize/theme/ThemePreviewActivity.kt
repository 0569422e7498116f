/*
 * Shows a swipeable preview of one theme, passed in as a serialized extra, and applies it on
 * request. The companion's start puts the theme under the key that onCreate reads back. onCreate
 * then builds a two-page pager whose inner adapter loads the theme's two remote preview images
 * with Glide, and a page transformer plus decoration let the neighbouring page peek in. The apply
 * button hands the theme to ThemeManager, closes the screen and logs an event.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.genius.messenger.sms.messages.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.databinding.ActivityThemePreviewBinding
import dagger.android.AndroidInjection
import kotlin.math.abs

class ThemePreviewActivity : QkThemedActivity() {

    private lateinit var binding: ActivityThemePreviewBinding
    private lateinit var adapter: ThemePreviewAdapter
    /**
     * Set from the intent at the start of onCreate; the later !! uses rely on the early finish
     * when it stays null.
     */
    private var currentTheme: ThemeBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        // The extra must hold a ThemeBean: a missing one fails the cast. Only a null intent leaves
        // currentTheme null for the check below.
        intent?.let { currentTheme = it.getSerializableExtra(KEY_DATA) as ThemeBean }
        if (currentTheme == null) {
            finish()
            return
        }

        // The style is set before super.onCreate and before the binding is inflated, so the
        // inflated views take it.
        setTheme(R.style.M3AppThemeDefault_WhiteStatusBar)
        super.onCreate(savedInstanceState)

        binding = ActivityThemePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = currentTheme!!.name
        showBackButton(true)
        binding.btnApply.setOnClickListener {
            ThemeManager.applyTheme(this, currentTheme!!)
            finish()
            Analytics.logEvent("Theme_Apply")
        }

        adapter = ThemePreviewAdapter()
        // The _large_2 image is listed first, so it is page 0 and the one shown on open.
        adapter.setData(arrayListOf("https://assets.example/theme_preview/${currentTheme!!.key}_large_2.jpg",
            "https://assets.example/theme_preview/${currentTheme!!.key}_large_1.jpg"))

        binding.viewpager.adapter = adapter
        // Keeps one page on each side laid out, so a neighbour exists for the transformer to shift
        // into view.
        binding.viewpager.offscreenPageLimit = 1
        // Pull neighbouring pages into view and shrink them vertically
        val pageTranslationX = resources.getDimension(R.dimen.viewpager_next_item_visible) +
                resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        // position is the page's offset from the centre in page widths: the current page at 0
        // stays put at full height, while the next page at 1 moves left by pageTranslationX and is
        // scaled to 0.75 of its height.
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -pageTranslationX * position
            page.scaleY = 1 - (0.25f * abs(position))
        }
        binding.viewpager.setPageTransformer(pageTransformer)

        val itemDecoration = ThemePreviewDecoration(this, R.dimen.viewpager_current_item_horizontal_margin)
        binding.viewpager.addItemDecoration(itemDecoration)

        Analytics.logEvent("P_ThemePreview")
    }

    private inner class ThemePreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.img)
    }

    private inner class ThemePreviewAdapter : RecyclerView.Adapter<ThemePreviewViewHolder>() {

        /**
         * Must be set through setData before the pager asks for the item count, or reading this
         * lateinit throws.
         */
        private lateinit var imageUrls: List<String>

        fun setData(urls: List<String>) {
            imageUrls = urls
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemePreviewViewHolder {
            val view = layoutInflater.inflate(R.layout.item_theme_preview, parent, false)
            return ThemePreviewViewHolder(view)
        }

        override fun onBindViewHolder(holder: ThemePreviewViewHolder, position: Int) {
            Glide.with(holder.img)
                    .load(imageUrls[position])
                    .listener(object : RequestListener<Drawable?> {
                        // Failure switches to CENTER so the error drawable shows at its own size;
                        // returning false lets Glide go on to set it.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            holder.img.scaleType = ImageView.ScaleType.CENTER
                            return false
                        }

                        // A loaded image fills the page with CENTER_CROP; a holder may still be at
                        // CENTER from an earlier failure, so both paths set the scale type.
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            holder.img.scaleType = ImageView.ScaleType.CENTER_CROP
                            return false
                        }
                    })
                    .error(R.drawable.ic_broken)
                    .into(holder.img)
        }

        override fun getItemCount(): Int = imageUrls.size
    }

    companion object {

        private const val KEY_DATA = "theme"

        /**
         * Puts the theme under KEY_DATA, the key onCreate reads, and overridePendingTransition
         * right after startActivity sets the slide-in animation for this launch.
         */
        fun start(activity: Activity, data: ThemeBean) {
            val intent = Intent(activity, ThemePreviewActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_from_right_and_fade, R.anim.anim_null)
        }
    }
}
