/*
 * Pairs a Label with a String value; equality compares both.
 */
package com.bratano.myaiappcomponents.common

data class OptionData(
    val label: Label,
    val value: String
)
