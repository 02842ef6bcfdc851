/*
 * Bundles the award and appreciation lists; absent lists stay empty, and the appreciation key is
 * the capitalised "AppreciationInfo".
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class AwardAndAppreciationData(
    @SerializedName("AppreciationInfo")
    val appreciationInfo: List<AppreciationInfo> = ArrayList(),

    @SerializedName("awardInfo")
    val awardInfo: List<AwardInfo> = ArrayList()
)
