package com.bratano.myaiappcomponents.home

/**
 * One event card of the home events pager. eventType picks the card's text block
 * ("taxDocument", "goal", "learning", "event", "holiday", "fetchDocument").
 */
data class EventData(
    val eventDescription: String,
    val date: String?,
    val bannerImageUrl: String?,
    val eventTitle: String,
    val eventType: String,
    val fileType: String? = null,
    val fileId: String? = null,
    val externalLink: String?,
    val isExternalLink: Boolean = false,
    val icon: String? = null,
    val time: String? = null,
    val action: String? = null,
)
