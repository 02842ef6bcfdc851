/*
 * Holds one action pill's label, optional icon URLs and action fields.
 */
package com.bratano.myaiappcomponents.common

data class ActionPillButton(
    val label: Label,
    val iconStart: String? = null,
    val iconEnd: String? = null,
    val actionType: String? = null,
    val redirectUrl: String? = null
)
