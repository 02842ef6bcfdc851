package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.ui.text.AnnotatedString

import java.net.URL

object MyDocConstants {

    /**
     * Converts bytes → KB as Double.
     */
    fun Long.toKilobytes(): Double {
        if (this == 0L) {
            return 0.0
        }
        // For example, 2048 bytes gives 2.0.
        return this / 1024.0
    }

    val host: String = URL("https://portal.example/").host

    fun AnnotatedString.Builder.appendCollapsedNewlines(sequence: CharSequence) {
        // Only pairs collapse in a single pass, so three newlines become two.
        append(sequence.toString().replace("\n\n", "\n"))
    }
}
