/*
 * Base activity that places every content layout over a full-screen background image taken from
 * the theme, installs the layout's toolbar as the action bar and copies the activity title into a
 * separate toolbarTitle view. setContentView must run before title changes or showBackButton take
 * visible effect, because both depend on the views and action bar it sets up. The latest options
 * menu is published through a subject for subclasses.
 */
package com.eldevia.smslauncher.common.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.genius.messenger.sms.messages.R

import com.eldevia.smslauncher.common.util.extensions.resolveThemeAttribute
import com.eldevia.smslauncher.common.util.extensions.setTransparentStatusBar

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class QkActivity : AppCompatActivity() {

    /**
     * A BehaviorSubject replays the latest menu, so subscribers added after onCreateOptionsMenu
     * still receive it.
     */
    protected val menu: Subject<Menu> = BehaviorSubject.create()

    lateinit var bgImg: ImageView

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        setTransparentStatusBar(this)

        super.onCreate(savedInstanceState)
        // Sends the launching intent through the same handler used for later intents.
        onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutInflater.inflate(layoutResID, null))
    }

    override fun setContentView(view: View) {
        var containerView = FrameLayout(this)
        bgImg = ImageView(this)
        containerView.addView(bgImg, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        bgImg.setImageResource(this.resolveThemeAttribute(R.attr.themeBg, 0))
        bgImg.scaleType = ImageView.ScaleType.CENTER_CROP
        containerView.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        super.setContentView(containerView)
        setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        // toolbarTitle shows the title, so the toolbar's own title stays hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Reassigning the title runs the setTitle override, which copies the current title into
        // toolbarTitle now that the view exists.
        title = title
    }

    override fun setTitle(titleId: Int) {
        title = getString(titleId)
    }

    override fun setTitle(text: CharSequence?) {
        super.setTitle(text)

        val titleView = findViewById<TextView>(R.id.toolbarTitle)
        titleView?.text = text
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val ret = super.onCreateOptionsMenu(menu)
        this.menu.onNext(menu)
        return ret
    }

    protected open fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

}
