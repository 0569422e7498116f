/*
 * Loads Typeface objects for text weights from font files bundled under the assets folder
 * "fonts/<style>/", and separately sets the app's language from a display label. The ByKey methods
 * take the style name as an argument, while the other methods read the saved font style from the
 * base config on every call. Every asset load goes through one shared cache keyed by path. A
 * missing heavier weight falls back to the next lighter one, from SemiBold to Medium to Regular.
 * The "default" style and the fromXml flag skip the assets and return system sans-serif families
 * instead.
 */
package com.eldevia.smslauncher.common.util

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.eldevia.smslauncher.common.QKApplication
import com.eldevia.smslauncher.common.util.extensions.getBaseConfig
import java.util.HashMap

object FontUtils {
    private var PREF_KEY_CUSTOM_FONT_KEY = "pref_key_custom_font_key"

    /**
     * FONT_KEY_DEFAULT is the only key compared here; any key, whether passed in or stored as the
     * font style, becomes the folder name as-is, e.g. "kalam" gives "fonts/kalam/Medium.ttf".
     */
    var FONT_KEY_DEFAULT = "default"
        private set
    var FONT_KEY_POPPINS = "poppins"
        private set
    var FONT_KEY_BELLOTA = "bellota"
        private set
    var FONT_KEY_KALAM = "kalam"
        private set
    var FONT_KEY_JOSEFIN_SANS = "josefin_sans"
        private set
    var FONT_KEY_OLEO_SCRIPT = "oleo_script"
        private set
    var FONT_KEY_SANSITA_SWASHED = "sansita_swashed"
        private set

    /**
     * Keyed by full asset path, so each file is read from assets once per process; system
     * typefaces from Typeface.create are never stored here.
     */
    private val sFontCache: HashMap<String, Typeface> = HashMap()

    fun getMediumTypefaceByKey(context: Context, fontKey: String): Typeface? {

        // The comparison ignores case, so "Default" also selects the system family, whereas the
        // config-based methods compare with == and so are case-sensitive.
        if (FONT_KEY_DEFAULT.equals(fontKey, ignoreCase = true)) {
            return getMediumTypeface(context, true)
        }

        val fontFilePath = "fonts/" + fontKey + "/Medium.ttf"
        try {
            if (sFontCache.containsKey(fontFilePath)) {
                return sFontCache[fontFilePath]
            }

            val fontTypeface = Typeface.createFromAsset(context.assets, fontFilePath)
            sFontCache[fontFilePath] = fontTypeface
            return fontTypeface

        } catch (e: Exception) {
            // If the Medium file can't be loaded, this falls back to the Regular file of the same
            // key; that call has no catch, so a failed Regular load throws to the caller.
            return getRegularTypefaceByKey(context, fontKey)
        }
    }

    fun getRegularTypefaceByKey(context: Context, fontKey: String): Typeface? {

        if (FONT_KEY_DEFAULT.equals(fontKey, ignoreCase = true)) {
            return getRegularTypeface(context, true)
        }

        val fontFilePath = "fonts/"+ fontKey + "/Regular.ttf"

        if (sFontCache.containsKey(fontFilePath)) {
            return sFontCache[fontFilePath]
        }

        val fontTypeface = Typeface.createFromAsset(context.assets, fontFilePath)
        sFontCache[fontFilePath] = fontTypeface

        return fontTypeface

    }

    fun getSemiBoldTypeface(context: Context, fromXml: Boolean): Typeface? {

        // When fromXml is true the config is never read; system sans-serif with the BOLD style
        // takes the place of semibold.
        if (fromXml || getBaseConfig(context).fontStyle.get() == FONT_KEY_DEFAULT) {
            return Typeface.create("sans-serif", Typeface.BOLD)
        }

        val fontFilePath = getFontDir() + "SemiBold.ttf"
        try {
            if (sFontCache.containsKey(fontFilePath)) {
                return sFontCache[fontFilePath]
            }

            val fontTypeface = Typeface.createFromAsset(context.assets, fontFilePath)
            sFontCache[fontFilePath] = fontTypeface
            return fontTypeface

        } catch (e: Exception) {
            // Passes fromXml false so the fallback reads the same stored style and looks for
            // Medium.ttf, which in turn falls back to Regular.ttf.
            return getMediumTypeface(context, false)
        }

    }

    fun getMediumTypeface(context: Context, fromXml: Boolean): Typeface? {

        if (fromXml || getBaseConfig(context).fontStyle.get() == FONT_KEY_DEFAULT) {
            return Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }

        val fontFilePath = getFontDir() + "Medium.ttf"
        try {
            if (sFontCache.containsKey(fontFilePath)) {
                return sFontCache[fontFilePath]
            }

            val fontTypeface = Typeface.createFromAsset(context.assets, fontFilePath)
            sFontCache[fontFilePath] = fontTypeface
            return fontTypeface

        } catch (exception: Exception) {
            return getRegularTypeface(context, false)
        }
    }

    fun getRegularTypeface(context: Context, fromXml: Boolean): Typeface? {

        if (fromXml || getBaseConfig(context).fontStyle.get() == FONT_KEY_DEFAULT) {
            return Typeface.create("sans-serif", Typeface.NORMAL)
        }

        val fontFilePath = getFontDir() + "Regular.ttf"

        if (sFontCache.containsKey(fontFilePath)) {
            return sFontCache[fontFilePath]
        }

        // There is no catch here, so this is the end of the fallback chain: a failed Regular load
        // throws out of this method and out of any caller that fell back to it.
        val fontTypeface = Typeface.createFromAsset(context.assets, fontFilePath)
        sFontCache[fontFilePath] = fontTypeface
        return fontTypeface

    }

    private fun getFontDir(): String {
        // Reads the style through the application context, not the caller's, e.g. a stored
        // "poppins" gives "fonts/poppins/"; the trailing slash lets callers append the file name.
        return "fonts/"+ getBaseConfig(QKApplication.context).fontStyle.get() + "/"
    }

    // change app language locale programmatically
    fun setApplicationLocale(appLanguageLabel: String) {
        // Keys must match the display label exactly, including the native-script part, e.g. "DE -
        // Deutsch" maps to "de".
        val appLanguageCodes = mapOf(
            "EN - English" to "en",
            "AR - العربية" to "ar",
            "DE - Deutsch" to "de",
            "ES - Español" to "es",
            "FR - Français" to "fr",
            "HI - हिन्दी" to "hi",
            "IN - Bahasa Indonesia" to "in",
            "IT - Italiano" to "it",
            "JA - 日本語" to "ja",
            "KO - 한국어" to "ko",
            "LT - Lietuvių" to "lt",
            "NL - Nederlands" to "nl",
            "PL - Polski" to "pl",
            "PT - Português" to "pt",
            "RO - Română" to "ro",
            "RU - Русский" to "ru",
            "SK - Slovenčina" to "sk",
            "TH - ไทย" to "th",
            "TL - Tagalog" to "tl",
            "TR - Türkçe" to "tr",
            "UK - Українська" to "uk",
            "ZH - 中文" to "zh"
        )

        // Hands the looked-up language tag to AppCompat as the application-wide locale list.
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(
                appLanguageCodes[appLanguageLabel] ?: ""
            )
        )
    }

}
