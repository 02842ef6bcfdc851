package com.bratano.myAIApp.features.videoplayer.presentation.analytics

/**
 * Declares no members, so it carries no CTA values of its own.
 */
object VideoPlayerCTAType
