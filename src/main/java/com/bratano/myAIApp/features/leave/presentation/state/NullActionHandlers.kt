/*
 * Builds a LeaveRequestActionHandlers in which every callback accepts its arguments and does
 * nothing. LocalLeaveRequestActionHandlers uses it as the composition local's default. A
 * composable that reads the local without a provider therefore gets callbacks that run without
 * effect instead of failing. Every required parameter must be listed here, so a new field on
 * LeaveRequestActionHandlers needs a matching no-op entry.
 */
package com.bratano.myAIApp.features.leave.presentation.state

// Null implementations for required handlers
val NullActionHandlers = LeaveRequestActionHandlers(
    onBack = {},
    onNavigateToRequestsList = {},
    onLeave = { _ -> },
    onLop = { _ -> },
    onSL = { _ -> },
    onShowLeaveBalance = { },
    onNavigateToOngoingRequest = {},
    onNavigateToAllRequests = {},
    onCreateRequest = { _, _ -> },
    onCreateRequestClicked = { _, _, _ -> },
    onLeaveTypeChange = { _ -> },
    onFieldValueChanged = { _, _ -> },
    onNavigateToFlightSelection = {},
    onFlightSelectionSuccess = {},
    onToggleFlightSelection = {},
    onSelectFlight = { _ -> },
    onNavigateBackFlightSelection = {},
    onFetchAllPassengerDetails = {},
    onPersonSelection = { _, _ -> },
    onDoneClick = {},
    onEditPassengerManual = {},
    getAllPassengerDetails = {},
    onAlreadySubmitted = { _, _ -> },
    onFileAdded = {},
    onFileRemoved = {},
    onFileSelected = { _, _, _ -> },
    onNavigateBackToCreateRequest = {},
    onShowInfoDialog = { _ -> },
    onHideInfoDialog = {},
    onActiveUpcomingRequests = {},
    onPastRequests = {},
    onShowLopInfoDialog = { _ -> },
    onNavigateBackToMedicalDocumentAttachment = {},
    onHierarchyCheck = {},
    onNavigateToMedicalDocumentAttachment = {},
    onSaveMedicalDataReview = {},
    onSetMedicalQuestions = { _, _ ,_ ,_ ,_-> },
    onUpdateMedicalFileInfo = {},
    onUpdateMedicalFileInfo1 = { _, _, _ ->},
    onRemoveMedicalFile = { _ -> },
    onDeclarationFailed = { _ -> },
    onNavigateBackToDeclaration = {},
    onVerifyDeclaration = {},
    onDeclarationChecked = { _, _ -> },
    onNavigateBackToMedicalRequest = {},
    onNavigateBackToMedicalRequestReview = {},
    onNavigateBackToMedicalDetails = {},
    onHandleFileNavigation = { _, _, _ -> }
)
/**
 * The inferred type is Nothing?, so this can only ever hold null and fits only where a nullable
 * type is expected.
 */
val DefaultActionHandlers = null
