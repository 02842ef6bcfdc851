/*
 * Holds a tip's message, its labels and optional icons for either side.
 */
package com.bratano.myaiappcomponents.common

data class MyAIInfoTipData(
    val message: String,
    val labelList: List<String>,
    val leftIcon: String? = null,
    val rightIcon: String? = null
)
