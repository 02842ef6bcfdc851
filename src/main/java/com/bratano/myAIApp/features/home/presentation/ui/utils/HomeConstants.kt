package com.bratano.myAIApp.features.home.presentation.ui.utils

import java.net.URL

/**
 * Path constants used by the home screen.
 */
object HomeConstants {
    /**
     * Host of the web base URL.
     */
    val host = URL("https://portal.example/").host

    /**
     * Starts with a slash, so it appends to a host or base without adding a separator.
     */
    val personalisedContentPath = "/content/dam/my-ai/content_fragment/in/en/navigation-content/my-ai-personalised-General"
    /**
     * Ends in a hyphen, so any appended suffix joins directly with no separator.
     */
    val actionCategoryListPath = "/content/dam/my-ai/content_fragment/in/en/navigation-content/my-ai-action-category-list-"
}
