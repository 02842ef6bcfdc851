/*
 * Holds the mobile bottom-bar entries; both the list and each of its elements may be null.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class BottomBarLabels(

	@field:SerializedName("bottomBarLabelsForMobile")
	val bottomBarLabelsForMobile: List<BottomBarData?>? = null
)
