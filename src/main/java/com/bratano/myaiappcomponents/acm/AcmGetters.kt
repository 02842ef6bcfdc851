package com.bratano.myaiappcomponents.acm

/**
 * Callers read [textStyleUndertakingPoints] through its getter's name, as Java would; this gives it
 * under that name.
 */
fun getTextStyleUndertakingPoints() = textStyleUndertakingPoints
