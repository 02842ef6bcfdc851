package com.bratano.myaiappcomponents.quicklinks

/**
 * One quick-link button: its title, its icon URL and the link it opens. The item holds the route,
 * the link type and the route argument, in that order.
 */
data class QuickLinkButtonData(
    val title: String,
    val icon: String?,
    val item: Triple<String, String, String>? = null
) {
    // The route and the link type, or null when the button carries no link.
    val redirectUrl: Pair<String, String>?
        get() = item?.let { Pair(it.first, it.second) }
}
