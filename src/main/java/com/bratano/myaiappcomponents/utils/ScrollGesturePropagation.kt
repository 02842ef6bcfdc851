package com.bratano.myaiappcomponents.utils

/**
 * Defines when a scroll gesture (such as drag) should propagate to the parent container.
 */
enum class ScrollGesturePropagation {
    /**
     * The gesture will propagate to the parent container when the zoomable content has been dragged over its bounds.
     */
    ContentEdge,

    /**
     * The gesture will propagate to the parent container if the zoomable content is not zoomed.
     */
    NotZoomed
}
