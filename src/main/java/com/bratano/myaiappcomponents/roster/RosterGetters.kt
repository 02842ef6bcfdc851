package com.bratano.myaiappcomponents.roster

/**
 * Callers read [textStyleBold] through its getter's name, as Java would; this gives it under
 * that name.
 */
fun getTextStyleBold() = textStyleBold
