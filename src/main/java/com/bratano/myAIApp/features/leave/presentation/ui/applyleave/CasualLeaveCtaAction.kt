/*
 * Handles a tap on the leave policy link. It maps the current leave code to that code's entry in
 * labelsPrivacyPolicyLinks, takes the entry's pdfUrl, and asks the action handler to open it with
 * the edit-flow flag and the selected tab.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class CasualLeaveCtaAction(
    private val uiData: ApplyLeaveUIData?,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
) : () -> Unit {
    override fun invoke() {
        // Returns without doing anything if uiData or its leaveCode is null.
        val leaveCode = uiData?.leaveCode ?: return

        // Each listed code picks its own link entry; for example, "SL" selects sL. A code not in
        // the list returns early, so nothing is opened. A listed code whose links object, entry or
        // pdfUrl is null still reaches openUrl, but with an empty string.
        val url =
            when (leaveCode) {
                "MotherAdoption" ->
                    uiData.labelsPrivacyPolicyLinks?.motherAdoption
                "Compoff" ->
                    uiData.labelsPrivacyPolicyLinks?.compoff
                "CommissioningFather" ->
                    uiData.labelsPrivacyPolicyLinks?.commissioningFather
                "CommissioningMother" ->
                    uiData.labelsPrivacyPolicyLinks?.commissioningMother
                "MiscaMedtermPregnancy" ->
                    uiData.labelsPrivacyPolicyLinks?.miscaMedtermPregnancy
                "CL" ->
                    uiData.labelsPrivacyPolicyLinks?.cL
                "MT" ->
                    uiData.labelsPrivacyPolicyLinks?.mT
                "PL" ->
                    uiData.labelsPrivacyPolicyLinks?.pL
                "PT" ->
                    uiData.labelsPrivacyPolicyLinks?.pT
                "SL" ->
                    uiData.labelsPrivacyPolicyLinks?.sL
                "RL1" ->
                    uiData.labelsPrivacyPolicyLinks?.rL1
                "RL2" ->
                    uiData.labelsPrivacyPolicyLinks?.rL2
                "RL3" ->
                    uiData.labelsPrivacyPolicyLinks?.rL3
                "RL4" ->
                    uiData.labelsPrivacyPolicyLinks?.rL4
                "FatherAdoption" ->
                    uiData.labelsPrivacyPolicyLinks?.fatherAdoption
                "LWP_AUTH" ->
                    uiData.labelsPrivacyPolicyLinks?.lWPAUTH
                else ->
                    return
            }?.pdfUrl.orEmpty()

        // A null isEditFlow counts as false, and a null selectedTabIndex falls back to 0.
        actionHandler.openUrl(
            url,
            uiData.isEditFlow == true,
            LeaveCtaType.leavePolicyType(),
            uiData.selectedTabIndex ?: 0,
        )
    }
}
