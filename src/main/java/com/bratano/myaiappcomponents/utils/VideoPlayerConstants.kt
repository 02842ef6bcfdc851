package com.bratano.myaiappcomponents.utils

/**
 * Video player constants
 */

object VideoPlayerConstants {

    const val VIDEO_SCREEN_ASPECT_RATIO = 16f / 9f

    // For buffer settings of video player
    const val BUFFER_FOR_PLAY_BACK = 1500
    /**
     * These stay ordered: both playback thresholds ≤ MIN_BUFFER_MS ≤ MAX_BUFFER_MS.
     */
    const val BUFFER_FOR_PLAY_BACK_AFTER_BUFFER = 2000
    const val MIN_BUFFER_MS = 3000
    const val MAX_BUFFER_MS = 5000

}
