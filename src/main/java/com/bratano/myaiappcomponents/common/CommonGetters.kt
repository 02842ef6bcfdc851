package com.bratano.myaiappcomponents.common

/**
 * Getter-style name under which callers read [textStyleCustomToast]; it returns the same style.
 */
fun getTextStyleCustomToast() = textStyleCustomToast
