/*
 * Builds a return-to-work request from the first return-to-work entry on the leave card of an
 * upcoming item.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.LeaveHomeUiData
import com.bratano.myAIApp.features.home.domain.model.UpcomingData
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest

class ReturnToWorkRequestMapper() : (UpcomingData?) -> ReturnToWorkRequest {
    override fun invoke(item: UpcomingData?): ReturnToWorkRequest {
        // The item must be non-null and hold LeaveHomeUiData, or the cast throws.
        val leaveCardData = (item?.upcomingData as LeaveHomeUiData).leaveCard
        // Only index 0 is read; a null list leaves every request field null, while an empty list
        // throws.
        val returnToWorkDetail = leaveCardData.returnToWorkRequest?.get(0)

        return ReturnToWorkRequest(
            leaveId = returnToWorkDetail?.leaveId,
            leaveType = returnToWorkDetail?.leaveType,
            startDate = returnToWorkDetail?.startDate,
            endDate = returnToWorkDetail?.endDate
        )
    }
}
