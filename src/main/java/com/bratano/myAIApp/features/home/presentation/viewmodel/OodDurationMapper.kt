/*
 * Builds a duration request for an OOD upcoming entry from the leave id and the leave dates on its
 * card detail.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.home.domain.model.OODHomeUIData
import com.bratano.myAIApp.features.home.domain.model.UpcomingData
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest

/** Maps OOD upcoming data into type of [OodDurationRequest] */
class OodDurationMapper : (UpcomingData?) -> OodDurationRequest {

    override fun invoke(item: UpcomingData?): OodDurationRequest {

        // The item must be non-null and hold OODHomeUIData, or the cast throws; a missing card
        // detail only leaves the values below null.
        val oodHomeUIData = (item?.upcomingData as OODHomeUIData).oodCardDetail?.oodDetails

        // A missing id becomes an empty string, and each date is reformatted from the DD_MM_YY
        // layout to the YYYY_MM_DD_T_HH_MM_SS layout.
        return OodDurationRequest(
            requestId = oodHomeUIData?.id ?: "",
            startDate = reformatDate(
                oodHomeUIData?.leaveFrom,
                DateFormat.DD_MM_YY,
                DateFormat.YYYY_MM_DD_T_HH_MM_SS
            ),
            endDate = reformatDate(
                oodHomeUIData?.leaveTo,
                DateFormat.DD_MM_YY,
                DateFormat.YYYY_MM_DD_T_HH_MM_SS
            )
        )
    }
}
