/*
 * Top-level labels payload for the OOD screens, grouping the header, read-more text, approved
 * overview, manage, withdraw dialog, guides and FAQ sections. Every property is nullable and
 * defaults to null, so a section missing from the JSON stays null and each reader must null-check
 * it.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.google.gson.annotations.SerializedName

/**
 * The read-more key is matched as LabelReadMore, with a capital L.
 */
data class OodAemResponseData(

    @SerializedName("pageTitle")
    val pageTitle: String? = null,

    @SerializedName("labelsHeader")
    val labelsHeader: LabelHeader? = null,

    @SerializedName("LabelReadMore")
    val LabelReadMore: String? = null,

    @SerializedName("labelsApprovedOODOverview")
    val labelsApprovedOODOverview: LabelsApprovedOODOverview? = null,

    @SerializedName("labelsManageOOD")
    val labelsManageOOD: LabelsManageOOD? = null,

    @SerializedName("labelsOODWithdrawDialog")
    val labelsOODWithdrawDialog: LabelOODWithdrawDialog? = null,

    @SerializedName("labelsGuides")
    val labelsGuides: LabelsGuides? = null,

    @SerializedName("labelsFaqs")
    val labelsFaqs: LabelsFaqs? = null

)
