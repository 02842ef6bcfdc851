package com.bratano.myAIApp.features.search.domain.model

import com.bratano.myaiappcomponents.common.Label

/**
 * Every field defaults to null, so any subset may be set; a null isExternal is distinct from
 * false.
 */
data class ActionSearchUIData(
       val cardDesc : String?= null,
       val cardTitleLabel : String?= null,
       val iconUrl : String?= null,
       val isExternal : Boolean?= null,
       val externalLink : String? = null,
       val link : String? = null,
       val redirectRoute : String? = null,
       val linkIconUrl : String?= null,
       val linkLabel : Label?= null,
       val chipStatus : Label?= null
)

/**
 * The named form the search mock data builds an action with: heading is the card title, tag the
 * chip. gaValue has no field here and is not kept.
 */
fun ActionSearchUIData(
    desc: String?,
    heading: String?,
    iconImage: String?,
    link: String?,
    gaValue: String?,
    tag: Label?
) = ActionSearchUIData(
    cardDesc = desc,
    cardTitleLabel = heading,
    iconUrl = iconImage,
    link = link,
    chipStatus = tag
)
