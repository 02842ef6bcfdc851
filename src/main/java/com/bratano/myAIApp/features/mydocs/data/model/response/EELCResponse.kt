/*
 * Top-level wrapper: Gson reads the data key into EELCData, which is null when the key is absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class EELCResponse(
	@SerializedName("data")
	val data: EELCData? = null
)
