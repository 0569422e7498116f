/*
 * Robolectric tests for choosing, previewing and applying wallpapers. Remote wallpapers are served
 * by a LocalServer that answers with the same small JPEG, which lets the tests count downloads and
 * check the on-disk copy. Downloads and decoding finish off the main thread, so waitFor alternates
 * running the main looper with short real sleeps until a condition holds. The wallpaper key and
 * contrast colour live in the shared config, so reset clears both after each test.
 */
package com.eldevia.smslauncher.feature.customize

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.LocalServer
import com.eldevia.smslauncher.common.util.extensions.getBaseConfig
import com.eldevia.smslauncher.feature.customize.theme.ThemeListActivity
import com.eldevia.smslauncher.feature.customize.wallpaper.WallpaperActivity
import com.eldevia.smslauncher.feature.main.MainActivity
import com.google.android.material.slider.Slider
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WallpaperTest {

    private val app = RuntimeEnvironment.getApplication()
    private val config = getBaseConfig(app)
    /**
     * A 90x160 dark-blue JPEG encoded once; its 90-pixel width identifies it later after decoding.
     */
    private val jpeg = ByteArrayOutputStream().also {
        Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20, 30, 90)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @After
    fun reset() {
        config.wallpaperKey = ""
        config.wallpaperContrastColor.delete()
    }

    /**
     * Makes at most 100 tries with 50 ms sleeps, about five seconds in all, and returns silently
     * on timeout, so the assertion that follows is what fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun wallpaperIsDownloadedOnceAndAppliedToTheScreens() {
        val downloads = AtomicInteger()
        val server = LocalServer.start { path ->
            if (path == "/cdn.example/wallpaper/1.jpg") downloads.incrementAndGet()
            jpeg
        }
        try {
            HostData.install()
            HostData.sample()
            // Main is kept paused and stopped behind the wallpaper screen and resumed later to
            // check that it shows the applied wallpaper.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
            val intent = Intent(app, WallpaperActivity::class.java).putExtra("wallpaper", "")
            val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
            val preview = activity.findViewById<ImageView>(R.id.preview)
            val item = activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(2)!!.itemView
            item.performClick()
            // The progress indicator is visible right after the click, before the download has
            // completed.
            assertEquals(View.VISIBLE, item.findViewById<View>(R.id.progress).visibility)
            waitFor { preview.drawable is BitmapDrawable }
            assertEquals(View.GONE, item.findViewById<View>(R.id.progress).visibility)
            // The download is kept under filesDir/wallpaper with its remote file name.
            assertTrue(File(app.filesDir, "wallpaper/1.jpg").exists())
            assertEquals(90, (preview.drawable as BitmapDrawable).bitmap.width)
            // A second click on the same item must not download again, so the count stays at 1.
            item.performClick()
            assertEquals(1, downloads.get())

            activity.findViewById<Slider>(R.id.slider_brightness).value = 0.5f
            // The brightness slider's value becomes the shader overlay's alpha.
            assertEquals(0.5f, activity.findViewById<View>(R.id.shader).alpha)
            activity.findViewById<View>(R.id.btn_apply).performClick()
            // The contrast colour is stored asynchronously after apply; 0 means it has not been
            // stored yet.
            waitFor { config.wallpaperContrastColor.get() != 0 }
            // The dark-blue image gives white as the contrast colour.
            assertEquals(Color.WHITE, config.wallpaperContrastColor.get())
            assertTrue(activity.isFinishing)
            assertTrue(File(config.wallpaperKey!!).exists())

            val next = Robolectric.buildActivity(ThemeListActivity::class.java).setup().get()
            // A screen opened afterwards shows the same applied image as its background.
            assertEquals(90, (next.bgImg.drawable as BitmapDrawable).bitmap.width)
            val returned = main.restart().resume().get()
            // The resumed main screen loads the background after resume, so the looper has to run
            // before checking.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(90, (returned.bgImg.drawable as BitmapDrawable).bitmap.width)
            val row = returned.mainFragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            // The white contrast colour reaches both the toolbar title and a row's snippet.
            assertEquals(listOf(Color.WHITE, Color.WHITE), listOf(returned.mainFragment.binding.toolbarTitle.currentTextColor,
                    row.findViewById<TextView>(R.id.snippet).currentTextColor))
        } finally {
            // stop(0) in finally shuts the server down even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun aPreviewedWallpaperIsTheOneAppliedOverTheSavedOne() {
        val server = LocalServer.start { jpeg }
        try {
            // A red 50x50 PNG becomes the saved wallpaper; it differs in size and colour from the
            // served JPEG.
            val saved = File(app.filesDir, "saved.png")
            saved.outputStream().use { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it) }
            config.wallpaperKey = saved.absolutePath
            val intent = Intent(app, WallpaperActivity::class.java).putExtra("wallpaper", "1")
            val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
            val preview = activity.findViewById<ImageView>(R.id.preview)
            waitFor { preview.drawable is BitmapDrawable }
            activity.findViewById<View>(R.id.btn_apply).performClick()
            val applied = BitmapFactory.decodeFile(config.wallpaperKey)
            assertEquals(preview.width, applied.width)
            // The applied image has the preview's width, and a blue channel above 60 at its centre
            // rules out the red saved file, whose blue is 0.
            assertTrue(Color.blue(applied.getPixel(applied.width / 2, applied.height / 2)) > 60)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun themeBackgroundAndGalleryPicks() {
        val intent = Intent(app, WallpaperActivity::class.java).putExtra("wallpaper", "")
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        // Position 1 shows the theme's default background as a flat colour.
        activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(app.getColor(R.color.theme_bg_default), (activity.findViewById<ImageView>(R.id.preview).drawable as ColorDrawable).color)

        activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Position 0 starts a chooser for result to pick an image from the gallery.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        val picked = File(app.cacheDir, "picked.jpg").apply { writeBytes(jpeg) }
        // Returning a file URI as the picked image makes the screen start the crop activity for
        // result.
        shadowOf(activity).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        // The cropper loads its image asynchronously, and the crop menu action works only once the
        // image view has a drawable.
        waitFor { cropper.findViewById<GestureCropImageView>(com.yalantis.ucrop.R.id.image_view_crop)?.drawable != null }
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        waitFor { cropper.isFinishing }
        val result = shadowOf(cropper)
        assertEquals(android.app.Activity.RESULT_OK, result.resultCode)
        // Passing the crop result back makes the preview show the cropped bitmap.
        shadowOf(activity).receiveResult(crop.intent, result.resultCode, result.resultIntent)
        assertTrue(activity.findViewById<ImageView>(R.id.preview).drawable is BitmapDrawable)
    }
}
