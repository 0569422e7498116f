/*
 * Checks customization helpers on real bitmap data: palette-based darkness, the fast blur, and
 * typeface lookup with fallback. Native graphics mode gives these tests actual pixels to read
 * back. The font test writes the font style to the shared base config, so reset deletes it after
 * every test.
 */
package com.eldevia.smslauncher.feature.customize

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import androidx.palette.graphics.Palette
import com.eldevia.smslauncher.common.util.FontUtils
import com.eldevia.smslauncher.common.util.extensions.getBaseConfig
import com.eldevia.smslauncher.feature.customize.util.Bitmaps
import com.eldevia.smslauncher.feature.customize.util.ColorUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomizeRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = getBaseConfig(app).fontStyle.delete()

    /**
     * A 20x20 bitmap of a single colour gives the palette one dominant swatch.
     */
    private fun solid(color: Int) = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * clearFilters keeps swatches that the default filters would drop, such as very dark or very
     * light ones.
     */
    private fun isDark(bitmap: Bitmap) = ColorUtils.isDark(Palette.from(bitmap).maximumColorCount(3).clearFilters().generate())

    @Test
    fun isDarkFollowsTheMainColour() {
        assertEquals(ColorUtils.IS_DARK, isDark(solid(Color.rgb(20, 30, 90))))
        assertEquals(ColorUtils.IS_LIGHT, isDark(solid(Color.rgb(250, 240, 200))))
    }

    @Test
    fun fastBlurKeepsSizeAndSoftensEdges() {
        // The left half is black and the right half white, so column 10 is the first white column
        // and sits on the edge.
        val source = solid(Color.BLACK).apply { for (y in 0 until 20) for (x in 10 until 20) setPixel(x, y, Color.WHITE) }
        val blurred = Bitmaps.fastBlur(source, 1f, 3)
        assertEquals(20, blurred.width)
        assertEquals(20, blurred.height)
        // A red value strictly between 0 and 255 at the edge shows mixing, and the untouched
        // source pixel shows the blur returns a new bitmap.
        assertTrue(Color.red(blurred.getPixel(10, 10)) in 1..254)
        assertEquals(Color.WHITE, source.getPixel(10, 10))
        // The second argument scales the output: 0.5 of a 20-pixel width gives 10.
        assertEquals(10, Bitmaps.fastBlur(source, 0.5f, 3).width)
    }

    @Test
    fun fontsFallBackAlongTheirChain() {
        assertEquals(Typeface.create("sans-serif", Typeface.NORMAL), FontUtils.getRegularTypefaceByKey(app, "Default"))
        val kalamMedium = FontUtils.getMediumTypefaceByKey(app, "kalam")
        assertNotEquals(FontUtils.getRegularTypefaceByKey(app, "kalam"), kalamMedium)
        // An unknown key throws instead of falling back.
        assertThrows(RuntimeException::class.java) { FontUtils.getMediumTypefaceByKey(app, "no_such_font") }

        // With no stored font, the semi-bold lookup gives the platform's bold sans-serif.
        assertEquals(Typeface.create("sans-serif", Typeface.BOLD), FontUtils.getSemiBoldTypeface(app, false))
        getBaseConfig(app).fontStyle.set("kalam")
        // No font has a SemiBold file, so the stored font's Medium stands in.
        assertSame(kalamMedium, FontUtils.getSemiBoldTypeface(app, false))
        assertSame(kalamMedium, FontUtils.getMediumTypeface(app, false))
        // Passing true ignores the stored font and gives the platform's sans-serif-medium.
        assertEquals(Typeface.create("sans-serif-medium", Typeface.NORMAL), FontUtils.getMediumTypeface(app, true))
    }
}
