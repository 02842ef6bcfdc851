package com.bratano.myaiappcomponents.roster.cards

import com.bratano.myaiappcomponents.common.Label

/**
 * Only title is required; message and image default to null when omitted.
 */
data class EmptyRosterCardItem(
    /**
     * The title text displayed on the empty card.
     */
    val title: Label,
    /**
     * Message body displayed inside the empty card.
     */
    val message: Label? = null,
    /**
     * The image shown on the empty card.
     */
    val image: String? = null,

)
