package com.bratano.myaiappcomponents.pdfviewer

import android.graphics.Bitmap

/**
 * Represents the bitmap data of a PDF page.
 */
data class PageBitmap(
    /** The bitmap representing the PDF page. */
    val bitmap: Bitmap,
    /** The index of the PDF page. */
    val index: Int
)
