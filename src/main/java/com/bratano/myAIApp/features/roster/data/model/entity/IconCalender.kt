/*
 * Holds nullable string values for calendar icons, with separate enabled and disabled forms of the
 * left and right arrows.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class IconCalender(
    val iconLeftArrow: String?=null,
    val iconLeftArrowDisabled: String?=null,
    val iconRightArrow: String?=null,
    val iconRightArrowDisabled: String?=null,
    val iconDownArrow: String?=null,
    val iconUpArrow: String?=null,
    val iconCross: String?=null
)
