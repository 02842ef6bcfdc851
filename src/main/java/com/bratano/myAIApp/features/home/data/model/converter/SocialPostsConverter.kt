package com.bratano.myAIApp.features.home.data.model.converter

/**
 * Empty class that declares no members and performs no conversions.
 */
class SocialPostsConverter
