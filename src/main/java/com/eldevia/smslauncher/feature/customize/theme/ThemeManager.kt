/*
 * Keeps the fixed list of themes in a singleton and maps between it and the stored config. The
 * list is built once in init and exposed only as a List. applyTheme writes a theme's id, font and
 * bubble index into the base config and clears the wallpaper key. getCurrentTheme looks the stored
 * id back up in the list.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.content.Context

import app.genius.messenger.sms.messages.R

import com.eldevia.smslauncher.common.QKApplication
import com.eldevia.smslauncher.common.util.FontUtils
import com.eldevia.smslauncher.common.util.extensions.getBaseConfig

object ThemeManager {

    private val themesList = arrayListOf<ThemeBean>()
    /**
     * Returns the same backing list typed as List, so callers cannot add to it through this
     * property.
     */
    val themes: List<ThemeBean>
        get() = themesList

    init {
        themesList.add(ThemeBean(1, "default", "Light", R.style.M3AppThemeDefault))

        themesList.add(ThemeBean(2, "flower1", "Flowers", R.style.M3AppThemeFlowers,
            FontUtils.FONT_KEY_POPPINS, 1, R.array.random_colors_flowers))

        themesList.add(ThemeBean(3, "heart1", "RedHeart", R.style.M3AppThemeRedHeart,
            FontUtils.FONT_KEY_BELLOTA, 2, R.array.random_colors_redheart))

        themesList.add(ThemeBean(4, "night", "Night", R.style.M3AppThemeNight,
            FontUtils.FONT_KEY_KALAM, 2, R.array.random_colors_night))

        themesList.add(ThemeBean(5, "fly", "Fly", R.style.M3AppThemeFly,
            FontUtils.FONT_KEY_JOSEFIN_SANS, 1, R.array.random_colors_fly))

        themesList.add(ThemeBean(6, "caribbean", "WaterSurface", R.style.M3AppThemeWaterSurface,
            FontUtils.FONT_KEY_OLEO_SCRIPT, 1, R.array.random_colors_caribbean))

        themesList.add(ThemeBean(7, "dog1", "Dog", R.style.M3AppThemeDog,
            FontUtils.FONT_KEY_SANSITA_SWASHED, 7, R.array.random_colors_flowers))

        // Ids are not contiguous (this one is 26), which is why lookups go by id and not by index.
        themesList.add(ThemeBean(26, "dark_mode", "Dark", R.style.M3AppThemeDarkMode))
    }

    fun applyTheme(context: Context, theme: ThemeBean) {
        getBaseConfig(context).themeId.set(theme.id)
        getBaseConfig(context).fontStyle.set(theme.fontKey)
        getBaseConfig(context).bubbleIndex.set(theme.bubbleIndex)
        getBaseConfig(context).wallpaperKey = ""
    }

    fun getCurrentTheme(): ThemeBean {
        // Matches by id, so a stored 4 yields Night. first throws NoSuchElementException if the
        // stored id matches no theme.
        return themes.first { it.id == getBaseConfig(QKApplication.context).themeId.get() }
    }
}
