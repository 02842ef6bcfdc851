/*
 * Plain request model without Gson annotations, whose four dates fall back to one fixed date
 * string when not given.
 */
package com.bratano.myAIApp.features.ood.data.model.response

data class OutOfOfficeDutyRequest(
    val requestId: String,
    val startDate: String = "19 Jan 25",
    val endDate: String = "19 Jan 25",
    val duration: Int,
    val reason: String,
    val actionDate: String = "19 Jan 25",
    val submittedDate: String = "19 Jan 25",
    val status: String,
    val approverComment: String,
) {
    /**
     * Maps numberOfHrs into duration and spcCodes into approverComment, leaving every date at its
     * default.
     */
    constructor(requestId: String, numberOfHrs: Int, reason: String, status: String, spcCodes: String) :
        this(requestId = requestId, duration = numberOfHrs, reason = reason, status = status, approverComment = spcCodes)
}
