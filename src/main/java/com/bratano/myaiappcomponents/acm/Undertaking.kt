/*
 * Holds one statement's text and whether the user has checked it.
 */
package com.bratano.myaiappcomponents.acm

data class Undertaking(
    val undertakingText: String,
    var isChecked:Boolean
)
