/*
 * Gson-parsed bid, download and view labels plus a view icon and document image; absent nested
 * keys keep default instances, explicit JSON null gives null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBidReports(
	@SerializedName("labelBid") val labelBid: String? = null,
	@SerializedName("labelDownload") val labelDownload: String? = null,
	@SerializedName("labelView") val labelView: String? = null,
	@SerializedName("iconView") val iconView: IconView? = IconView(),
	@SerializedName("imageDocument") val imageDocument: ImageDocument? = ImageDocument(),
)
