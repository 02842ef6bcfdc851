/*
 * Groups three nullable strings, a title, a subtitle and an image, each defaulting to null.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class EmptyDataAem(
    val title: String? = null,
    val labelSubTitle: String? = null,
    val imageNoData: String? = null
)
