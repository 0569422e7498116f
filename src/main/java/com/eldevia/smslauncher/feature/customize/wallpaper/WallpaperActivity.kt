/*
 * Lets the user choose, adjust and apply a background image behind the chat bubbles. The preview
 * can come from a wallpaper id passed in the intent, the theme's own background, a cached or
 * freshly downloaded wallpaper, a gallery image cropped to 9:16, or the last applied file. Card
 * picks, downloads and crops store the unblurred source in currentBitmap and reset both sliders.
 * The blur slider redraws the preview from that source, while brightness only fades an overlay
 * until Apply darkens a copy, picks a contrast color from its palette, saves it under
 * filesDir/wallpaper and records the path in baseConfig.wallpaperKey.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.palette.graphics.Palette

import app.genius.messenger.sms.messages.R

import com.android.launcher3.util.Dimensions
import com.bumptech.glide.Glide
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.eldevia.smslauncher.common.Analytics
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.common.util.extensions.currentTheme
import com.eldevia.smslauncher.common.util.extensions.resolveThemeAttribute
import com.eldevia.smslauncher.common.util.extensions.resolveThemeColor
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.ActivityWallpaperBinding
import com.eldevia.smslauncher.feature.customize.theme.ThemeCarouselDecoration
import com.eldevia.smslauncher.feature.customize.util.Bitmaps
import com.eldevia.smslauncher.feature.customize.util.ColorUtils
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.slider.Slider
import com.yalantis.ucrop.UCrop

import dagger.android.AndroidInjection

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WallpaperActivity : QkThemedActivity() {
    /**
     * Wallpaper id read from the "wallpaper" extra. Empty means no id, which lets onCreate restore
     * the last applied file instead.
     */
    private var currentWallpaper: String = ""
    lateinit var binding: ActivityWallpaperBinding

    /**
     * Source image for blurring and applying. It stays null until a card, download, crop or
     * restore sets it, or until it is captured from the preview's drawable.
     */
    var currentBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members exist when the base class sets
        // up.
        AndroidInjection.inject(this)

        intent?.let {
            // start always puts this extra. If it were absent, the non-null String cast would
            // throw.
            currentWallpaper = it.getSerializableExtra("wallpaper") as String
        }

        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bgImg.setImageResource(android.R.color.transparent)

        title = resources.getString(R.string.drawer_wallpapers)

        showBackButton(true)

        // Fixed sample text, so the user can judge how both bubble styles read over the
        // background.
        binding.messageIn.body.text = getString(R.string.customize_bubble_font_tip)
        binding.messageIn.timestamp.text = "Apr 28, 3:32 PM"
        binding.messageIn.simIndex.setText("1")

        binding.messageOut.body.text = getString(R.string.customize_bubble_enjoy_tip)
        binding.messageOut.timestamp.text = "Apr 28, 3:45 PM"
        binding.messageOut.simIndex.setText("1")

        // Offsets the content by the status bar height.
        binding.mainContent.setPadding(0, Dimensions.getStatusBarHeight(this@WallpaperActivity), 0, 0)

        // With an id, Glide loads that wallpaper center-cropped. currentBitmap stays null, so
        // Apply or the blur slider later captures it from the drawable.
        if (currentWallpaper.isNotEmpty()) {
            Glide.with(binding.preview.context)
                .load("https://cdn.example/wallpaper/$currentWallpaper.jpg")
                .centerCrop()
                .into(binding.preview)
        }

        binding.btnApply.setOnClickListener {
            // The preview is re-captured when there is no source yet or when blur is active, so
            // the blurred image is what gets saved. Radius 0.05 * 40 = 2 counts as active; 0.04 *
            // 40 = 1.6 truncates to 1 and does not.
            if (currentBitmap == null || (binding.sliderBlur.value * 40).toInt() > 1) {
                currentBitmap = if (binding.preview.drawable is BitmapDrawable) {
                    (binding.preview.drawable as BitmapDrawable).bitmap
                } else {
                    binding.preview.buildDrawingCache()
                    binding.preview.drawingCache
                }
            }

            // Nothing is displayed, so the activity closes without saving.
            if (currentBitmap == null) {
                finish()
            } else {
                // A mutable ARGB_8888 copy lets the canvas draw on it without altering
                // currentBitmap.
                val bitmap = currentBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(bitmap)
                val paint = Paint(Color.BLACK)
                // The multiplier falls from 255 at brightness 0 to (1 - 0.7) * 255 = 76 at
                // brightness 1. LightingColorFilter scales each RGB channel by value/255, so
                // darkening never goes below about 30%.
                val value = ((1 - .7 * binding.sliderBrightness.value) * 255).toInt()
                val filter = LightingColorFilter(Color.argb(255, value, value, value), 0)
                paint.colorFilter = filter
                canvas.drawBitmap(bitmap, Matrix(), paint)

                // Palette runs asynchronously on up to three colors with the default filters
                // removed. A dark result makes the contrast color white; a light one picks the
                // dark 0xff212b36.
                Palette.from(bitmap).maximumColorCount(3).clearFilters().generate() {
                    val result = ColorUtils.isDark(it!!) == ColorUtils.IS_DARK
                    Log.d("isDark", result.toString())
                    if (!result) {
                        baseConfig.wallpaperContrastColor.set(0xff212b36.toInt())
                    } else {
                        baseConfig.wallpaperContrastColor.set(Color.WHITE)
                    }
                }

                // save bitmap from current background
                val path = File(filesDir.toString() + "/wallpaper")
                // A timestamp name gives every apply a new file. wallpaperKey points to the newest
                // one.
                val file = File(path, "${System.currentTimeMillis()}" + ".jpg")
                try {
                    path.mkdirs()
                    FileOutputStream(file).use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    // The key is updated only after a successful write. On IOException the user
                    // sees a toast and the activity stays open.
                    baseConfig.wallpaperKey = file.absolutePath

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                finish()

            }
        }

        // The adapter passes a string: "add" opens the gallery, "theme" shows the theme
        // background, and anything else is treated as a wallpaper id.
        binding.recyclerView.adapter = WallpaperAdapter { data, view ->
            if (data == "add") {
                pickFromGallery()
            } else {
                if (data == "theme") {

                    // Non-default themes supply their own themeBg; the default theme falls back to
                    // the window background.
                    if (!currentTheme.isDefaultTheme) {
                        binding.preview.setImageResource(resolveThemeAttribute(R.attr.themeBg, 0))
                    } else {
                        binding.preview.setImageResource(resolveThemeAttribute(android.R.attr.windowBackground, 0))
                    }

                    // A bitmap drawable yields its bitmap directly. Any other drawable is captured
                    // through the view's drawing cache.
                    currentBitmap = if (binding.preview.drawable is BitmapDrawable) {
                        (binding.preview.drawable as BitmapDrawable).bitmap
                    } else {
                        binding.preview.buildDrawingCache()
                        binding.preview.drawingCache
                    }
                    resetControl()
                } else {

                    // download wallpaper
                    if (isDownloaded(data)) {
                        // load from storage
                        val filePath = File("${filesDir.toString()}/wallpaper/${data}.jpg").absolutePath
                        // If decoding fails, currentBitmap becomes null, and later actions capture
                        // from the preview instead.
                        val bitmap = BitmapFactory.decodeFile(filePath)
                        currentBitmap = bitmap
                        binding.preview.setImageBitmap(bitmap)
                        resetControl()
                    } else {
                        // Not cached yet: the download writes to the same path that isDownloaded
                        // checks and then shows the image.
                        downloadWallpaper(data, view)
                    }
                }
            }
        }

        binding.recyclerView.addItemDecoration(ThemeCarouselDecoration())
        binding.recyclerView.layoutManager = CarouselLayoutManager()

        // Blur is recomputed only when the finger lifts, not on every slider change.
        binding.sliderBlur.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            override fun onStopTrackingTouch(slider: Slider) {
                if (currentBitmap == null) {
                    currentBitmap = if (binding.preview.drawable is BitmapDrawable) {
                        (binding.preview.drawable as BitmapDrawable).bitmap
                    } else {
                        binding.preview.buildDrawingCache()
                        binding.preview.drawingCache
                    }
                }

                currentBitmap?.let {
                    // Blur always starts from currentBitmap rather than the preview, so repeated
                    // adjustments never stack. Slider 0.5 passes 20 to Bitmaps.fastBlur; values up
                    // to 1 show the source unblurred.
                    binding.preview.setImageBitmap(if ((slider.value * 40).toInt() > 1) Bitmaps.fastBlur(it, 1f, (slider.value * 40).toInt()) else it)
                }
            }
        })

        // During preview, brightness only sets the overlay's alpha; pixels change only on Apply.
        binding.sliderBrightness.addOnChangeListener { _, value, _ ->
            binding.shader.alpha = value
        }
        // Set after the listener is attached, so the overlay also starts fully transparent.
        binding.sliderBrightness.value = 0f

        // Restores the last applied wallpaper, unless a wallpaper id is being previewed. Without
        // one, a non-default theme shows its own background.
        val file = File(baseConfig.wallpaperKey)
        if (currentWallpaper.isEmpty() && file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            currentBitmap = bitmap
            binding.preview.setImageBitmap(bitmap)
            resetControl()
        } else {
            if (!currentTheme.isDefaultTheme) {
                binding.preview.setImageResource(resolveThemeAttribute(R.attr.themeBg, 0))
            }
        }

        // Logged on every creation of the screen, including recreation.
        Analytics.logEvent("P_Wallpaper")
    }

    /**
     * Runs whenever a new source image is shown, so both controls match the unedited image.
     * Setting values in code triggers the change listener, which clears the overlay, but not the
     * touch listener, so no blur is redrawn.
     */
    internal fun resetControl() {
        binding.sliderBlur.value = 0f
        binding.sliderBrightness.value = 0f
    }

    /**
     * The tapped card's progress view shows while the file downloads and hides on completion or
     * error. Pause, cancel and progress need no UI.
     */
    private fun downloadWallpaper(data: String, view: View) {
        PRDownloader.download("https://cdn.example/wallpaper/${data}.jpg", filesDir.toString() + "/wallpaper", data + ".jpg")
            .build()
            .setOnStartOrResumeListener {
                val spinner = view.findViewById<View>(R.id.progress)
                spinner.setVisible(true)
            }
            .setOnPauseListener {  }
            .setOnCancelListener {  }
            .setOnProgressListener { progress: Progress ->
                Log.d("Downloader", "we're processing with ${data}.jpg progress is $progress")
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Log.d("Downloader", "we're done with ${data}.jpg")

                    val spinner = view.findViewById<View>(R.id.progress)
                    spinner.setVisible(false)
                    val filePath = File("${filesDir.toString()}/wallpaper/${data}.jpg")
                    // The image is decoded and shown only if the file actually landed at the
                    // expected path.
                    if (filePath.exists()) {
                        val bitmap = BitmapFactory.decodeFile(filePath.absolutePath)
                        currentBitmap = bitmap
                        binding.preview.setImageBitmap(bitmap)
                        resetControl()
                    }
                }

                override fun onError(error: Error?) {
                    Log.d("Downloader", "error with ${data}, $error")
                    view.findViewById<View>(R.id.progress).setVisible(false)
                    Toast.makeText(this@WallpaperActivity, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
                }
            })

    }

    /**
     * Existence of filesDir/wallpaper/<id>.jpg is the only test for a cached wallpaper.
     */
    private fun isDownloaded(data: String): Boolean {
        val file = File("${filesDir.toString()}/wallpaper/${data}.jpg")
        return file.exists()
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)

        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.label_select_picture)),
            REQUEST_SELECT_PICTURE
        )
    }

    /**
     * A gallery result leads to cropping, and a crop result sets the preview. RESULT_ERROR is
     * handled whatever the request code, and a null intent is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    // If the picker returns no URI, the whole callback returns without cropping.
                    REQUEST_SELECT_PICTURE -> startCrop(data.data ?: return)
                    UCrop.REQUEST_CROP -> handleCropResult(data)
                }
            }
            if (resultCode == UCrop.RESULT_ERROR) {
                handleCropError(data)
            }
        }
    }

    private fun startCrop(uri: Uri) {
        // The fixed name in cacheDir means each crop overwrites the previous one.
        val destinationFileName = "SampleCropImage.jpg"
        val options = UCrop.Options()
        options.setToolbarColor(resolveThemeColor(R.attr.colorPrimary))
        options.setToolbarWidgetColor(Color.WHITE)
        options.setStatusBarColor(resolveThemeColor(R.attr.colorPrimary))

        // A 9:16 portrait ratio matches a phone screen held upright.
        UCrop.of(uri, Uri.fromFile(File(cacheDir, destinationFileName)))
            .withAspectRatio(9f, 16f)
            .withOptions(options)
            .start(this)
    }

    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            // The cropped file is read back through the content resolver as the new unblurred
            // source.
            currentBitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, resultUri)
            binding.preview.setImageBitmap(currentBitmap)
            resetControl()
        } else {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * UCrop's own error message is preferred; the generic toast covers a missing error.
     */
    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            Log.e("UCrop", "handleCropError: ", cropError)
            Toast.makeText(this, cropError.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * A request code kept distinct from UCrop.REQUEST_CROP, so onActivityResult can tell picks
         * from crops.
         */
        private const val REQUEST_SELECT_PICTURE = 110

        /**
         * The id goes under the same "wallpaper" key that onCreate reads. An empty string opens
         * the screen without a remote preview.
         */
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, WallpaperActivity::class.java)
            intent.putExtra("wallpaper", data)
            activity.startActivity(intent)
            // Slides the new screen in from the right; the calling screen uses anim_null.
            activity.overridePendingTransition(R.anim.slide_in_from_right_and_fade, R.anim.anim_null)
        }
    }

}
