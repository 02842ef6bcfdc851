/*
 * Shows the edit or resubmit screen for one personal NOC request, driven by the view model's state
 * flows. On entry it asks the view model to load the request. A second effect listens on the edit
 * route's saved state for a country sent back as JSON and hands it to the action handler. The
 * current UI state picks an error view, a shimmer, an offline view or the full screen, and the
 * retries in the error and offline views reload the same request. Both handlers are built from the
 * navigation controller and view model and passed down to the content.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.runtime.collectAsState
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiBaseScreen
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.PersonalNocEditRequestActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocEditViewModel
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.shimmer.PersonalNocLetterEditShimmer
import com.bratano.myaiappcomponents.shimmer.PersonalVisaResubmitScreenShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * isEdit chooses the loading shimmer and the back-arrow behaviour, and it is also forwarded to the
 * content as isLoading.
 */
@Composable
fun PersonalNocEditScreen(
    modifier: Modifier = Modifier,
    requestId: String?,
    navController: NavController,
    viewModel: PersonalNocEditViewModel = hiltViewModel(),
    isEdit: Boolean
) {
    // Each flow is collected as Compose state, so every new emission recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    val message by viewModel.message.collectAsState()
    val isEnabled by viewModel.isEnabled.collectAsState()
    val isVisible by viewModel.isVisible.collectAsState()
    // Local toast state: the toast is drawn only while showToast holds true, and its dismiss
    // callback sets it back to false.
    var toastMessage = remember { mutableStateOf("") }
    var showToast = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val navigationHandler: MyDocsEditRequestActionHandler.NavigationHandler =
        PersonalNocEditRequestActionHandler.getNavigationHandler(navController)
    val actionHandler: PersonalNocEditRequestActionHandler.ActionHandler =
        PersonalNocEditRequestActionHandler.getActionHandler(viewModel, viewModel.visaUseCase) { context }

    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition;
    // a null requestId is sent as an empty string.
    LaunchedEffect(Unit) {
        viewModel.loadEditRequestData(requestId ?: "")
    }

    // Country picked on the search screen comes back as JSON through the saved state handle
    LaunchedEffect(Unit) {
        // The route must match an entry on the back stack, because getBackStackEntry throws when
        // none does; with requestId "42" it looks up my_docs_personal_edit_request/42.
        navController.getBackStackEntry("my_docs_personal_edit_request/$requestId")
            .savedStateHandle.getStateFlow(
                "Select Country",
                ""
            )
            .collect { value ->
                if (value.isNotEmpty()) {
                    // The flow starts at an empty string, so nothing is parsed until a non-empty
                    // value is written under the "Select Country" key.
                    val countryData = GsonUtils.gson.fromJson(value, CountryData::class.java)
                    actionHandler.onSearchCountry(countryData,true)
                }
            }
    }
    // Idle and any subtype not listed here render nothing.
    when (uiState.uiState) {
        is UIState.Error -> {
            ApiErrorAnimView(
                errorTitleLabel = Label(stringResource(id = R.string.error_message)),
                errorSubTitleLabel = Label(stringResource(id = R.string.please_try_again)),
                subtitleStyle = NunitoSansTypographyStyles.font14W500.copy(
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center
                ),
                labelStyle = NunitoSansTypographyStyles.font16W800.copy(
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center
                ),
                onRetry = {
                    viewModel.loadEditRequestData(requestId ?: "")
                }
            )
        }


        is UIState.Idle -> {
        }

        is UIState.Loading -> {
            // Edit mode shows the letter-edit shimmer; otherwise the resubmit shimmer is shown.
            if (isEdit) PersonalNocLetterEditShimmer()
            else PersonalVisaResubmitScreenShimmer()
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(onRetry = {
                viewModel.loadEditRequestData(requestId ?: "")
            })

        }

        is UIState.Success -> {
            val data = uiState.uiData
            // A Success state whose data is null draws nothing at all.
            if (data != null) {
                val headerData = IconData(
                    data.backArrow,
                    com.bratano.myAIApp.R.drawable.nav_back_content_icon
                )
                MyAiBaseScreen(
                    modifier = modifier,
                    headerTitle = data.labelHeading,
                    headerData = headerData,
                    uiState = uiState.uiState,
                    onBackIconClickCallback = {
                        if (!isEdit) navigationHandler.back() else {
                            // In edit mode the back arrow saves and then submits, in that order,
                            // instead of navigating back.
                            actionHandler.onSave()
                            actionHandler.onSubmit()
                        }
                    },
                    content = {
                        Box(modifier = modifier.fillMaxSize()) {
                            // Several values are renamed on the way down: isEdit goes in as
                            // isLoading, isEnabled as isSheetVisible, isVisible as
                            // isSecondSheetVisible, and message as sheetState.
                            PersonalNocEditScreenContent(
                                modifier = modifier,
                                personalNocLetterEditUiData = data,
                                actionHandler = actionHandler,
                                navigationHandler = navigationHandler,
                                sheetState = message,
                                actionState = uiState.actionUIState,
                                transactionId = requestId,
                                isLoading = isEdit,
                                isSheetVisible = isEnabled,
                                isSecondSheetVisible = isVisible,
                            )
                            // The toast comes after the content inside the Box, so it is drawn on
                            // top of it, aligned to the top centre.
                            if (showToast.value) CustomToastMessage(
                                Modifier.align(Alignment.TopCenter),
                                drawableRes = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                                text = toastMessage.value,
                                titleStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                                backgroundColor = LocalColors.current.red450,
                                onDismiss = { showToast.value = false }
                            )
                        }
                    },
                )
            }
        }

        else -> {}
    }
}
