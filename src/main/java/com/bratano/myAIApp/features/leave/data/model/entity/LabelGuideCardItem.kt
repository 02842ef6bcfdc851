/*
 * Holds six nullable strings, including separate image and video URLs, all defaulting to null so
 * any of them may be absent.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LabelGuideCardItem(
    val image: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val iconPlay: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null
)
