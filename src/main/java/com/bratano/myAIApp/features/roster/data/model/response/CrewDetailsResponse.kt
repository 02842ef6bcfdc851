/*
 * Top-level Gson envelope for crew details, holding a shared Status and the list of crew entries,
 * either possibly null.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class CrewDetailsResponse(

	@field:SerializedName("status")
	val status: Status? = null,

	@field:SerializedName("data")
	val data: List<CrewDetailItem>? = null,
)
