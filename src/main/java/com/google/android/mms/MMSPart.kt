package com.google.android.mms

class MMSPart @JvmOverloads constructor(
    /**
     * Get the name of the data. This is a generic handling for the content/type.
     */
    val name: String = "",
    /**
     * Get Content-type of the data. Based on field type. E.g: image/jpeg
     */
    val mimeType: String = "",
    /**
     * Get the content of the data in byte form.
     */
    val data: ByteArray? = null
)
