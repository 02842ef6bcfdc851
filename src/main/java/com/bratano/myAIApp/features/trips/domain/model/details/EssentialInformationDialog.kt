/*
 * Nullable twin of EssentialInfo: each field defaults to null, so the text list can be absent, not
 * just empty.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class EssentialInformationDialog(
    val iconClose: IconData? = null,
    val labelTitle: Label? = null,
    val labelsForAllEssentialInfo: List<String>? = null,
    val labelKnowMore: Label? = null
)
