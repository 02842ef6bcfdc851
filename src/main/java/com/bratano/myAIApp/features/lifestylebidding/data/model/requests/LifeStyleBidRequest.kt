/*
 * Describes a request payload for Gson, with each JSON key fixed by @SerializedName, so renaming a
 * Kotlin property does not change its wire name.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a default, so callers set only the fields they need by name.
 * If left unset, bool1 is false, int1, int2 and subSeqNo are 0, rel1 and rel2 are "0:00", and the
 * rest are null.
 */
data class LifeStyleBidRequest(
    @SerializedName("abs1") val abs1: String? = null,
    @SerializedName("abs2") val abs2: String? = null,
    @SerializedName("abs3") val abs3: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("biddingWindowEndTime") val biddingWindowEndTime: String? = null,
    @SerializedName("biddingWindowStartTime") val biddingWindowStartTime: String? = null,
    @SerializedName("bool1") val bool1: Boolean? = false,
    @SerializedName("crewGroupName") val crewGroupName: String? = null,
    @SerializedName("empNo") val empNo: String? = null,
    @SerializedName("int1") val int1: Int? = 0,
    @SerializedName("int2") val int2: Int? = 0,
    @SerializedName("rel1") val rel1: String? = "0:00",
    @SerializedName("rel2") val rel2: String? = "0:00",
    @SerializedName("sType") val sType: String? = null,
    @SerializedName("seqNo") val seqNo: Int? = null,
    @SerializedName("str1") val str1: String? = null,
    @SerializedName("str2") val str2: String? = null,
    @SerializedName("subSeqNo") val subSeqNo: Int? = 0
)
