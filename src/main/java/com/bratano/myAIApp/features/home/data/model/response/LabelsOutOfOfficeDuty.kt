/*
 * Holds the two out-of-office-duty label groups, a card and a withdraw dialog, read by Gson from a
 * JSON response; each stays null when its key is absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.ood.data.model.response.LabelOODWithdrawDialog
import com.bratano.myAIApp.features.ood.data.model.response.LandingLabelsOODCard
import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
@StabilityInferred(parameters = 0)
data class LabelsOutOfOfficeDuty
    (
    @SerializedName("labelsOOD")
    val labelsOODCard: LandingLabelsOODCard? = null,

    @SerializedName("oodWithdrawLabels")
    val labelsOODWithdrawDialog: LabelOODWithdrawDialog? = null
)
