package com.eldevia.smslauncher.common.base

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.util.Colors
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.common.util.extensions.getCurrentTheme
import com.eldevia.smslauncher.common.widget.QkTextView
import com.eldevia.smslauncher.repository.ConversationRepository
import com.eldevia.smslauncher.util.Preferences
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable
import java.io.File
import javax.inject.Inject

/**
 * An activity in the app's current theme, with the applied wallpaper behind its content.
 */
abstract class QkThemedActivity : QkActivity() {

    @Inject lateinit var prefs: Preferences
    @Inject lateinit var colors: Colors
    @Inject lateinit var conversationRepo: ConversationRepository

    private var themeRes = 0
    private var wallpaperKey: String? = null

    override fun setTheme(resid: Int) {
        super.setTheme(resid)
        themeRes = resid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An activity that chose its theme before onCreate keeps it; the others take the app theme.
        if (themeRes == 0 || themeRes == R.style.AppTheme) {
            setTheme(getCurrentTheme().themeRes)
        }
        super.onCreate(savedInstanceState)

        prefs.textSize.asObservable()
                .skip(1)
                .autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
                .subscribe { refreshCustomFont(window.decorView) }
    }

    override fun onRestart() {
        super.onRestart()
        // Another screen may have applied a wallpaper or a font meanwhile.
        if (baseConfig.wallpaperKey != wallpaperKey) showWallpaper()
        refreshCustomFont(window.decorView)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        showWallpaper()
    }

    private fun showWallpaper() {
        wallpaperKey = baseConfig.wallpaperKey
        val wallpaper = wallpaperKey?.takeIf { it.isNotEmpty() }?.let(::File)
        if (wallpaper?.exists() == true) {
            bgImg.setImageBitmap(BitmapFactory.decodeFile(wallpaper.absolutePath))
        }
    }

    /**
     * Gives the QkTextViews in the tree the stored font and text size.
     */
    open fun refreshCustomFont(v: View) {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                refreshCustomFont(v.getChildAt(i))
            }
        } else if (v is QkTextView) {
            v.refreshStyle()
        }
    }
}
