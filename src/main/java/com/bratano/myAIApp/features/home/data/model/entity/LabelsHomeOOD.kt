/*
 * Bundles an OodCard and a WithdrawBottomSheetOOd for home use; either may be null, and both
 * default to null.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetOOd

data class LabelsHomeOOD(
    val labelsOODCard: OodCard? = null,
    val withdrawOODLabels: WithdrawBottomSheetOOd? = null
)
