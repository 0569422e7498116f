/*
 * Robolectric tests that drive the customize tab and the screens it opens: the theme list and
 * preview, and the font, bubble and ringtone pickers. Each test opens a screen, clicks items or
 * moves sliders, and then checks both what is shown and what was written to the shared base config
 * or prefs. All tests share one config, so reset deletes the theme, font and bubble values and
 * blanks the wallpaper key after each test. idle advances the main looper by a second, so tasks
 * posted with short delays also run.
 */
package com.eldevia.smslauncher.feature.customize

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.common.util.FontUtils
import com.eldevia.smslauncher.common.util.extensions.getBaseConfig
import com.eldevia.smslauncher.common.util.extensions.resolveThemeAttribute
import com.eldevia.smslauncher.common.util.extensions.resolveThemeColor
import com.eldevia.smslauncher.feature.customize.bubble.BubbleActivity
import com.eldevia.smslauncher.feature.customize.font.FontActivity
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneActivity
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneInfoManager
import com.eldevia.smslauncher.feature.customize.theme.ThemeListActivity
import com.eldevia.smslauncher.feature.customize.theme.ThemePreviewActivity
import com.eldevia.smslauncher.feature.customize.wallpaper.WallpaperActivity
import com.eldevia.smslauncher.feature.main.MainActivity
import com.eldevia.smslauncher.injection.appComponent
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomizeScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same config object the screens write to, so the assertions read the stored
     * choices back directly.
     */
    private val config = getBaseConfig(app)

    @After
    fun reset() {
        listOf(config.themeId, config.fontStyle, config.bubbleIndex).forEach { it.delete() }
        config.wallpaperKey = ""
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /**
     * Pops the next start recorded on the application, giving its class name or null if nothing
     * was started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * The position must already be laid out; otherwise the lookup returns null and !! throws.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun customizeTabShowsTheListsAndOpensEachScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so it is in place when the activity inflates its views.
        controller.get().setTheme(R.style.M3AppThemeDefault)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CustomizeFragment()).commitNow()
        idle()

        assertEquals(8, activity.findViewById<RecyclerView>(R.id.carousel_themes).adapter!!.itemCount)
        assertEquals(15, activity.findViewById<RecyclerView>(R.id.carousel_wallpaper).adapter!!.itemCount)
        val ringtones = activity.findViewById<RecyclerView>(R.id.ringtoneRecycler)
        val names = (0 until ringtones.childCount).map { ringtones.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        // The ringtone strip shows entries 2 through 10 of the app's ringtone list, because
        // subList's end index 11 is exclusive.
        assertEquals(RingtoneInfoManager.getAppRingtoneInfo().subList(2, 11).map { it.name }, names)

        val opens = mapOf(R.id.theme_header to ThemeListActivity::class, R.id.wallpaper_header to WallpaperActivity::class,
                R.id.card_font to FontActivity::class, R.id.card_bubble to BubbleActivity::class, R.id.card_ringtone to RingtoneActivity::class)
        // nextStarted pops one start per click, so a card that starts nothing fails at its own
        // step instead of passing on a leftover intent.
        opens.forEach { (id, screen) ->
            activity.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, nextStarted())
        }
        // A carousel item opens the preview directly instead of the full list.
        activity.findViewById<RecyclerView>(R.id.carousel_themes).click(1)
        assertEquals(ThemePreviewActivity::class.java.name, nextStarted())
    }

    @Test
    fun themeListMarksCurrentAndApplyStoresTheTheme() {
        val list = Robolectric.buildActivity(ThemeListActivity::class.java).setup().get()
        idle()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        val marks = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<View>(R.id.current).visibility }
        // After reset no theme is stored, so only the first laid-out theme shows the current mark.
        assertEquals(listOf(View.VISIBLE) + List(marks.size - 1) { View.GONE }, marks)

        recycler.click(1)
        val preview = Robolectric.buildActivity(ThemePreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A non-empty wallpaper key set before applying lets the test check that applying a theme
        // clears it.
        config.wallpaperKey = "/some/file.jpg"
        preview.findViewById<View>(R.id.btn_apply).performClick()

        // The theme at list position 1 stores id 2, together with its own font and bubble index.
        assertEquals(2, config.themeId.get())
        assertEquals(FontUtils.FONT_KEY_POPPINS, config.fontStyle.get())
        assertEquals(1, config.bubbleIndex.get())
        assertEquals("", config.wallpaperKey)
        assertTrue(preview.isFinishing)
        // The list screen closes some time after the preview applies, so the test waits in real
        // time and then runs the looper.
        Thread.sleep(600)
        idle()
        assertTrue(list.isFinishing)
        val next = Robolectric.buildActivity(WallpaperActivity::class.java, Intent().putExtra("wallpaper", "")).setup().get()
        // A new screen resolves themeBg to the stored theme's background colour.
        assertEquals(R.color.theme_bg_flowers, next.resolveThemeAttribute(R.attr.themeBg))
    }

    @Test
    fun fontPickPreviewsAndIsStoredOnApply() {
        val activity = Robolectric.buildActivity(FontActivity::class.java).setup().get()
        idle()
        val timestamp = activity.findViewById<View>(R.id.message_in).findViewById<TextView>(R.id.timestamp)
        activity.findViewById<RecyclerView>(R.id.recyclerView).click(5)
        // The identity check shows the preview uses the same Typeface instance that FontUtils
        // hands out for poppins.
        assertTrue(timestamp.typeface === FontUtils.getRegularTypefaceByKey(activity, "poppins"))

        activity.findViewById<Slider>(R.id.slider_font_size).value = 3f
        // The size slider writes to prefs at once, without waiting for apply.
        assertEquals(3, appComponent.prefs.textSize.get())
        // The main screen under it, started after the size change so that it does not recreate.
        HostData.install()
        // Main is paused and stopped behind the font screen; restarting it after apply shows
        // whether it picks up the new font.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        activity.findViewById<View>(R.id.btn_apply).performClick()
        assertTrue(activity.isFinishing)
        assertEquals("poppins", config.fontStyle.get())
        val title = main.restart().resume().get().mainFragment.binding.toolbarTitle
        // The toolbar title is the bold form of poppins regular, compared by identity with the
        // instance Typeface.create returns.
        assertTrue(title.typeface === Typeface.create(FontUtils.getRegularTypefaceByKey(activity, "poppins"), Typeface.BOLD))
    }

    @Test
    fun bubbleSwatchSetsPreviewAndMark() {
        val activity = Robolectric.buildActivity(BubbleActivity::class.java).setup().get()
        // A swatch click stores its index at once.
        activity.findViewById<View>(R.id.bubble_3).performClick()
        idle()
        assertEquals(3, config.bubbleIndex.get())
        // createdFromResId shows which drawable resource a view's background was inflated from.
        fun View.backgroundRes() = shadowOf(background).createdFromResId
        // The chosen swatch gets the bordered variant, while the other swatches keep their plain
        // incoming drawable.
        assertEquals(R.drawable.bubble_3_incoming_border, activity.findViewById<View>(R.id.bubble_3).backgroundRes())
        assertEquals(R.drawable.bubble_1_incoming, activity.findViewById<View>(R.id.bubble_1).backgroundRes())
        assertEquals(R.drawable.bubble_3_outgoing, activity.findViewById<View>(R.id.message_out).findViewById<View>(R.id.body).backgroundRes())
        val preview = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // The incoming preview bubble is drawn into a 40x40 bitmap, and its centre pixel must be
        // the theme's colorSurfaceVariant.
        activity.findViewById<View>(R.id.message_in).findViewById<View>(R.id.body).background.apply { setBounds(0, 0, 40, 40) }.draw(Canvas(preview))
        assertEquals(activity.resolveThemeColor(com.google.android.material.R.attr.colorSurfaceVariant), preview.getPixel(20, 20))
    }

    @Test
    fun ringtonePickIsStoredOnLeavingWithItsChannel() {
        val controller = Robolectric.buildActivity(RingtoneActivity::class.java).setup()
        idle()
        controller.get().findViewById<RecyclerView>(R.id.recyclerView).click(3)
        // The choice is checked only after the activity has been paused, stopped and destroyed.
        controller.pause().stop().destroy()

        val chosen = RingtoneInfoManager.getAppRingtoneInfo()[3]
        assertEquals(chosen, RingtoneInfoManager.getCurSound())
        val channels = app.getSystemService(android.app.NotificationManager::class.java).notificationChannels
        // Exactly one channel with a "messages_" id must exist, and it must carry the chosen
        // ringtone's URI as its sound.
        assertEquals(listOf(chosen.uri), channels.filter { it.id.startsWith("messages_") }.map { it.sound.toString() })
    }
}
