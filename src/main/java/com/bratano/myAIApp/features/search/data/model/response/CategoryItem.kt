/*
 * Category entry holding only a non-null title, with no serialized-name annotation.
 */
package com.bratano.myAIApp.features.search.data.model.response

data class CategoryItem(
    val title: String,
)
