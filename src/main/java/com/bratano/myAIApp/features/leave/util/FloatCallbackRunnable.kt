package com.bratano.myAIApp.features.leave.util

// Hands a progress value to a callback when run
class FloatCallbackRunnable(
    private val callback: (Float) -> Unit,
    private val progress: Float
) : Runnable {
    /**
     * Passes the progress captured at construction, so every run delivers the same value.
     */
    override fun run() {
        callback(progress)
    }
}
