package com.bratano.myAIApp.analytics

/**
 * Kind of click reported with a CTA; [getType] is the value sent to analytics.
 */
enum class ClickType {
    BUTTON,
    DROPDOWN,
    OTHER;

    fun getType(): String = name.lowercase()
}
