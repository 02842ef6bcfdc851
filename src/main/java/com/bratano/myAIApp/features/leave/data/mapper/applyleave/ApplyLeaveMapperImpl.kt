/*
 * Turns authored leave-screen content and leave data into the models that the apply,
 * international-apply, success and withdraw screens render. Authored labels arrive as
 * ApplyLeaveAemResponse and are first flattened by toApplyLeaveEntity into an ApplyLeaveEntity.
 * Every builder here that needs labels takes that entity, so it must be built before
 * toApplyLeaveUIData, toILApplyUIData, toWithdrawScreen or toLeaveList run. toApplyLeaveUIData
 * joins the entity with the balances in LeaveApiResponse and, when editing, with the saved
 * LeaveDetails, and it calls toLeaveList for the tab row. Dates are converted by reformatDate into
 * DateFormat.DD_MM_YY, and in the shown mappings each icon path gets the base URL in only one of
 * the two stages, either entity building or UI building.
 */
package com.bratano.myAIApp.features.leave.data.mapper.applyleave

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.data.model.LeaveTypeModel
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveSuccessDialog
import com.bratano.myAIApp.features.leave.data.model.entity.ChildAgeOptionsEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveDateLabelsEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveTabDataEntity
import com.bratano.myAIApp.features.leave.data.model.entity.PolicyAndLinkData
import com.bratano.myAIApp.features.leave.data.model.entity.PolicyLinksEntity
import com.bratano.myAIApp.features.leave.data.model.entity.UploadDocInfoEntity
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawScreenEntity
import com.bratano.myAIApp.features.leave.data.model.request.MotherAdoptionData
import com.bratano.myAIApp.features.leave.data.model.request.PolicyAndLinkModel
import com.bratano.myAIApp.features.leave.data.model.request.PolicyLinks
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveData
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetails
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.domain.model.LeaveTabData
import com.bratano.myAIApp.features.leave.domain.model.OtherLeaveType
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.decodeFileContent
import com.bratano.myaiappcomponents.acm.UploadDocInfo
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.time.LocalDate
import javax.inject.Inject

/**
 * Has no fields and an injectable no-argument constructor, so the DI graph can create it freely.
 * Every result depends only on the arguments of the call, and calls may come in any order once the
 * entity exists.
 */
class ApplyLeaveMapperImpl @Inject constructor() : ApplyLeaveMapper {

    /**
     * Builds the state for the apply and edit leave screen. idLeave picks the mode. When it is
     * empty the application is new, so the tab defaults to the first configured tab and the
     * duration fields are empty. When it is set the screen is editing, so leaveDetails pre-fills
     * dates, reason, duration, the selected tab and the other-leave-type block. response supplies
     * balances for both the tab row and the other-leave list. gender gates several date hints.
     * Icons that the entity stores without the base URL (back arrow, close, upload, PDF) get it
     * here, while durationDownIcon already carries it.
     */
    override fun toApplyLeaveUIData(
        response: LeaveApiResponse?,
        applyLeaveAem: ApplyLeaveEntity,
        gender: String?,
        subHeaderTitle: String?,
        leaveDetails: LeaveDetails?,
        idLeave: String
    ): ApplyLeaveUIData {
        // Edit mode comes only from the id, not from leaveDetails. An edit call with a null
        // leaveDetails still takes the edit branches below and just reads null values.
        val isEditMode = idLeave.isNotEmpty()

        // True only for a CL leave of at most one day. A null duration makes the let return null,
        // and the == true check turns that into false. The result drives the full-day/half-day
        // icon.
        val isSingleDayCL =
            leaveDetails?.leaveCode == "CL" &&
                    leaveDetails.duration?.let { it.toInt() <= 1 } == true

        // Saved dates arrive as date-time strings and are shown as DD_MM_YY. A missing date is
        // passed as an empty string, so reformatDate always receives a non-null value.
        val formattedLeaveStartDate = reformatDate(
            leaveDetails?.startDate ?: "",
            DateFormat.YYYY_MM_DD_HH_MM_SS,
            DateFormat.DD_MM_YY
        )

        // The end date goes through the same conversion. A null leaveDetails gives the
        // empty-string input for both dates.
        val formattedLeaveEndDate = reformatDate(
            leaveDetails?.endDate ?: "",
            DateFormat.YYYY_MM_DD_HH_MM_SS,
            DateFormat.DD_MM_YY
        )

        // The success-dialog labels also supply the singular and plural day words for the duration
        // text below.
        val otherLeaveTypeLabel = applyLeaveAem.applyLeaveSuccessDialog

        // New applications get an empty string, and an edit without any duration gets null. The CL
        // check comes before the generic duration check, so a CL edit never reaches
        // formatDurationValue.
        val LeaveDurationValue: String? = when {
            !isEditMode -> ""
            // leaveDetails is known to be non-null here because its leaveCode equalled CL.
            // formatLeaveDuration also receives the full-day and half-day labels, with a missing
            // label passed as an empty string.
            leaveDetails?.leaveCode == "CL" -> LeaveUtil.formatLeaveDuration(
                leaveDetails.duration.toString(),
                otherLeaveTypeLabel?.days,
                otherLeaveTypeLabel?.day,
                applyLeaveAem.labelFullDay ?: "",
                applyLeaveAem.labelHalfDay ?: ""
            )
            // The safe-call check on duration lets leaveDetails be used directly in this branch.
            leaveDetails?.duration != null -> LeaveUtil.formatDurationValue(
                leaveDetails.duration.toString(),
                otherLeaveTypeLabel?.days,
                otherLeaveTypeLabel?.day
            )
            else -> null
        }

        // Pre-fills the other-leave-type section when editing. A branch can match only when
        // leaveDetails is non-null, so the branches read it without safe calls. CL, PL, SL, a null
        // leaveDetails and any unknown code fall to else. Each dated branch reads the field that
        // fits its leave: dateOfDelivery for MT and PT, childDateOfBirth for FatherAdoption,
        // expectedDateOfDelivery for surrogacy, compoffDate for Compoff and dateOfRelocation for
        // RL1 to RL4.
        val otherLeaveTypeResult = when (leaveDetails?.leaveCode) {

            "MT" -> {
                // The converted delivery date fills both the updated date and the expected date,
                // so the picker opens already set to the saved value.
                val date = reformatDate(
                    leaveDetails.dateOfDelivery ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                // The hint appears only when gender equals f ignoring case, so F also matches. A
                // null gender compares as false and leaves the hint null.
                val label = if (gender.equals("f", ignoreCase = true)) applyLeaveAem.leaveDateLabelsEntity?.mT else null
                OtherLeaveType(
                    updatedOtherDate = date,
                    expectedDateValue = date,
                    otherLeaveType = "Maternity Leave",
                    leaveCode = leaveDetails.leaveCode,
                    expectedDateHint = label
                )
            }

            "PT" -> {
                val date = reformatDate(
                    leaveDetails.dateOfDelivery ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                // Positional call: the formatted date fills the first two parameters and the code
                // is passed as a literal. Unlike MT, this hint has no gender check.
                OtherLeaveType(date, date, "Paternity Leave", "PT", expectedDateHint = applyLeaveAem.leaveDateLabelsEntity?.pT)
            }

            "FatherAdoption" -> {
                // A father's adoption leave is keyed to the child's date of birth rather than to a
                // delivery date.
                val date = reformatDate(
                    leaveDetails.childDateOfBirth ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                OtherLeaveType(date, date, "Adoption Leave", "FatherAdoption", expectedDateHint = applyLeaveAem.leaveDateLabelsEntity?.fatherAdoption)
            }

            "LWP_AUTH" -> OtherLeaveType(
                otherLeaveType = "LWP - Authorized",
                leaveCode = "LWP_AUTH",
                showDateLayout = false
            )

            "CommissioningFather", "CommissioningMother" -> {
                // Both surrogacy codes share this branch and the same date field. Only the hint
                // chosen below differs by code.
                val date = reformatDate(
                    leaveDetails.expectedDateOfDelivery ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )

                val label = when (leaveDetails.leaveCode) {
                    "CommissioningMother" ->
                        applyLeaveAem.leaveDateLabelsEntity?.commissioningFather
                    "CommissioningFather" ->
                        if (gender.equals("f", true))
                            applyLeaveAem.leaveDateLabelsEntity?.commissioningMother
                        else null
                    else -> null
                }

                OtherLeaveType(
                    updatedOtherDate = date,
                    expectedDateValue = date,
                    otherLeaveType = "Surrogacy Leave",
                    leaveCode = leaveDetails.leaveCode,
                    expectedDateHint = label
                )
            }

            "MiscaMedtermPregnancy" -> {
                // Uses the miscarriage or medical-termination date. As with MT, the hint is
                // limited to gender f.
                val date = reformatDate(
                    leaveDetails.miscarriageMedicalDate ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                val label = if (gender.equals("f", ignoreCase = true)) applyLeaveAem.leaveDateLabelsEntity?.miscaMedtermPregnancy else null
                OtherLeaveType(
                    updatedOtherDate = date,
                    expectedDateValue = date,
                    otherLeaveType = "Miscarriage/Medical termination of Pregnancy",
                    leaveCode = leaveDetails.leaveCode,
                    expectedDateHint = label
                )
            }

            "Compoff" -> {
                // Compensatory leave is dated by the compoff date, and its hint has no gender
                // condition.
                val date = reformatDate(
                    leaveDetails.compoffDate ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                OtherLeaveType(date, date, "Compensatory Leave", "Compoff", expectedDateHint = applyLeaveAem.leaveDateLabelsEntity?.compoff)
            }

            "MotherAdoption" -> {
                // MotherAdoption stores a child-age option code instead of a date. A null code
                // becomes an empty string.
                val childAgeValue = leaveDetails.employeeChildAge ?: ""
                // Only the two known codes map to readable text. For example, lessthan2 gives Less
                // than 2 years. Any other value, including an empty one, gives an empty label.
                val childAgeLabel = when (childAgeValue) {
                    "lessthan2" -> "Less than 2 years"
                    "morethan2" -> "More than 2 years"
                    else -> ""
                }
                val label = if(gender.equals("f", ignoreCase = true)) applyLeaveAem.leaveDateLabelsEntity?.motherAdoption else null
                // Here the first two positional slots carry the raw age code and its readable
                // label, not the date pair that the dated branches pass.
                OtherLeaveType(childAgeValue, childAgeLabel, "Adoption Leave", "MotherAdoption", expectedDateHint = label)
            }

            "RL1" -> {
                // RL1 to RL4 all read dateOfRelocation and differ only in display name, code and
                // hint. None of them checks gender.
                val date = reformatDate(
                    leaveDetails.dateOfRelocation ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                OtherLeaveType(date, date, "Relocation Leave - Temporary Domestic Relocation", "RL1", expectedDateHint = applyLeaveAem.leaveDateLabelsEntity?.rL1)
            }

            "RL2" -> {
                val date = reformatDate(
                    leaveDetails.dateOfRelocation ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                OtherLeaveType(date, date, "Relocation Leave - Permanent Domestic Relocation", "RL2", expectedDateHint = applyLeaveAem.leaveDateLabelsEntity?.rL2)
            }

            "RL3" -> {
                val date = reformatDate(
                    leaveDetails.dateOfRelocation ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                OtherLeaveType(date, date, "Relocation Leave - Global Mobility Assignments", "RL3", expectedDateHint = applyLeaveAem.leaveDateLabelsEntity?.rL3)
            }

            "RL4" -> {
                val date = reformatDate(
                    leaveDetails.dateOfRelocation ?: "",
                    DateFormat.YYYY_MM_DD_HH_MM_SS,
                    DateFormat.DD_MM_YY
                )
                OtherLeaveType(date, date, "Repatriation Leave - Global Mobility Assignments", "RL4", expectedDateHint = applyLeaveAem.leaveDateLabelsEntity?.rL4)
            }
            else -> {
                // Every field other than showDateLayout keeps the OtherLeaveType defaults, so new
                // applications and tab leaves get an empty, hidden block.
                OtherLeaveType(
                    showDateLayout = false
                )
            }
        }

        // Turns the configured child-age options into picker items, mapping value to id and label
        // to name. Null entries are kept as items with null fields, and a missing list gives null.
        val childAgeOptionsUI = applyLeaveAem.childAgeOptionsEntity?.map {
            MotherAdoptionData(
                id = it?.value,
                name = it?.label
            )
        }

        // resolve initial selected tab, tab index, and tab list
        val initialSelectedTab: String? =
            if (isEditMode) leaveDetails?.leaveCode else applyLeaveAem.leaveTabs?.firstOrNull()?.id

        // The index is fixed per code and does not depend on the order of leaveTabs. A PL edit
        // gives 1 and an SL edit gives 2. Any other code, such as MT or a null code, gives 3. New
        // applications always start at 0.
        val initialSelectedTabIndex: Int = if (isEditMode) {
            when (leaveDetails?.leaveCode) {
                "CL" -> 0
                "PL" -> 1
                "SL" -> 2
                else -> 3
            }
        } else {
            0
        }

        // Tab row with a balance on each tab; see toLeaveList.
        val leaveTabs = toLeaveList(response, applyLeaveAem)

        // Success dialog shown after applying. Its close image is the back-arrow icon, with the
        // base URL prepended here because the entity stores that icon without it. The title joins
        // the dialog title and subHeaderTitle with one space; for example, Hello and there give
        // Hello there.
        val successDialogRootUIData = WithdrawScreen(
            imageClose = MyAIUtils.prependBaseUrl(applyLeaveAem.backUrl?.icon),
            title = "${applyLeaveAem.applyLeaveSuccessDialog?.title} $subHeaderTitle",
            message = applyLeaveAem.applyLeaveSuccessDialog?.message,
            labelLeaveType = applyLeaveAem.applyLeaveSuccessDialog?.labelLeaveType,
            labelFrom = applyLeaveAem.applyLeaveSuccessDialog?.labelFrom,
            labelTo = applyLeaveAem.applyLeaveSuccessDialog?.labelTo,
            labelDuration = applyLeaveAem.applyLeaveSuccessDialog?.labelDuration,
            labelReturnToWork = applyLeaveAem.applyLeaveSuccessDialog?.labelReturnToWork,
            leftCtaText = applyLeaveAem.applyLeaveSuccessDialog?.leftCtaText,
            rightCtaText = applyLeaveAem.applyLeaveSuccessDialog?.rightCtaText,
            labelReason = applyLeaveAem.applyLeaveSuccessDialog?.labelReason,
            labelStatus = applyLeaveAem.applyLeaveSuccessDialog?.labelStatus,
            days = applyLeaveAem.applyLeaveSuccessDialog?.days,
            day = applyLeaveAem.applyLeaveSuccessDialog?.day
        )

        // Withdraw confirmation labels are copied one to one. imageClose is not prefixed again
        // because toApplyLeaveEntity already prepended the base URL to it.
        val withdrawLeaveSuccessDialogInfo: WithdrawScreen? = WithdrawScreen(
            imageClose = applyLeaveAem.labelsLeaveWithdrawDialog?.imageClose,
            title = applyLeaveAem.labelsLeaveWithdrawDialog?.title,
            message = applyLeaveAem.labelsLeaveWithdrawDialog?.message,

            labelLeaveType = applyLeaveAem.labelsLeaveWithdrawDialog?.labelLeaveType,
            labelFrom = applyLeaveAem.labelsLeaveWithdrawDialog?.labelFrom,
            labelTo = applyLeaveAem.labelsLeaveWithdrawDialog?.labelTo,
            labelReturnToWork = applyLeaveAem.labelsLeaveWithdrawDialog?.labelReturnToWork,
            labelDuration = applyLeaveAem.labelsLeaveWithdrawDialog?.labelDuration,
            labelStatus = applyLeaveAem.labelsLeaveWithdrawDialog?.labelStatus,
            labelReason=applyLeaveAem.labelsLeaveWithdrawDialog?.labelReason,
            labelWithdrawSuccessMessage = applyLeaveAem.labelsLeaveWithdrawDialog?.labelWithdrawSuccessMessge,
            days = applyLeaveAem.labelsLeaveWithdrawDialog?.days,
            day = applyLeaveAem.labelsLeaveWithdrawDialog?.day,
            leftCtaText = applyLeaveAem.labelsLeaveWithdrawDialog?.leftCtaText,
            rightCtaText = applyLeaveAem.labelsLeaveWithdrawDialog?.rightCtaText
        )

        // Builds the other-leave-type list from the API response and drops the three codes that
        // appear as tabs. Entries with a null code are not in the excluded list, so they are kept.
        // Null entries are kept too and become models with null fields. A null response or a null
        // leaveTypes list gives null.
        val mappedLeaveTypeModelsFromResponse: List<LeaveTypeModel>? =
            response?.leaveTypes
                ?.filterNot { it?.leaveCode in listOf("CL", "SL", "PL") }
                ?.map { leave ->
                    val code = leave?.leaveCode
                    val labels = applyLeaveAem.leaveDateLabelsEntity

                    // Picks the expected-date hint for each code. MotherAdoption,
                    // MiscaMedtermPregnancy, MT and CommissioningMother show a hint only for
                    // gender f. FatherAdoption, PT, Compoff, CommissioningFather and RL1 to RL4
                    // show theirs for everyone. LWP_AUTH and unknown codes get null.
                    val expectedDate = when (code) {

                        "FatherAdoption" ->
                            labels?.fatherAdoption

                        "PT" ->
                            labels?.pT

                        "MotherAdoption" ->
                            if (gender.equals("f", true))
                                labels?.motherAdoption
                            else null

                        "MiscaMedtermPregnancy" ->
                            if (gender.equals("f", true))
                                labels?.miscaMedtermPregnancy
                            else null

                        "MT" ->
                            if (gender.equals("f", true))
                                labels?.mT
                            else null

                        "Compoff" ->
                            labels?.compoff

                        "CommissioningFather" ->
                            labels?.commissioningFather

                        "CommissioningMother" ->
                            if (gender.equals("f", true))
                                labels?.commissioningMother
                            else null

                        // Relocation leaves (no gender condition)
                        "RL1" ->
                            labels?.rL1

                        "RL2" ->
                            labels?.rL2

                        "RL3" ->
                            labels?.rL3

                        "RL4" ->
                            labels?.rL4

                        else -> null
                    }

                    // The clock is hidden for exactly these four codes. For example, PT gets
                    // shouldHideClock true and MT gets false.
                    val hideClock =
                        code in listOf(
                            "CommissioningFather",
                            "PT",
                            "FatherAdoption",
                            "LWP_AUTH"
                        )
                    LeaveTypeModel(
                        shouldHideClock =  hideClock,
                        leaveCode = code,
                        leaveBalance = leave?.leaveBalance,
                        leaveDescription = leave?.leaveDescription,
                        expectedDate=expectedDate
                    )
                }


        //map to ViewModel Data
        return ApplyLeaveUIData(
            leaveCode = initialSelectedTab,
            fromDate = formattedLeaveStartDate,
            toDate = formattedLeaveEndDate,
            pageTitle = applyLeaveAem.pageTitle,
            labelApply = applyLeaveAem.labelApply,
            labelUpdate = applyLeaveAem.labelUpdate,
            backUrl = iconDataWithBaseUrl(applyLeaveAem.backUrl?.icon),
            labelHalfDay = applyLeaveAem.labelHalfDay,
            labelFullDay = applyLeaveAem.labelFullDay,
            labelFrom = applyLeaveAem.labelFrom,
            labelLeaveType = applyLeaveAem.labelLeaveType,
            labelClear = applyLeaveAem.labelClear,
            durationDownIcon = applyLeaveAem.durationDownIcon,
            labelEditLeave = applyLeaveAem.labelEditLeave,
            labelTo = applyLeaveAem.labelTo,
            iconClose = MyAIUtils.prependBaseUrl(applyLeaveAem.iconClose ?: ""),
            labelDuration = applyLeaveAem.labelDuration,
            labelReturnToWork = applyLeaveAem.labelReturnToWork,

            returnToWorkValue = reformatDate(
                leaveDetails?.returningToWorkDate ?: "",
                DateFormat.YYYY_MM_DD,
                DateFormat.DD_MM_YY
            ),

            leaveTabs = leaveTabs,
            leaveType = mappedLeaveTypeModelsFromResponse,
            labelsLeaveWithdrawDialog = withdrawLeaveSuccessDialogInfo,
            withdrawScreen = successDialogRootUIData,
            motherAdoptionData = childAgeOptionsUI,
            openMotherAdoptionBs = null,
            supportingDocument = applyLeaveAem.supportingDocument,
            labelReason = applyLeaveAem.labelReason,
            uploadDocInfo = UploadDocInfo(
                iconUpload = iconDataWithBaseUrl(applyLeaveAem.uploadDocInfo?.iconUpload?.icon),
                uploadDoc = applyLeaveAem.uploadDocInfo?.uploadDoc ?: "",
                optional = applyLeaveAem.uploadDocInfo?.optional ?: "",
                typesAndSize = applyLeaveAem.uploadDocInfo?.typesAndSize ?: "",
                uploadCtaText = applyLeaveAem.uploadDocInfo?.uploadCtaText ?: ""
            ),
            labelLeaveDescription = applyLeaveAem.labelLeaveDescription ?: "",
            labelErrorFileSizeLimit = applyLeaveAem.uploadDocInfo?.labelErrorFileSizeLimit,
            iconPdfAttachment = iconDataWithBaseUrl(applyLeaveAem.uploadDocInfo?.iconPdfAttachment?.icon),
            labelLeaveOtherDescription = applyLeaveAem.labelLeaveOtherDescription ?: "",
            duration = if (isEditMode) leaveDetails?.duration.toString() else "",
            durationUi = LeaveDurationValue,
            fullDayHalfDayIcon = isSingleDayCL,

            isEditFlow = isEditMode,
            selectedTabIndex = initialSelectedTabIndex,
            leaveId = idLeave,
            reason = leaveDetails?.leaveReason ?: "",
            otherLeaveType = otherLeaveTypeResult,
            labelsPrivacyPolicyLinks = PolicyLinks(
                motherAdoption = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.motherAdoption?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.motherAdoption?.shortDescription
                ),
                fatherAdoption = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.fatherAdoption?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.fatherAdoption?.shortDescription
                ),
                cL = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.cL?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.cL?.shortDescription
                ),
                compoff = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.compoff?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.compoff?.shortDescription
                ),
                lWPAUTH = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.lWPAUTH?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.lWPAUTH?.shortDescription
                ),
                mT = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.mT?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.mT?.shortDescription
                ),
                miscaMedtermPregnancy = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.miscaMedtermPregnancy?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.miscaMedtermPregnancy?.shortDescription
                ),
                pT = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.pT?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.pT?.shortDescription
                ),
                pL = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.pL?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.pL?.shortDescription
                ),
                sL = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.sL?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.sL?.shortDescription
                ),
                commissioningMother = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.commissioningMother?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.commissioningMother?.shortDescription
                ),
                commissioningFather = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.commissioningFather?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.commissioningFather?.shortDescription
                ),
                rL3 = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.rL3?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.rL3?.shortDescription
                ),
                rL2 = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.rL2?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.rL2?.shortDescription
                ),
                rL4 = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.rL4?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.rL4?.shortDescription
                ),
                rL1 = PolicyAndLinkModel(
                    pdfUrl = applyLeaveAem.policyLinksEntity?.rL1?.pdfUrl,
                    shortDescription = applyLeaveAem.policyLinksEntity?.rL1?.shortDescription
                )
            ),
            documents = leaveDetails?.supportedDocument?.takeIf { it.isNotEmpty() }?.let {
                // Present only when the saved leave has a non-empty supportedDocument. A null or
                // empty value yields no document. The supportedDocument value goes into
                // documentNumber, next to the file size and the stored file name.
                DocumentDataItem(
                    documentNumber = leaveDetails?.supportedDocument ?: "",
                    size = leaveDetails?.fileSize ?: "",
                    fileNameKey = leaveDetails?.supportedDocumentFileName
                )
            },
            calendarStartDate = LocalDate.MIN

        )
    }

    /**
     * International-leave variant of toApplyLeaveUIData. It has no tab list, other-leave types,
     * child-age options or policy links. It always selects tab index 0, never shows the
     * full-day/half-day icon, and formats any edit duration with formatDurationValue, with no CL
     * case. It adds the info icon, with the base URL prepended, and the annual-leave labels.
     * labelApplyAnnualLeaveDescription passes through LeaveUtil.formatString first.
     */
    override fun toILApplyUIData(
        applyLeaveAem: ApplyLeaveEntity,
        gender: String?,
        leaveDetails: LeaveDetails?,
        idInternationalLEave: String
    ): ILApplyUIData {
        // A non-empty id means editing. The page title below compares the id directly with an
        // empty string, which gives the same split between the apply title and labelEditLeave.
        val isEditMode = idInternationalLEave.isNotEmpty()


        // Start and end dates use the same conversion as the regular screen, so both screens show
        // dates in one format.
        val formattedLeaveStartDate = reformatDate(
            leaveDetails?.startDate ?: "",
            DateFormat.YYYY_MM_DD_HH_MM_SS,
            DateFormat.DD_MM_YY
        )

        val formattedLeaveEndDate = reformatDate(
            leaveDetails?.endDate ?: "",
            DateFormat.YYYY_MM_DD_HH_MM_SS,
            DateFormat.DD_MM_YY
        )

        // Day words for the duration come from the success dialog, as on the regular screen.
        val otherLeaveTypeLabel = applyLeaveAem.applyLeaveSuccessDialog

        // Empty for new applications, formatted text when an edit has a duration, and null when an
        // edit has none.
        val LeaveDurationValue: String? = when {
            !isEditMode -> ""
            leaveDetails?.duration != null -> LeaveUtil.formatDurationValue(
                leaveDetails.duration.toString(),
                otherLeaveTypeLabel?.days,
                otherLeaveTypeLabel?.day
            )
            else -> null
        }

        // resolve initial selected tab
        val initialSelectedTab: String? =
            if (isEditMode) leaveDetails?.leaveCode else applyLeaveAem.leaveTabs?.firstOrNull()?.id


        // Built the same way as the success dialog in toApplyLeaveUIData, including the prefixed
        // back-arrow close image. Only the value appended to the title differs.
        val successDialogRootUIData = WithdrawScreen(
            imageClose = MyAIUtils.prependBaseUrl(applyLeaveAem.backUrl?.icon),
            title = "${applyLeaveAem.applyLeaveSuccessDialog?.title} $gender",
            message = applyLeaveAem.applyLeaveSuccessDialog?.message,
            labelLeaveType = applyLeaveAem.applyLeaveSuccessDialog?.labelLeaveType,
            labelFrom = applyLeaveAem.applyLeaveSuccessDialog?.labelFrom,
            labelTo = applyLeaveAem.applyLeaveSuccessDialog?.labelTo,
            labelDuration = applyLeaveAem.applyLeaveSuccessDialog?.labelDuration,
            labelReturnToWork = applyLeaveAem.applyLeaveSuccessDialog?.labelReturnToWork,
            leftCtaText = applyLeaveAem.applyLeaveSuccessDialog?.leftCtaText,
            rightCtaText = applyLeaveAem.applyLeaveSuccessDialog?.rightCtaText,
            labelReason = applyLeaveAem.applyLeaveSuccessDialog?.labelReason,
            labelStatus = applyLeaveAem.applyLeaveSuccessDialog?.labelStatus,
            days = applyLeaveAem.applyLeaveSuccessDialog?.days,
            day = applyLeaveAem.applyLeaveSuccessDialog?.day
        )

        // Withdraw labels are copied unchanged. imageClose already carries the base URL added in
        // toApplyLeaveEntity.
        val withdrawLeaveSuccessDialogInfo: WithdrawScreen? = WithdrawScreen(
            imageClose = applyLeaveAem.labelsLeaveWithdrawDialog?.imageClose,
            title = applyLeaveAem.labelsLeaveWithdrawDialog?.title,
            message = applyLeaveAem.labelsLeaveWithdrawDialog?.message,

            labelLeaveType = applyLeaveAem.labelsLeaveWithdrawDialog?.labelLeaveType,
            labelFrom = applyLeaveAem.labelsLeaveWithdrawDialog?.labelFrom,
            labelTo = applyLeaveAem.labelsLeaveWithdrawDialog?.labelTo,
            labelReturnToWork = applyLeaveAem.labelsLeaveWithdrawDialog?.labelReturnToWork,
            labelDuration = applyLeaveAem.labelsLeaveWithdrawDialog?.labelDuration,
            labelStatus = applyLeaveAem.labelsLeaveWithdrawDialog?.labelStatus,
            labelReason=applyLeaveAem.labelsLeaveWithdrawDialog?.labelReason,
            labelWithdrawSuccessMessage = applyLeaveAem.labelsLeaveWithdrawDialog?.labelWithdrawSuccessMessge,
            days = applyLeaveAem.labelsLeaveWithdrawDialog?.days,
            day = applyLeaveAem.labelsLeaveWithdrawDialog?.day,
            leftCtaText = applyLeaveAem.labelsLeaveWithdrawDialog?.leftCtaText,
            rightCtaText = applyLeaveAem.labelsLeaveWithdrawDialog?.rightCtaText
        )

        //map to ViewModel Data
        return ILApplyUIData(
            leaveCode = initialSelectedTab,
            fromDate = formattedLeaveStartDate,
            toDate = formattedLeaveEndDate,
            pageTitle = if (idInternationalLEave == "") applyLeaveAem.pageTitle else applyLeaveAem.labelEditLeave,
            labelApply = applyLeaveAem.labelApply,
            labelDone = applyLeaveAem.applyLeaveSuccessDialog?.rightCtaText,
            labelUpdate = applyLeaveAem.labelUpdate,
            backUrl = iconDataWithBaseUrl(applyLeaveAem.backUrl?.icon),
            labelHalfDay = applyLeaveAem.labelHalfDay,
            labelFullDay = applyLeaveAem.labelFullDay,
            labelFrom = applyLeaveAem.labelFrom,
            labelLeaveType = applyLeaveAem.labelLeaveType,
            labelClear = applyLeaveAem.labelClear,
            durationDownIcon = applyLeaveAem.durationDownIcon,
            labelEditLeave = applyLeaveAem.labelEditLeave,
            labelTo = applyLeaveAem.labelTo,
            iconClose = MyAIUtils.prependBaseUrl(applyLeaveAem.iconClose ?: ""),
            labelDuration = applyLeaveAem.labelDuration,
            labelReturnToWork = applyLeaveAem.labelReturnToWork,
            returnToWorkValue = reformatDate(
                leaveDetails?.returningToWorkDate ?: "",
                DateFormat.YYYY_MM_DD,
                DateFormat.DD_MM_YY
            ),
            labelsLeaveWithdrawDialog = withdrawLeaveSuccessDialogInfo,
            withdrawScreen = successDialogRootUIData,
            openMotherAdoptionBs = null,
            supportingDocument = applyLeaveAem.supportingDocument,
            labelReason = applyLeaveAem.labelReason,
            uploadDocInfo = UploadDocInfo(
                iconUpload = iconDataWithBaseUrl(applyLeaveAem.uploadDocInfo?.iconUpload?.icon),
                uploadDoc = applyLeaveAem.uploadDocInfo?.uploadDoc ?: "",
                optional = applyLeaveAem.uploadDocInfo?.optional ?: "",
                typesAndSize = applyLeaveAem.uploadDocInfo?.typesAndSize ?: "",
                uploadCtaText = applyLeaveAem.uploadDocInfo?.uploadCtaText ?: ""
            ),
            labelLeaveDescription = applyLeaveAem.labelLeaveDescription ?: "",
            labelErrorFileSizeLimit = applyLeaveAem.uploadDocInfo?.labelErrorFileSizeLimit,
            iconPdfAttachment = iconDataWithBaseUrl(applyLeaveAem.uploadDocInfo?.iconPdfAttachment?.icon),
            labelLeaveOtherDescription = applyLeaveAem.labelLeaveOtherDescription ?: "",
            duration = if (isEditMode) leaveDetails?.duration.toString() else "",
            durationUi = LeaveDurationValue,
            fullDayHalfDayIcon = false,

            isEditFlow = isEditMode,
            selectedTabIndex = 0,
            leaveId = idInternationalLEave,
            reason = leaveDetails?.leaveReason ?: "",
            documents = leaveDetails?.supportedDocument?.takeIf { it.isNotEmpty() }?.let {
                // The attached document is built only when supportedDocument is non-empty, as on
                // the regular screen.
                DocumentDataItem(
                    documentNumber = leaveDetails?.supportedDocument ?: "",
                    size = leaveDetails?.fileSize ?: "",
                    fileNameKey = leaveDetails?.supportedDocumentFileName
                )
            },
            iconInfo = MyAIUtils.prependBaseUrl(applyLeaveAem.iconInfo?.icon),
            labelApplyAnnualLeaveDescription= LeaveUtil.formatString(applyLeaveAem.labelApplyAnnualLeaveDescription),
            labelApplyAnnualLeaveSubDescription= applyLeaveAem.labelApplyAnnualLeaveSubDescription,
            labelIs= applyLeaveAem.labelIs,
            labelDay = applyLeaveAem.labelDay,
            labelDays = applyLeaveAem.labelDays,

        )
    }

    /**
     * Builds the success screen from the leave the server returned after applying. A missing id
     * becomes an empty string, and LeaveUtil.getLeaveTypeLabel turns the leave type code into
     * display text. Text labels come from the success dialog, while the day words come from the
     * withdraw dialog labels. Dates are read as date-times and shown as DD_MM_YY.
     */
    override fun toWithdrawScreen(applyLeaveDetails: ApplyLeaveData?, applyLeaveEntity: ApplyLeaveEntity): WithdrawScreen {
        return WithdrawScreen(
            leaveId = applyLeaveDetails?.leaveExternalId ?: "",
            title = applyLeaveEntity.applyLeaveSuccessDialog?.title.toString(),
            message = applyLeaveEntity.applyLeaveSuccessDialog?.message,
            leaveType = LeaveUtil.getLeaveTypeLabel(applyLeaveDetails?.leaveType ?: ""),
            fromDate = reformatDate(
                applyLeaveDetails?.startDate ?: "",
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY
            ),
            toDate = reformatDate(
                applyLeaveDetails?.endDate ?: "",
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MM_YY
            ),
            duration = applyLeaveDetails?.leaveDuration
                ?.toDoubleOrNull()
                ?.let {
                    // The duration string is parsed as a Double first, so 2 becomes 2.0 and
                    // reaches the formatter as the text 2.0. A null or non-numeric duration skips
                    // formatting and leaves duration null.
                    LeaveUtil.formatDurationValue(
                        it.toString(),
                        applyLeaveEntity.labelsLeaveWithdrawDialog?.days,
                        applyLeaveEntity.labelsLeaveWithdrawDialog?.day
                    )
                },
            labelLeaveType = applyLeaveEntity.applyLeaveSuccessDialog?.labelLeaveType,
            labelFrom = applyLeaveEntity.applyLeaveSuccessDialog?.labelFrom,
            labelTo = applyLeaveEntity.applyLeaveSuccessDialog?.labelTo,
            labelReturnToWork = applyLeaveEntity.applyLeaveSuccessDialog?.labelReturnToWork,
            labelDuration = applyLeaveEntity.applyLeaveSuccessDialog?.labelDuration,
            labelReason = applyLeaveEntity.applyLeaveSuccessDialog?.labelReason,
            leftCtaText = applyLeaveEntity.applyLeaveSuccessDialog?.leftCtaText,
            rightCtaText = applyLeaveEntity.applyLeaveSuccessDialog?.rightCtaText,

            reason = applyLeaveDetails?.leaveReason,
            returnToWork = reformatDate(applyLeaveDetails?.returningToWorkDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY)
        )
    }

    /**
     * Prepares an attachment for the PDF viewer. decodeFileContent turns fileContent into bytes,
     * and getDocumentMimeType picks the type from the file name. A null name is passed as an empty
     * string.
     */
    override fun toDocumentFile(viewAttachmentData: ViewAttachmentData): DocumentFileData {
        return DocumentFileData(
            fileBytes = decodeFileContent(viewAttachmentData.fileContent),
            mimeType = getDocumentMimeType(
                viewAttachmentData.fileName.orEmpty()
            )
        )
    }

    /**
     * Called by toApplyLeaveUIData, and the tab order follows the configuration. A null leaveTabs
     * gives null. A null tab gives an entry with null id, type and description that is not flagged
     * initial.
     */
    override fun toLeaveList(response: LeaveApiResponse?, aemLeave: ApplyLeaveEntity): List<LeaveTabData>? {
        // Tabs come from the AEM configuration; each tab's balance is taken from the
        // response leave type with the same code, if any.

        return aemLeave.leaveTabs?.map {    aemTab ->
            val code = aemTab?.id
            // The balance is null when the response is null or no response type shares the code.
            // If codes repeat, firstOrNull keeps the first match.
            val balance =  response?.leaveTypes?.firstOrNull { it?.leaveCode == code }?.leaveBalance

            // Only the CL tab is flagged initial. For example, tabs CL, PL and SL give true, false
            // and false.
            LeaveTabData(
                isInitial = code == "CL",
                id = code,
                type = aemTab?.type,
                count = balance,
                labelDescription = aemTab?.labelDescription
            )
        }
    }

    /**
     * Flattens the authored apply-leave content into the entity that the UI builders read. Each
     * nested section (policy links, upload info, both dialogs, date labels) is built with a plain
     * let, so it always exists even when its source is missing, and it then holds null fields.
     * Only the tab and child-age lists can be null. durationDownIcon and both dialogs' close
     * images get the base URL here. The back arrow, close icon, upload, PDF and info icons are
     * stored raw and prefixed by the UI builders, so a new icon must follow the same split to be
     * prefixed once.
     */
    override fun toApplyLeaveEntity(aemResponse: ApplyLeaveAemResponse): ApplyLeaveEntity {
        // The id is the current time in milliseconds, so each conversion yields a new id. Tabs
        // without a leave code get an empty id rather than null.
        return ApplyLeaveEntity(
            id = System.currentTimeMillis(),
            leaveTabs = aemResponse.labelsApplyForLeave?.labelsLeaveTypeTabs?.map { tab ->
                LeaveTabDataEntity(
                    id = tab.leaveCode ?: "",
                    type = tab.labelTitle,
                    labelDescription = tab.labelDescription,
                )
            },

            pageTitle = aemResponse.labelsApplyForLeave?.pageTitle,
            labelApply = aemResponse.labelsApplyForLeave?.labelApply,
            labelUpdate = aemResponse.labelsApplyForLeave?.labelUpdate,
            backUrl = IconData(
                icon = aemResponse.labelsApplyForLeave?.labelsHeader?.iconArrowLeft?.iconSvg
            ),
            labelHalfDay = aemResponse.labelsApplyForLeave?.labelHalfDay,
            labelFullDay = aemResponse.labelsApplyForLeave?.labelFullDay,

            supportingDocument = aemResponse.labelsApplyForLeave?.labelsUploadDocument?.labelSupportDocumentsMandatory,

            childAgeOptionsEntity = aemResponse.labelsApplyForLeave?.childAgeOptions?.map {
                // Child-age options keep label and value unchanged. toApplyLeaveUIData later maps
                // value to id and label to name.
                ChildAgeOptionsEntity(
                    label = it.label,
                    value = it.value
                )
            },
            labelFrom = aemResponse.labelsApplyForLeave?.labelFrom,
            labelTo = aemResponse.labelsApplyForLeave?.labelTo,
            durationDownIcon = MyAIUtils.prependBaseUrl(aemResponse.labelsApplyForLeave?.durationDownIcon?.iconSvg),
            labelDuration = aemResponse.labelsApplyForLeave?.labelDuration,
            labelReturnToWork = aemResponse.labelsApplyForLeave?.labelReturnToWork,
            labelReason = aemResponse.labelsApplyForLeave?.labelReason,
            iconClose = aemResponse.labelsApplyForLeave?.leaveRequestSuccessDialog?.iconClose?.iconSvg,
            policyLinksEntity = aemResponse.labelsApplyForLeave?.labelsPrivacyPolicyLinks.let { links ->
                PolicyLinksEntity(
                    motherAdoption = PolicyAndLinkData(
                        pdfUrl = links?.motherAdoption?.pdfUrl,
                        shortDescription = links?.motherAdoption?.shortDescription
                    ),
                    fatherAdoption = PolicyAndLinkData(
                        pdfUrl = links?.fatherAdoption?.pdfUrl,
                        shortDescription = links?.fatherAdoption?.shortDescription
                    ),
                    cL = PolicyAndLinkData(
                        pdfUrl = links?.cL?.pdfUrl,
                        shortDescription = links?.cL?.shortDescription
                    ),
                    compoff = PolicyAndLinkData(
                        pdfUrl = links?.compoff?.pdfUrl,
                        shortDescription = links?.compoff?.shortDescription
                    ),
                    lWPAUTH = PolicyAndLinkData(
                        pdfUrl = links?.lWPAUTH?.pdfUrl,
                        shortDescription = links?.lWPAUTH?.shortDescription
                    ),
                    mT = PolicyAndLinkData(
                        pdfUrl = links?.mT?.pdfUrl,
                        shortDescription = links?.mT?.shortDescription
                    ),
                    miscaMedtermPregnancy = PolicyAndLinkData(
                        pdfUrl = links?.miscaMedtermPregnancy?.pdfUrl,
                        shortDescription = links?.miscaMedtermPregnancy?.shortDescription
                    ),
                    pT = PolicyAndLinkData(
                        pdfUrl = links?.pT?.pdfUrl,
                        shortDescription = links?.pT?.shortDescription
                    ),
                    pL = PolicyAndLinkData(
                        pdfUrl = links?.pL?.pdfUrl,
                        shortDescription = links?.pL?.shortDescription
                    ),
                    sL = PolicyAndLinkData(
                        pdfUrl = links?.sL?.pdfUrl,
                        shortDescription = links?.sL?.shortDescription
                    ),
                    commissioningMother = PolicyAndLinkData(
                        pdfUrl = links?.commissioningMother?.pdfUrl,
                        shortDescription = links?.commissioningMother?.shortDescription
                    ),
                    commissioningFather = PolicyAndLinkData(
                        pdfUrl = links?.commissioningFather?.pdfUrl,
                        shortDescription = links?.commissioningFather?.shortDescription
                    ),
                    rL3 = PolicyAndLinkData(
                        pdfUrl = links?.rL3?.pdfUrl,
                        shortDescription = links?.rL3?.shortDescription
                    ),
                    rL2 = PolicyAndLinkData(
                        pdfUrl = links?.rL2?.pdfUrl,
                        shortDescription = links?.rL2?.shortDescription
                    ),
                    rL4 = PolicyAndLinkData(
                        pdfUrl = links?.rL4?.pdfUrl,
                        shortDescription = links?.rL4?.shortDescription
                    ),
                    rL1 = PolicyAndLinkData(
                        pdfUrl = links?.rL1?.pdfUrl,
                        shortDescription = links?.rL1?.shortDescription
                    )
                )
            },
            labelLeaveType = aemResponse.labelsApplyForLeave?.labelLeaveType,
            labelEditLeave = aemResponse.labelsApplyForLeave?.labelEditLeave,
            labelClear = aemResponse.labelsApplyForLeave?.labelClear,

            uploadDocInfo = aemResponse.labelsApplyForLeave?.labelsUploadDocument.let { upload ->
                UploadDocInfoEntity(
                    iconUpload = IconData(icon = upload?.iconUpload?.iconSvg),
                    iconPdfAttachment = IconData(icon = upload?.iconPdfAttachment?.iconSvg),
                    uploadDoc = upload?.labelUploadDocuments ?: "",
                    optional = upload?.labelOptional ?: "",
                    typesAndSize = upload?.labelSupportedDocuments ?: "",
                    uploadCtaText = upload?.labelUpload ?: "",
                    labelErrorFileSizeLimit = upload?.labelErrorFileSizeLimit ?: "",
                )
            },

            labelLeaveDescription = aemResponse.labelsApplyForLeave?.labelLeaveDescription,
            labelLeaveOtherDescription = aemResponse.labelsApplyForLeave?.labelLeaveOtherDescription,
            labelExpectedActualDob = aemResponse.labelsApplyForLeave?.labelExpectedActualDob,
            labelDateofDelivery = aemResponse.labelsApplyForLeave?.labelDateofDelivery,
            labelChildsAge = aemResponse.labelsApplyForLeave?.labelChildsAge,
            labelApproved = aemResponse.labelsApplyForLeave?.labelApproved,


            applyLeaveSuccessDialog = aemResponse.labelsApplyForLeave?.leaveRequestSuccessDialog.let { dialog ->
                ApplyLeaveSuccessDialog(
                    imageClose = MyAIUtils.prependBaseUrl(dialog?.iconClose?.iconSvg),
                    title = dialog?.labelHi,
                    message = dialog?.labelSuccessMessage,
                    days = dialog?.labelDays,
                    day = dialog?.labelDay,
                    rightCtaText = dialog?.labelDone,
                    labelLeaveType = dialog?.labelLeaveType,
                    labelFrom = dialog?.labelFrom,
                    labelTo = dialog?.labelTo,
                    leftCtaText = dialog?.labelWithdraw,
                    labelReturnToWork = dialog?.labelReturnToWork,
                    labelDuration = dialog?.labelDuration,
                    labelStatus = dialog?.labelStatus,
                    labelReason = dialog?.labelReason,
                )
            }  ,
            labelsLeaveWithdrawDialog = aemResponse.labelsApplyForLeave?.labelsLeaveWithdrawDialog.let { dialog ->
                WithdrawScreenEntity(
            imageClose = MyAIUtils.prependBaseUrl(dialog?.iconClose?.iconSvg) ,
                    title = dialog?.labelTitle,
                    days =  dialog?.labelDays,
                    day =  dialog?.labelDay,
                    message = dialog?.labelDescription,
                    leftCtaText = dialog?.labelCancel,
                    rightCtaText =   dialog?.labelYesWithdraw,
                    labelLeaveType = dialog?.labelLeaveType,
                    labelFrom = dialog?.labelFrom,
                    labelTo = dialog?.labelTo,
                    labelReturnToWork = dialog?.labelReturnToWork,
                    labelDuration = dialog?.labelDuration,
                    labelStatus = dialog?.labelStatus,
                    labelReason=dialog?.labelReason,
                    labelWithdrawSuccessMessge = dialog?.labelWithdrawSuccessMessge)
            }  ,
            leaveDateLabelsEntity = aemResponse.labelsApplyForLeave?.leaveDateLabels.let { dateLabels ->
                LeaveDateLabelsEntity(
                    motherAdoption = dateLabels?.motherAdoption ,
                    fatherAdoption = dateLabels?.fatherAdoption ,
                    compoff = dateLabels?.compoff ,
                    mT = dateLabels?.mT ,
                    miscaMedtermPregnancy = dateLabels?.miscaMedtermPregnancy ,
                    pT = dateLabels?.pT ,
                    commissioningMother = dateLabels?.commissioningMother ,
                    commissioningFather = dateLabels?.commissioningFather ,
                    rL3 = dateLabels?.rL3 ,
                    rL2 = dateLabels?.rL2 ,
                    rL4 = dateLabels?.rL4 ,
                    rL1 = dateLabels?.rL1
                )
            },
            iconInfo = IconData(aemResponse.labelsApplyForLeave?.iconInfo?.iconSvg),
            labelApplyAnnualLeaveDescription = aemResponse.labelsApplyForLeave?.labelApplyAnnualLeaveDescription,
            labelApplyAnnualLeaveSubDescription = aemResponse.labelsApplyForLeave?.labelApplyAnnualLeaveSubDescription,
                    labelIs = aemResponse.labelsApplyForLeave?.labelIs,
            labelDay = aemResponse.labelsApplyForLeave?.labelDay,
            labelDays = aemResponse.labelsApplyForLeave?.labelDays,
        )
    }

    // Builds an IconData whose icon URL is prefixed with the base URL
    private fun iconDataWithBaseUrl(icon: String?): IconData {
        // Used for the back arrow, upload and PDF icons, which the entity keeps without the base
        // URL.
        return IconData(MyAIUtils.prependBaseUrl(icon))
    }
}
