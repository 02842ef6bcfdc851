package com.bratano.myaiappcomponents.acm

/**
 * copy() is shallow, so copies share the same mutable undertakingPoint list.
 */
data class UndertakingList(
    val title: String,
    val undertakingPoint: MutableList<Undertaking>,
)
