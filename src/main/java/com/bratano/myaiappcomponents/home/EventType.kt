package com.bratano.myaiappcomponents.home

/**
 * Kind of count a LikeComment shows; it picks the icon and, by its name, the label.
 */
enum class EventType {
    LIKES,
    COMMENTS
}
