/*
 * Describes one guide card: tag icon and label, image, title, description, redirect target and
 * type. Each field is nullable and defaults to null, so any subset can be supplied.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import com.bratano.myaiappcomponents.common.IconData

data class LabelsGuideCardEntity(
    val iconTag : IconData? = null,
    val id : String? = null,
    val imageUrl : String? = null,
    val labelDescription : String? = null,
    val labelTag : String? = null,
    val labelTitle : String? = null,
    val redirectUrl: String? = null,
    val type : String? = null
)
