/*
 * Strips accents by NFKD decomposition, then deletes every combining mark (\p{M}).
 */
package com.eldevia.smslauncher.extensions

import java.text.Normalizer

fun CharSequence.removeAccents() : String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFKD)
    return "\\p{M}".toRegex().replace(temp, "")
}
