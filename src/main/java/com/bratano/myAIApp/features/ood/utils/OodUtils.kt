/*
 * Converts apply-OOD form data, which may be null, into the request body. Missing text becomes
 * empty strings, day-month-year dates are reformatted for the server, and only non-null document
 * numbers are kept.
 */
package com.bratano.myAIApp.features.ood.utils

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData

object OodUtils {
    fun ApplyOodUIData?.toOodRequest(): OodRequest {
        // Start and end dates get a time part, while returnToOffice gets the date only.
        return OodRequest(
            requestId = this?.requestId ?: "",
            startDate = reformatDate(this?.fromDate, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS),
            endDate = reformatDate(this?.toDate, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS),
            duration = this?.duration ?: "",
            reason = this?.reason ?: "",
            returnToOffice = reformatDate(this?.returnToWorkValue, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD),
            documentId = this?.documents?.mapNotNull { it.documentNumber ?: null } ?: listOf()
        )
    }
}
