package com.bratano.myaiappcomponents.theme

/**
 * Lower-case names under which callers read the theme's declarations; each is the same object.
 */
val localColors = LocalColors
val LocalThemeColors = LocalColors
val nunitoSansTypographyStyles = NunitoSansTypographyStyles
val airIndiaVariablesStyles = AirIndiaVariablesStyles
val nunitoSans = NunitoSans
val lightDottedLine = LightDottedLine
