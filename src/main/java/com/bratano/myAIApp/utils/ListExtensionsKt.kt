/*
 * Map helpers that drop null results into a new ArrayList; the filtered variant calls transform
 * only on items that pass predicate.
 */
package com.bratano.myAIApp.utils

inline fun <T, R: Any> List<T>.mapNotNullItems(transform: (T) -> R?): ArrayList<R> {
    return mapNotNullTo(arrayListOf(), transform)
}

inline fun <T, R: Any> List<T>.filterThenMapNotNull(predicate: (T) -> Boolean, transform: (T) -> R?): ArrayList<R> {
    return this
        .mapNotNullTo(arrayListOf()) { if (predicate(it)) transform(it) else null }
}
