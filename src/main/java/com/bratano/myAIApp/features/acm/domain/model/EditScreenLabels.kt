/*
 * Gathers the labels and icons for an edit-request screen, with nested label sets for choosing
 * flights, for withdrawing, for cancelling an edit, for the submitted-request dialog, for
 * undertakings, comments and document upload, and for an empty card. The withdraw sheet and flight
 * card labels use the same types as the view-all data, so both screens can be filled from the same
 * values.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSubmittedRequestDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myaiappcomponents.acm.UndertakingList
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

/**
 * labelsFlightCard is declared in the body, so it is left out of equals, hashCode, toString and
 * copy, and it always returns whatever labelsSelectFlights holds, including after a copy.
 */
data class EditScreenLabels(
    val pageTitle: Label,
    val iconBack: IconData,
    val iconEdit: IconData,
    val tripType: Label,
    val flyType: Label,
    val labelWithdraw: Label,
    val labelContinue: Label,
    val iconLongArrowRight: IconData,
    val primaryLabel: Label,
    val secondaryLabel: Label,
    val singleFlightLabel: Label,
    val labelsSelectFlights: LabelsFlightCard,
    val labelsWithdrawRequestConfirmationDialog: WithdrawConfirmationBottomSheet,
    val labelsCancelEditRequestConfirmationDialog: LabelsCancelRequestConfirmationDialog,
    val labelsSubmittedRequestDialog:LabelsSubmittedRequestDialog,
    val acmFlightCardLabelsWithdraw: AcmFlightCardLabels,
    val labelsUndertaking:UndertakingList,
    val labelsComment: LabelsComment,
    val labelsUploadDocuments: LabelsUploadDocuments,
    val emptyRequestCardItem: EmptyRequestCardItem


    ) {
    /** The edit screen's name for [labelsSelectFlights]. */
    val labelsFlightCard: LabelsFlightCard get() = labelsSelectFlights
}
