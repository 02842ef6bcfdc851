/*
 * Holds the optional icon, labels, image, video, redirect and flag fields of a video banner. Every
 * property defaults to null, so an instance can be built from any subset of fields.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import com.bratano.myaiappcomponents.common.IconData

data class LabelsBannerVideoEntityData(
    val iconButton: IconData? = null,
    val imageUrl: String? = null,
    val isExternal: Boolean? = null,
    val isChatbot: Boolean? = null,
    val labelButton: String? = null,
    val labelSubTitle: String? = null,
    val labelTitle: String? = null,
    val type: String? = null,
    val videoUrl: String? = null,
    val isProbation: Boolean? = null,
    val mobileVideoUrl: String? = null,
    val mobileThumbnail: String? = null,
    val redirectUrl: String? = null,
)
