/*
 * Holds the fixed, ordered list of wallpaper ids "1" to "15", filled once at init;
 * WallpaperAdapter indexes into it by position and turns each id into an image URL.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper

object WallpaperManager {

    private val wallpapers = ArrayList<String>()

    init {
        wallpapers.add("1")
        wallpapers.add("2")
        wallpapers.add("3")
        wallpapers.add("4")
        wallpapers.add("5")
        wallpapers.add("6")
        wallpapers.add("7")
        wallpapers.add("8")
        wallpapers.add("9")
        wallpapers.add("10")
        wallpapers.add("11")
        wallpapers.add("12")
        wallpapers.add("13")
        wallpapers.add("14")
        wallpapers.add("15")
    }

    fun getWallpapers(): List<String> = wallpapers
}
