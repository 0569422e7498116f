/*
 * Blurs an image cheaply by shrinking it and then running repeated box passes over its pixel
 * array, rows then columns.
 */
package com.eldevia.smslauncher.feature.customize.util

import android.graphics.Bitmap

object Bitmaps {

    /**
     * Box blur of the bitmap scaled by [scale], three passes of [radius] each way; the source is
     * left as it is.
     */
    fun fastBlur(source: Bitmap, scale: Float, radius: Int): Bitmap {
        val width = Math.round(source.width * scale).coerceAtLeast(1)
        val height = Math.round(source.height * scale).coerceAtLeast(1)
        // The copy must be mutable for setPixels to write the result back.
        val bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        if (radius < 1) return bitmap

        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(maxOf(width, height))
        // Three box passes come close to a Gaussian blur.
        repeat(3) {
            for (y in 0 until height) blurLine(pixels, y * width, 1, width, radius, buffer)
            for (x in 0 until width) blurLine(pixels, x, width, height, radius, buffer)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Averages each pixel of one row or column with its [radius] neighbours on both sides, edges
     * repeated.
     */
    private fun blurLine(pixels: IntArray, start: Int, step: Int, count: Int, radius: Int, buffer: IntArray) {
        // Copied first because the line is overwritten in place while the window still needs the
        // old values.
        for (i in 0 until count) buffer[i] = pixels[start + i * step]
        val size = 2 * radius + 1
        val sums = IntArray(4)
        for (i in -radius..radius) add(sums, buffer[i.coerceIn(0, count - 1)], 1)
        for (i in 0 until count) {
            // Averages truncate; e.g. one channel [0, 30, 60] with radius 1 becomes [10, 30, 50].
            pixels[start + i * step] = ((sums[0] / size) shl 24) or ((sums[1] / size) shl 16) or
                    ((sums[2] / size) shl 8) or (sums[3] / size)
            // Slide: add the pixel radius+1 ahead and drop the one radius behind, both clamped.
            add(sums, buffer[(i + radius + 1).coerceAtMost(count - 1)], 1)
            add(sums, buffer[(i - radius).coerceAtLeast(0)], -1)
        }
    }

    private fun add(sums: IntArray, color: Int, sign: Int) {
        // ushr keeps alpha unsigned; with shr a high alpha would come out negative.
        sums[0] += sign * (color ushr 24)
        sums[1] += sign * (color shr 16 and 0xff)
        sums[2] += sign * (color shr 8 and 0xff)
        sums[3] += sign * (color and 0xff)
    }
}
