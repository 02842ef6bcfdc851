/*
 * Describes one new-request tab; position defaults to 0, but isSelected must always be given.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

data class MyDocNewRequestTabData (
    val title: Label,
    val position: Int = 0,
    val isSelected: Boolean,
    val docTabType: String // pass value from MyDocNewRequestTabTypeConstants
)
