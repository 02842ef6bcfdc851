package com.bratano.myaiappcomponents.home

/**
 * One event card on the home screen. eventType picks which text block the card shows, and an
 * event with an external link shows its action button.
 */
data class EventData(
    val eventDescription: String = "",
    val date: String? = null,
    val bannerImageUrl: String? = null,
    val eventTitle: String = "",
    val eventType: String = "",
    val fileType: String? = null,
    val fileId: String? = null,
    val externalLink: String? = null,
    val isExternalLink: Boolean = false
) {
    // The form the event mapper builds: summary is the description, label the title, type the
    // event type, image the banner and isExternal the external-link flag.
    constructor(
        summary: String,
        date: String?,
        time: String?,
        label: String,
        icon: String,
        type: String,
        image: String,
        action: String,
        isExternal: Boolean,
        externalLink: String?
    ) : this(
        eventDescription = summary,
        date = date,
        bannerImageUrl = image,
        eventTitle = label,
        eventType = type,
        externalLink = externalLink,
        isExternalLink = isExternal
    )
}
