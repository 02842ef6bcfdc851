/*
 * All-search payload grouping results into four source lists, each null when its key is absent.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class AllSearchData(
    @SerializedName("PdfList")
    val pdfList: PdfList? = null,
    @SerializedName("actionToolList")
    val actionToolList: ActionToolList? = null,
    @SerializedName("aiPolicyCfModelList")
    val aiPolicyCfModelList: AiPolicyCfModelList? = null,
    @SerializedName("benefitsCfModelList")
    val benefitsCfModelList: BenefitsCfModelList? = null,
)
