/*
 * Groups OutOfOfficeDutyRequest items under outOfOfficeDutyRequests, which has no SerializedName,
 * unlike its sibling models.
 */
package com.bratano.myAIApp.features.ood.data.model.response

data class Data(
    val outOfOfficeDutyRequests: List<OutOfOfficeDutyRequest>
)
