/*
 * Describes one lifestyle bid record as Gson reads it, with bidding window times, crew group,
 * employee and sequence data kept as nullable fields under their JSON keys.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated in parameter order, so a default can use only earlier parameters: passing
 * int1 = 3 and omitting int2 and subSeqNo gives int2 = 3 and subSeqNo = 3, while omitting all
 * three gives 0 for each; parameters without a default must be passed.
 */
data class LifeStyleBidResponse(
    @SerializedName("abs1")
    val abs1: String?,
    @SerializedName("abs2")
    val abs2: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("points")
    val points: Int? = 10,
    @SerializedName("abs3")
    val abs3: String?,
    @SerializedName("biddingWindowEndTime")
    val biddingWindowEndTime: String?,
    @SerializedName("biddingWindowStartTime")
    val biddingWindowStartTime: String?,
    @SerializedName("bool1")
    val bool1: Boolean? = false,
    @SerializedName("crewGroupName")
    val crewGroupName: String?,
    @SerializedName("empNo")
    val empNo: String?,
    @SerializedName("int1")
    val int1: Int? = 0,
    @SerializedName("int2")
    val int2: Int? = int1,
    @SerializedName("rel1")
    val rel1: String?,
    @SerializedName("rel2")
    val rel2: String?,
    @SerializedName("sType")
    val sType: String?,
    @SerializedName("seqNo")
    val seqNo: Int?,
    @SerializedName("str1")
    val str1: String?,
    @SerializedName("str2")
    val str2: String? = "",
    @SerializedName("subSeqNo")
    val subSeqNo: Int? = int2
)
