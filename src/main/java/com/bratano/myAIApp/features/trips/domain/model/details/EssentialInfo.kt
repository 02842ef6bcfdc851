/*
 * Non-null counterpart of EssentialInformationDialog: every field, including the text list, must
 * be supplied.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class EssentialInfo(
    val iconClose: IconData,
    val title: Label,
    val essentialsData: List<String>,
    val knowMore: Label
)
