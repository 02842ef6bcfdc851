/*
 * Bundles a fixed set of Compose TextStyle values into one immutable holder, so they can be passed
 * around as a single value.
 */
package com.bratano.myaiappcomponents.theme

import androidx.compose.ui.text.TextStyle

/**
 * No parameter has a default, so every constructor call must supply all forty-one styles. As a
 * data class it gets equals, hashCode, copy and componentN generated in declaration order.
 * Reordering parameters therefore changes what positional arguments and destructuring bind to.
 * Copy lets one style be replaced without restating the rest.
 */
data class Typography(
    val heading: TextStyle,
    val font28W500: TextStyle,
    val font24W700: TextStyle,
    val font24W800: TextStyle,
    val font20W400: TextStyle,
    val font20W500: TextStyle,
    val font20W600: TextStyle,
    val font20W700: TextStyle,
    val font20W800: TextStyle,
    val font32W400: TextStyle,
    val font32W700: TextStyle,
    val font9W800: TextStyle,
    val font18W500: TextStyle,
    val font18W700: TextStyle,
    val font18W800: TextStyle,
    val font16W400: TextStyle,
    val font16W500: TextStyle,
    val font16W600: TextStyle,
    val font16W700: TextStyle,
    val font16W800: TextStyle,
    val font14W400: TextStyle,
    val font14W600: TextStyle,
    val font14W500: TextStyle,
    val font14W300: TextStyle,
    val font14W700: TextStyle,
    val font14W800: TextStyle,
    val font13W500: TextStyle,
    val font13W600: TextStyle,
    val font13W700: TextStyle,
    val font13W800: TextStyle,
    val font12W400: TextStyle,
    val font12W500: TextStyle,
    val font12W600: TextStyle,
    val font12W700: TextStyle,
    val font12W800: TextStyle,
    val font11W600: TextStyle,
    val font10W600: TextStyle,
    val font10W700: TextStyle,
    val font10W800: TextStyle,
    val font10W500: TextStyle,
    val font9W600: TextStyle,
)
