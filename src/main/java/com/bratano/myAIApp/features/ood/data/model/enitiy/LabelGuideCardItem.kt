/*
 * Holds six nullable strings for one guide card, covering two image fields and a video URL.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class LabelGuideCardItem(
    val image: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val iconPlay: String? = null,
    val imageUrl: String? = null,
    val videoUrl : String? = null
)
