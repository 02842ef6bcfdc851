package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Consolidated action handlers for the leave feature
 */
data class LeaveRequestActionHandlers(
    // Shared handlers
    val onBack: () -> Unit,
    val onNavigateToRequestsList: () -> Unit,
    val onLeave: (String?) -> Unit,
    val onLop: (String?) -> Unit,
    val onSL: (String?) -> Unit,
    val onShowLeaveBalance: () -> Unit,
    val onNavigateToOngoingRequest: () -> Unit,
    val onNavigateToAllRequests: () -> Unit,
    val onCreateRequest: (String?, String?) -> Unit,
    val onCreateRequestClicked: (String, String, String) -> Unit,


    // Common field handler
    val onLeaveTypeChange: (String) -> Unit,
    val onFieldValueChanged: (String, Any?) -> Unit,

    // Flight-related handlers
    val onNavigateToFlightSelection: () -> Unit,
    val onFlightSelectionSuccess: () -> Unit,
    val onToggleFlightSelection:() -> Unit,
    val onSelectFlight: (Int) -> Unit,
    val onNavigateBackFlightSelection: () -> Unit,
    val onFetchAllPassengerDetails: () -> Unit,

    // Passenger-related handlers
    val onPersonSelection: (Int, Boolean) -> Unit,
    val onDoneClick: () -> Unit,
    val onEditPassengerManual: () -> Unit,
    val getAllPassengerDetails:() -> Unit,
    val onAlreadySubmitted: (Int,String) -> Unit,


    // Supporting document
    val onFileAdded : (String) -> Unit,
    val onFileRemoved: (String) -> Unit,
    val onFileSelected: (String, String, Long) -> Unit,
    val onNavigateBackToCreateRequest: () -> Unit,

    // Dialogs
    val onHideInfoDialog: () -> Unit = {},
    val onShowInfoDialog: (String) -> Unit,

    // Tab handlers for Leave Requests screen
    val onActiveUpcomingRequests: () -> Unit,
    val onPastRequests: () -> Unit,


    val onShowLopInfoDialog: (String) -> Unit,


     // Medical document attachment

    val onNavigateBackToMedicalDocumentAttachment: () ->Unit,
    val onHierarchyCheck: () -> Unit,
    val onNavigateToMedicalDocumentAttachment: () -> Unit,
    val onSaveMedicalDataReview: () -> Unit,
    val onSetMedicalQuestions: (String,String,String,String,String,) -> Unit,
    val onUpdateMedicalFileInfo: () -> Unit,
    val onUpdateMedicalFileInfo1: (String,String,String) -> Unit,
    val onRemoveMedicalFile: (String) -> Unit,
    val onDeclarationFailed: (String) -> Unit,

    val onNavigateBackToDeclaration: () -> Unit,
    val onVerifyDeclaration: () -> Unit,
    val onDeclarationChecked: (Boolean, String) -> Unit,


    // Medical request
    val onNavigateBackToMedicalRequest: () -> Unit,
    val onNavigateBackToMedicalRequestReview: () -> Unit,
    val onNavigateBackToMedicalDetails: () -> Unit,
    val onHandleFileNavigation: (String, String, Long?) -> Unit,


    )
