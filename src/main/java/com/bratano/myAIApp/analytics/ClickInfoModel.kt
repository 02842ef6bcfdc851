/*
 * Click details for analytics; name and type are non-null, defaulting to empty and OTHER.
 */
package com.bratano.myAIApp.analytics

data class ClickInfoModel(
    val clickName: String = "",
    val clickType: ClickType = ClickType.OTHER,
    val clickOrigin: String? = null,
    val bannerName: String? = null,
    val bannerDescription: String? = null
){
    companion object
}
