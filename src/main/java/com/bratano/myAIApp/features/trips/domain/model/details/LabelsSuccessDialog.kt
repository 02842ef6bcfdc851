/*
 * Bundles a SuccessMessage, close and success icons, and done and modify labels; every field is
 * nullable with a null default, so an empty instance is valid.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class LabelsSuccessDialog(
    val successMessage: SuccessMessage? = null,
    val iconClose: IconData? = null,
    val imageSuccess: IconData? = null,
    val labelDone: Label? = null,
    val labelModify: Label? = null

)
