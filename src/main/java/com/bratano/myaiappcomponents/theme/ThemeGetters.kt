package com.bratano.myaiappcomponents.theme

/**
 * Getter-style names under which callers read the theme's declarations; each returns the same
 * object.
 */
fun getLocalColors() = LocalColors

fun getNunitoSansTypographyStyles() = NunitoSansTypographyStyles

fun getAirIndiaVariablesStyles() = AirIndiaVariablesStyles

fun getNunitoSans() = NunitoSans
