/*
 * Builds the customization screen: header and card taps open the theme, wallpaper, font, bubble
 * and ringtone screens, while two carousels show themes and wallpapers and a three-column grid
 * shows ringtones. All wiring happens in onCreateView. It inflates the binding, attaches the click
 * listeners, then builds each list's layout manager, decoration and adapter. It fills the lists
 * from ThemeManager, WallpaperManager and RingtoneInfoManager, and returns the root view.
 */
package com.eldevia.smslauncher.feature.customize

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.databinding.CustomizeFragmentBinding
import com.eldevia.smslauncher.feature.customize.bubble.BubbleActivity
import com.eldevia.smslauncher.feature.customize.font.FontActivity
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneActivity
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneInfoManager
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneList3Decoration
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneSettingAdapter
import com.eldevia.smslauncher.feature.customize.theme.ThemeCarouselAdapter
import com.eldevia.smslauncher.feature.customize.theme.ThemeCarouselDecoration
import com.eldevia.smslauncher.feature.customize.theme.ThemeListActivity
import com.eldevia.smslauncher.feature.customize.theme.ThemeManager
import com.eldevia.smslauncher.feature.customize.theme.ThemePreviewActivity
import com.eldevia.smslauncher.feature.customize.wallpaper.WallpaperActivity
import com.eldevia.smslauncher.feature.customize.wallpaper.WallpaperCarouselAdapter
import com.eldevia.smslauncher.feature.customize.wallpaper.WallpaperManager
import com.google.android.material.carousel.CarouselLayoutManager
import dagger.android.support.DaggerFragment

class CustomizeFragment : DaggerFragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomizeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = CustomizeFragmentBinding.inflate(inflater, container, false)

        binding.themeHeader.setOnClickListener {
            // The transition override is called right after startActivity because Android applies
            // a pending transition to the activity just started; the new screen slides in while
            // the current one uses anim_null.
            startActivity(Intent(context, ThemeListActivity::class.java))
            // Add animation for smooth transition
            requireActivity().overridePendingTransition(
                R.anim.slide_in_from_right_and_fade,
                R.anim.anim_null
            )
        }
        binding.wallpaperHeader.setOnClickListener {
            WallpaperActivity.start(requireActivity(), "")
        }
        binding.cardFont.setOnClickListener {
            FontActivity.start(requireActivity(), "")
        }
        binding.cardBubble.setOnClickListener {
            // Same launch-then-transition order as the theme header.
            startActivity(Intent(context, BubbleActivity::class.java))
            // Add animation for smooth transition
            requireActivity().overridePendingTransition(
                R.anim.slide_in_from_right_and_fade,
                R.anim.anim_null
            )
        }
        binding.cardRingtone.setOnClickListener {
            RingtoneActivity.start(requireActivity())
        }

        // Theme section with carousel
        binding.carouselThemes.layoutManager = CarouselLayoutManager()
        // Both carousels share ThemeCarouselDecoration, so changing it changes the wallpaper
        // carousel as well.
        binding.carouselThemes.addItemDecoration(ThemeCarouselDecoration())
        // The carousel does not take part in nested scrolling, so scroll gestures on it are not
        // shared with a nested-scrolling parent.
        binding.carouselThemes.setNestedScrollingEnabled(false)
        // A tapped theme opens its preview; the adapter's second callback argument is ignored.
        val adapter = ThemeCarouselAdapter({ theme, _ ->
            ThemePreviewActivity.start(requireActivity(), theme)
        }, R.layout.theme_carousel_item)
        binding.carouselThemes.setAdapter(adapter)
        // The carousel is filled once, when the view is created, from ThemeManager.themes.
        adapter.submitList(ThemeManager.themes)

        // Wallpaper section with carousel
        binding.carouselWallpaper.layoutManager = CarouselLayoutManager()
        binding.carouselWallpaper.addItemDecoration(ThemeCarouselDecoration())
        binding.carouselWallpaper.setNestedScrollingEnabled(false)
        // A tapped wallpaper opens WallpaperActivity with that wallpaper's id, unlike the header,
        // which passes an empty id.
        val wallpaperAdapter = WallpaperCarouselAdapter({ wallpaperId, _ ->
            WallpaperActivity.start(requireActivity(), wallpaperId)
        }, R.layout.wallpaper_carousel_item)
        binding.carouselWallpaper.setAdapter(wallpaperAdapter)
        wallpaperAdapter.submitList(WallpaperManager.getWallpapers())

        // subList(2, 11) takes indices 2 through 10, which is nine ringtones, so the three-column
        // grid shows three rows of three. The source list must hold at least 11 entries or subList
        // throws IndexOutOfBoundsException. The current sound is passed to the adapter as well.
        val adapterRingtoneList = RingtoneSettingAdapter(
            RingtoneInfoManager.getAppRingtoneInfo().subList(2, 11),
            RingtoneInfoManager.getCurSound()
        )
        binding.ringtoneRecycler.adapter = adapterRingtoneList
        binding.ringtoneRecycler.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.ringtoneRecycler.addItemDecoration(RingtoneList3Decoration())

        // The returned root becomes the fragment's view.
        return binding.getRoot()
    }
}
