/*
 * Describes one slider entry with its required text, media URL and type.
 */
package com.bratano.myaiappcomponents.home.videoslider

/**
 * Five fields are nullable and may be absent; only title, subtitle, url, type and ctaTex must be
 * present.
 */
data class HomeSliderVideoData(
                     val title: String,
                     val subtitle: String,
                     val url: String,
                     val type: String,
                     val ctaTex: String,
                     val thumbnailUrl: String?,
                     val ctaIcon: String?,
                     val isExternal: Boolean?,
                     val redirectionUrl: String?,
                     val isChatBot: Boolean?
)
