/*
 * Holds shared docs helpers: byte-to-kilobyte conversion, a host value and newline collapsing.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.ui.text.AnnotatedString

import java.net.URL

object MyDocConstants {

    /**
     * Converts bytes → KB as Double.
     */
    fun toKilobytes(bytes: Long): Double {
        if (bytes == 0L) {
            return 0.0
        }
        // Dividing by 1024.0 keeps the fraction, so 1536 bytes gives 1.5.
        return bytes / 1024.0
    }

    /**
     * Computed once, when the object initializes; only the host part is kept.
     */
    val REFERER_HEADER: String = URL("https://portal.example/").host

    fun appendCollapsedNewlines(builder: AnnotatedString.Builder, sequence: CharSequence) {
        // Replace makes one pass over non-overlapping pairs, so three newlines become two.
        builder.append(sequence.toString().replace("\n\n", "\n"))
    }
}
