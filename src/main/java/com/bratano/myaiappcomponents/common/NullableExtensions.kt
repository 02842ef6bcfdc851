package com.bratano.myaiappcomponents.common

/**
 * Runs [block] on the value when there is one; null stays null.
 */
inline fun <T : Any, R> T?.applyIfNotNull(block: T.() -> R): R? = this?.block()
