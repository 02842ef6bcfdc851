/*
 * Renders the review step of a new request and connects it to two view models.
 * ReviewAcmRequestViewModel supplies the screen state, a submit-succeeded flag and the document
 * being previewed, while AcmNewRequestViewModel is passed to the effects, the cancel sheet and the
 * submitted dialog. ReviewAcmRequestScreen collects those flows, builds the navigation and action
 * handlers, and chooses what to draw from uiState. Only the Success state draws
 * ReviewAcmRequestContent, which stacks the form sections above pinned bottom buttons. Remembered
 * local flags control the cancel sheet and a submit-error toast, and the two sheets and the image
 * viewer are composed after the state branch.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.domain.model.AcmReviewRequestUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.bottomSheet.ImageViewer
import com.bratano.myaiappcomponents.acm.BottomButtons
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.ReviewAcmRequestShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Stateless layout of already loaded review data: every user action goes to actionHandler or
 * navigationHandler, and the only state it keeps is the scroll position.
 */
@Composable
fun ReviewAcmRequestContent(
    modifier: Modifier,
    screenData: AcmReviewRequestUiData,
    navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler,
    actionHandler: AcmReviewRequestScreenHandler.ActionHandler
) {
    // The back arrow does not pop the back stack; it calls the action handler's cancel hook with
    // the cancel CTA type, so it takes the same route as the Cancel button.
    MyAiTopBar(
        modifier=Modifier.fillMaxWidth(1f),
        title = screenData.labels.pageTitle,
        backIcon = screenData.labels.backIcon,
        onBackClick = {
            actionHandler.onCancelClick(AcmCTAType.cancelCta())
        },
        content = { paddingValues ->
            Column(
            modifier =modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(LocalColors.current.background, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Scrollable sections take the remaining height above the fixed bottom buttons
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The flight card is the only section that receives the navigation handler as
                    // well as the action handler.
                    FlightDetailsSection(
                        screenData.selectedFlightCard,
                        navigationHandler,
                        actionHandler
                    )
                    // Document uploads always show; the "Optional" subtitle only for domestic
                    // requests, as an international one needs a document.
                    DocumentSection(
                        showSubtitle = !screenData.isInternational,
                        listDocuments = screenData.listDocuments,
                        labelsUploadDocuments = screenData.labelsUploadDocuments,
                        handler = actionHandler
                    )
                    CommentSection(
                        comment = screenData.comment,
                        labels = screenData.labelsComment,
                        handler = actionHandler,
                        onFocus = ReasonForTravelClickAction(actionHandler)
                    )
                    // Because of spacedBy(32.dp), the gap below the undertaking block is 32dp plus
                    // this 16dp spacer, so 48dp of scroll room before the divider.
                    UndertakingSection(undertaking = screenData.labelsUndertaking, actionHandler = actionHandler)
                    MyAiSpacer(modifier = Modifier.height(16.dp))
                }
                // The divider and buttons sit outside the weighted scroll column, so they stay
                // fixed at the bottom while the sections scroll.
                HorizontalDivider(
                    color = LocalColors.current.borderColor,
                    thickness = 1.dp
                )
                // Proceed is enabled only while screenData.isValid is true; Cancel wraps the same
                // action handler through CancelClickAction.
                BottomButtons(modifier= Modifier
                    .background(LocalColors.current.white, shape = RectangleShape)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    ),
                    isProceedEnabled = screenData.isValid,
                    firstButtonLabel = screenData.labelCancel,
                    secondButtonLabel = screenData.labelSubmit,
                    onProceedClick = SubmitClickAction(actionHandler),
                    onCancelClick = CancelClickAction(actionHandler)
                )
            }
        }
    )
}

/**
 * Screen entry point; both view models default to Hilt instances scoped to the current navigation
 * entry.
 */
@Composable
fun ReviewAcmRequestScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: ReviewAcmRequestViewModel = hiltViewModel(),
    cancelViewModel: AcmNewRequestViewModel = hiltViewModel()
) {
    // collectAsState turns the flow into Compose State, so each new emission recomposes this
    // function and re-evaluates the when below.
    val screenState = viewModel.screenStateFlow.collectAsState()
    val analyticsUseCase = viewModel.analyticsUseCase
    // The handlers are not remembered, so they are rebuilt on every recomposition and capture the
    // current navController, viewModel and context.
    val navigationHandler = AcmReviewRequestScreenHandler.getNavHandler(navController,analyticsUseCase)
    val context = LocalContext.current
    val submitSucceeded = viewModel.submitSucceededFlow.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // These flags use remember, not rememberSaveable, so they reset on a configuration change; the
    // lifecycle effect receives the first two and can write them.
    val submitErrorMessage = remember { mutableStateOf("") }
    val shouldShowSnackError = remember { mutableStateOf(false) }
    // Set to true only by the onCancelClick lambda given to getActionHandler, and cleared by the
    // cancel sheet's onDismiss.
    val isBottomSheetVisible = remember { mutableStateOf(false) }
val previewDocument=viewModel.previewDocument.collectAsState()
    // contextProvider is a lambda that returns the context captured during this composition, not a
    // stored Context.
    val actionHandler = AcmReviewRequestScreenHandler.getActionHandler(
        viewModel = viewModel,
        contextProvider = { context },
        adobeBaseUseCase = analyticsUseCase,
        onCancelClick = { isBottomSheetVisible.value = true }
    )

    // EFFECTS
    LaunchedEffect(Unit) {
        // The Unit key never changes, so this coroutine starts once when the screen enters
        // composition and is cancelled when it leaves; recompositions do not restart it.
        reviewScreenEffect(
            reviewViewModel = viewModel,
            newRequestViewModel = cancelViewModel
        )
    }

    // A separate LaunchedEffect, so it runs concurrently with the one above; it receives the State
    // holders themselves, so it can read the latest screenState and set the error text and toast
    // flag used further down.
    LaunchedEffect(Unit) {
        reviewScreenLifecycleEffect(
            lifecycle = lifecycle,
            viewModel = viewModel,
            context = context,
            errorMessage = submitErrorMessage,
            showErrorDialog = shouldShowSnackError,
            screenState = screenState
        )
    }

    // MAIN UI
    when (val uiState = screenState.value.uiState) {
        // Idle draws nothing, as do any states that fall to the trailing else branch.
        UIState.Idle -> {}

        UIState.Loading -> {

            // Placeholder shimmer that fills the screen inside the safe drawing insets while
            // loading.
            ReviewAcmRequestShimmer(modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding())

        }

        is UIState.Error -> {
            // Error and Offline draw the same component, each from its own icon, title and
            // message.
            CommonErrorComponent(
                image = uiState.icon,
                title = uiState.title,
                description = uiState.message)
        }
        is UIState.Offline -> {
            CommonErrorComponent(
                image = uiState.icon,
                title = uiState.title,
                description = uiState.message)
        }

        // Success with null acmReviewRequestUiData draws nothing from this branch.
        UIState.Success -> {
            val data = screenState.value.acmReviewRequestUiData
            if (data != null) {
            // Box draws its children in order, so the loader and toasts declared after the content
            // are layered over it.
            Box(
                modifier = modifier
                    .fillMaxSize(),
            contentAlignment = Alignment.Center
            ){
                ReviewAcmRequestContent(
                    modifier = Modifier.fillMaxSize(),
                    screenData = data,
                    navigationHandler = navigationHandler,
                    actionHandler = actionHandler
                )
                // Overlay for the submit action: Loading shows a blocking loader, Success shows a
                // green toast, Failure shows a red one, and any other value adds nothing; both
                // toasts call onHideLoader when hidden.
                when(val actionUIState = screenState.value.actionUIState){

                    is ActionUIState.Loading -> MyAILoader(
                        loadingText = stringResource(R.string.temp_submitting)
                    )
                    is ActionUIState.Success -> {
                       // A null message gives an empty toast text, not a missing toast.
                       CustomToastMessage(
                            modifier=Modifier
                                .align(Alignment.TopCenter),
                           alertIcon = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                            text = actionUIState.message?.getString()?:"",
                            textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                            containerColor = LocalColors.current.lightGreen,
                            onHideLoader = actionHandler.onHideLoader,
                           )
                    }
                    is ActionUIState.Failure -> {
                        CustomToastMessage(
                            modifier=Modifier
                                .align(Alignment.TopCenter),
                            alertIcon = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                            text = actionUIState.message?.getString()?:"",
                            textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                            containerColor = LocalColors.current.red450,
                            onHideLoader = actionHandler.onHideLoader,
                        )
                    }

                    else -> {}
                }
                // This toast does not depend on actionUIState, so it can appear together with a
                // Failure toast at the same TopCenter spot; unlike them it adds
                // safeDrawingPadding, and hiding it clears only the local flag.
                if(shouldShowSnackError.value)
                    CustomToastMessage(
                        modifier=Modifier
                            .safeDrawingPadding()
                            .align(Alignment.TopCenter),
                        alertIcon = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                        text = submitErrorMessage.value,
                        textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                        containerColor = LocalColors.current.red450,
                        onHideLoader = { shouldShowSnackError.value = false }
                    )

            }
            }

        }

        else -> Unit
    }
    // The cancel sheet is composed only once labels exist; if isBottomSheetVisible turns true
    // earlier, the sheet opens as soon as the data with labels arrives.
    val labels = screenState.value.acmReviewRequestUiData?.labelsCancelRequestConfirmationDialog
    if (labels != null) {
    // Dismissing closes the sheet locally and also calls onHideLoader on the action handler.
    MyAiCustomBottomSheet(
       modifier=Modifier
           .padding(0.dp),
        isVisible=isBottomSheetVisible.value,
        closeIcon=labels.iconClose,
        onDismiss = {
            isBottomSheetVisible.value = false
            actionHandler.onHideLoader()
        },
        content = {
            cancelConfirmationContent(labels,actionHandler,isBottomSheetVisible,cancelViewModel,navigationHandler)
        }
        )}
    // The submitted sheet is always composed; its visibility follows submitSucceeded from the view
    // model rather than a local flag, and its close icon is null until data is loaded.
    MyAiCustomBottomSheet(
        modifier=Modifier
            .safeDrawingPadding()
            .padding(top=80.dp),
        isVisible =submitSucceeded.value,
        closeIcon=screenState.value.acmReviewRequestUiData?.labelsSubmittedRequestDialog?.iconCross,
        onDismiss = {
            submittedDialogDismiss(
                navigationHandler, cancelViewModel,
                viewModel
            )
        },
        style =MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(contentPadding= PaddingValues(0.dp)),
        content = {
            submittedDialogContent(
                screenState,
                navigationHandler, cancelViewModel,
                viewModel
            )
        }
    )

    // Shown only while previewDocument is non-null, so the empty-string fallbacks apply only while
    // hidden; its close icon reuses the submitted dialog's cross icon.
    ImageViewer(
        label = Label(previewDocument.value?.fileName?:""),
        imageUrl = previewDocument.value?.uri?:"",
        icon=IconData(screenState.value.acmReviewRequestUiData?.labelsSubmittedRequestDialog?.iconCross),
        show =previewDocument.value!=null
    ) {
        // Dismissing hands control back to the view model through documentViewerDismiss, which is
        // expected to clear previewDocument and hide the viewer.
        documentViewerDismiss(viewModel)
    }
}
