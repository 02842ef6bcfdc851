/*
 * Groups a cross icon, a title, a call-to-action label and three nullable parts: an update date
 * string, an empty-state card and a partner image list.
 */
package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

data class MyIDTravelUIData(
    val crossIcon: IconData,
    val title: Label,
    val ctaBookOnPartner: Label,
    val lastUpdatedDate: String?,
    val emptyData: EmptyRequestCardItem?,
    val partnersImageList: List<PartnerImg>?
)
