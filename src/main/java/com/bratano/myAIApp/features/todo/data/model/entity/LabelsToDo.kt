/*
 * Groups the text and icon values shown on the to-do screens into one immutable value. Nested
 * entities hold the labels for each card type, the action and filter pills, the reject form,
 * guides, FAQs and shared labels.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides

/**
 * None of the constructor arguments has a default, so every one must be passed. tabsData is the
 * only non-nullable property, so a value cannot be built without it. Any other label, icon, list
 * or nested entity may be null.
 */
data class LabelsToDo(
    val labelTitle: String?,
    val labelSearchResultFoundWith : String?,
    val labelInApprovals : String?,
    val labelPastRequestsTitle : String?,
    val labelDetailPageTitle : String?,
    val navigationIcon : String?,
    val bannerImage : String?,
    val labelRequestStatus : String?,
    val noSearchResultFound: String?,
    val labelViewResults: String?,
    val iconNoResult: String?,
    val labelsActionPills: LabelsActionPillsEntity?,
    val tabsData: ToDoTabsData,
    val labelsLeaveCard: LabelsLeaveCardEntity?,
    val labelsBusinessCard: LabelsBusinessCardEntity?,
    val labelsRejectRequest: RejectRequestEntity?,
    val labelsAcmCard: AcmToDoCardEntity?,
    val labelsLearningCard: LabelsLearningCardEntity?,
    val labelsGuides: LabelsGuides?,
    val labelsFaqs: LabelsFaqs?,
    val commonLabels: ToDoCommonLabels?,
    val approvalDetailsAemEntity: ApprovalDetailsAemEntity?,
    val labelsPersonalVisaCard: LabelsPersonalVisaCardEntity?,
    val labelsOodCard: LabelsOodCardEntity?,
    val labelYearlyApprovedOODs: String?,
    val labelApprovedOODsThisMonth: String?,
    val labelsFilterPillsOodHistory: List<LabelsFilterPillEntity>?,
    val noOodIcon: String?,
    val noOodErrorMsg: String?,
    val historyCalIcon: String?,
    val labelTitleHistory: String?,
    val viewDetailIcon: String?
)
