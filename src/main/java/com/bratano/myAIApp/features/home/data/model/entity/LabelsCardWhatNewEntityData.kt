/*
 * Describes one video card with an id, play icon, title, description and thumbnail; every field is
 * nullable and defaults to null.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import com.bratano.myaiappcomponents.common.IconData

data class LabelsCardWhatNewEntityData(
    val id: String? = null,
    val iconPlay: IconData? = null,
    val labelDescription: String? = null,
    val labelTitle: String? = null,
    val thumbNail: String? = null,
    val videoUrl: String? = null,
)
