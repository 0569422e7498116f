/*
 * Holds the fixed, ordered font display names. Their order is the grid order in FontAdapter, with
 * "Default" first.
 */
package com.eldevia.smslauncher.feature.customize.font

object FontManager {
    private val fontList = mutableListOf<String>()

    fun getFonts(): List<String> {
        return fontList
    }

    init {
        fontList.add("Default")
        fontList.add("Bellota")

        fontList.add("Josefin Sans")

        fontList.add("Kalam")
        fontList.add("Oleo Script")
        fontList.add("Poppins")

        fontList.add("Sansita Swashed")



    }

}
