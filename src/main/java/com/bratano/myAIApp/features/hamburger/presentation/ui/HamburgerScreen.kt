/*
 * Draws the side drawer's hamburger menu and runs its logout and offline prompts. HamburgerScreen
 * gets a Hilt view model, collects its isLoggingOut, isConnected and uiState flows, and passes the
 * stored UI data and click callbacks into the stateless HamburgerScreenContent.
 * HamburgerScreenContent lays out the back icon, employee header, menu items, footer and an action
 * overlay. Clicks go through a HamburgerScreenHandler navigation handler built from the nav
 * controller, the view model and the drawer closer. Logout uses a three-valued flag on the view
 * model: true shows the confirm sheet, false calls onBack, and null means idle, and the screen
 * writes null back after each step.
 */
package com.bratano.myAIApp.features.hamburger.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerEmployeeUiData
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerFooterUiData
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerMenuUiData
import com.bratano.myAIApp.features.hamburger.presentation.state.HamburgerScreenHandler
import com.bratano.myAIApp.features.hamburger.presentation.ui.component.HamburgerEmployeeComponent
import com.bratano.myAIApp.features.hamburger.presentation.ui.component.HamburgerFooterComponent
import com.bratano.myAIApp.features.hamburger.presentation.ui.component.HamburgerMenuItemComponent
import com.bratano.myAIApp.features.hamburger.presentation.ui.component.LogoutScreenContent
import com.bratano.myAIApp.features.hamburger.presentation.viewmodel.HamburgerViewModel
import com.bratano.myAIApp.features.hamburger.presentation.viewmodel.LogoutCompleteListener
import com.bratano.myAIApp.utils.myAICustomToast.ToastDuration
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.hamburger.HamburgerItem
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Stateful entry point: it owns the view-model wiring and both bottom sheets, and it leaves layout
 * to HamburgerScreenContent.
 */
@Composable
fun HamburgerScreen(
    modifier: Modifier?,
    navController: NavController,
    closeDrawer: () -> Unit,
    onBack: () -> Unit,
    viewModel: HamburgerViewModel?
) {
    // The instance comes from Hilt, and its hamburgerUseCase is handed to the handler as
    // adobeUseCase.
    val viewModel = hiltViewModel<HamburgerViewModel>()
    // The handler is rebuilt on each composition. Loading is shown through actionUIState.
    val handler =
        HamburgerScreenHandler.createNavigationHandler(
            navController = navController,
            viewModel = viewModel,
            adobeUseCase = viewModel.hamburgerUseCase,
            closeDrawer = closeDrawer,
        )

    // Each collectAsState recomposes the screen when its flow emits, so the sheet visibility and
    // content below always follow the view model's current values.
    val isLoggingOut by viewModel.isLoggingOut.collectAsState()
    val isConnected by viewModel.isConnected.collectAsState()
    val uiState by viewModel.uiState.collectAsState()

    // A null modifier falls back to the plain Modifier, so the content and both sheets still get a
    // valid chain.
    val finalModifier = modifier ?: Modifier
    // While uiState is null no menu content is drawn, but the two bottom sheets below are still
    // composed.
    uiState?.let {
        // Menu clicks close the drawer only when isLogout is exactly false. A logout item, or one
        // whose isLogout is null, leaves the drawer open while the handler acts, so the confirm
        // sheet can appear over it.
        HamburgerScreenContent(
            modifier = finalModifier,
            hamburgerEmployeeData = it.hamburgerEmployeeData,
            hamburgerMenuUiData = it.hamburgerMenuUiData,
            hamburgerFooterUiData = it.hamburgerFooterUiData,
            onBackPress = { closeDrawer() },
            onEmployeeInfoClick = {
                closeDrawer()
                it.hamburgerEmployeeData?.employeeData?.let(handler.employeeInfoClick)
            },
            onHamburgerMenuClick = { hamburgerItem ->
                if (hamburgerItem.isLogout == false) closeDrawer()
                handler.hamburgerMenuItemClick(hamburgerItem)
            },
            actionUIState = it.actionUIState,
            navigationHandler = handler
        )
    }
    // This check runs during composition, so the flag is reset to null right after onBack. Without
    // the reset, every later recomposition would see false again and call onBack repeatedly.
    if (isLoggingOut == false) {
        onBack()
        viewModel.mutableIsLoggingOut.value = null
    }
    // The connection sheet is visible while isConnected holds true. Dismissing it writes false
    // back to the view model's mutable flow, which hides it on the next recomposition.
    MyAIBottomSheet(
        iconData = IconData(null, R.drawable.ic_cross),
        modifier = finalModifier
            .background(color = Color.Transparent, shape = RectangleShape)
            .fillMaxWidth(),
        isVisible = isConnected,
        onDismiss = {
            viewModel.mutableIsConnected.value = false
        }
    ) {
        // The two messages are fixed English strings rather than resources, stacked and centred,
        // with 20dp between them.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            MyAiText(text = "No internet connection.", textStyle = nunitoSansTypographyStyles.font24W700, color = localColors.current.darkGray)
            MyAiText(
                text = "Please check your cellular data or Wi-Fi connection and try again.",
                textStyle = nunitoSansTypographyStyles.font13W500,
                color = localColors.current.darkGray,
                modifier = Modifier.padding(top = 20.dp),
            )
        }
    }
    // The logout confirm sheet shows only when isLoggingOut is true. Dismissing it sets the flag
    // to null, not false, so closing the sheet never triggers the onBack path above.
    MyAIBottomSheet(
        iconData =
            IconData(
                null,
                R.drawable.ic_cross,
            ),
        isVisible = isLoggingOut == true,
        onDismiss = {
            viewModel.mutableIsLoggingOut.value = null
        },
        bottomSheetStyle =
            BottomSheetStyle(
                titleStyle = nunitoSansTypographyStyles.font24W800.copy(lineHeight = 32.74.sp),
                titleColor = localColors.current.darkGray,
                backgroundColor = localColors.current.white,
                bottomSheetPadding = PaddingValues(start = 20.dp, top = 20.dp, end = 0.dp),
                contentPadding = PaddingValues(horizontal = 0.dp),
                dismissImageSize = 24.dp,
                titlePadding = PaddingValues(top = 20.dp, bottom = 20.dp),
            ),
        modifier = finalModifier
            .background(color = Color.Transparent, shape = RectangleShape)
            .fillMaxWidth(),
        content = {
            LogoutScreenContent(
                modifier = Modifier,
                title = stringResource(R.string.label_logout),
                titleDesc = stringResource(R.string.label_confirm_logout_message),
                cancelText = stringResource(R.string.label_no),
                confirmText = stringResource(R.string.label_yes),
                onCancel = {
                    handler.cancelConfirmClick("No")
                    viewModel.mutableIsLoggingOut.value = null
                },
                onConfirm = {
                    handler.cancelConfirmClick("Yes")
                    viewModel.mutableIsLoggingOut.value = null
                    if (viewModel.connectivityMonitor.isConnected()) {
                        // The flag was already set to null, so the sheet closes first. Loading is
                        // then stored through withActionState, so HamburgerScreenContent draws the
                        // loader. If uiState is null, it stays null and no loader appears.
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value?.withActionState(ActionUIState.Loading)
                        // The token request completes asynchronously. Its result is handled by
                        // LogoutCompleteListener, which receives the view model so it can act on
                        // the stored state once the task finishes.
                        FirebaseMessaging
                            .getInstance()
                            .token
                            .addOnCompleteListener(LogoutCompleteListener(viewModel))
                    } else {
                        // When offline, the action state goes back to Idle so no loader remains. A
                        // short error toast is then shown 80 units above the bottom instead of
                        // starting the token request.
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value?.withActionState(ActionUIState.Idle)
                        com.bratano.myAIApp.utils.myAICustomToast.Toast
                            .Error(IconData(imageUrls = R.drawable.ic_warning), label = Label(resId = R.string.message_no_internet))
                            .show(
                                duration = ToastDuration.Short,
                                bottomMargin = 80,
                            )
                    }
                },
            )
        },
    )
}

/**
 * Stateless layout: it renders only what it is passed and reports taps through the callbacks, so
 * it holds no view-model reference.
 */
@Composable
fun HamburgerScreenContent(
    modifier: Modifier,
    hamburgerEmployeeData: HamburgerEmployeeUiData?,
    hamburgerMenuUiData: HamburgerMenuUiData,
    hamburgerFooterUiData: HamburgerFooterUiData,
    onBackPress: () -> Unit,
    onEmployeeInfoClick: () -> Unit,
    onHamburgerMenuClick: (item: HamburgerItem) -> Unit,
    actionUIState: ActionUIState,
    navigationHandler: HamburgerScreenHandler.NavigationHandler,
) {
    // Children of this Box stack in order, so the footer and the action overlay are drawn on top
    // of the menu column.
    Box(
        modifier =
            modifier
                .fillMaxSize(),
    ) {
        // The white full-size column is the drawer's background. The footer box overlaps its lower
        // edge rather than following it in the flow.
        Column(
            modifier =
                Modifier
                    .background(
                        color = Color.White,
                        shape = RectangleShape,
                    )
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MyAiSpacer(
                modifier =
                    Modifier.height(10.dp),
            )
            // The 48dp circular ripple target wraps a 24dp icon, so the tap area is larger than
            // the image.
            Box(
                modifier =
                    Modifier
                        .size(48.dp)
                        .myAiRippleClickable(shape = CircleShape) { onBackPress() },
                contentAlignment = Alignment.Center,
            ) {
                // The icon URL is the employee's iconLeft. When the employee data or the icon is
                // absent, an empty string is passed instead.
                MyAiAsyncImage(
                    imageUrl = hamburgerEmployeeData?.employeeData?.iconLeft ?: "",
                    modifier =
                        Modifier.size(24.dp),
                )
            }
            // The employee header and menu list forward their taps unchanged to the callbacks
            // built in HamburgerScreen.
            HamburgerEmployeeComponent(hamburgerEmployeeData, onItemClick = { onEmployeeInfoClick() })
            HamburgerMenuItemComponent(hamburgerMenuUiData, onItemClick = { onHamburgerMenuClick(it) })
        }
        // Footer aligned at the bottom of the screen
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(color = localColors.current.white, shape = RectangleShape)
                    .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart,
        ) {
            // The footer sits at BottomCenter with 20dp side padding, drawn over the column's
            // lower part.
            HamburgerFooterComponent(hamburgerFooterUiData)
        }

        // Loading shows a full loader. Success and Failure show a toast 120dp above the bottom
        // edge, green with the toast icon or red with the warning icon. Both toasts call the
        // handler's hideLoader when they finish hiding. Any other state, such as Idle, draws
        // nothing.
        when (val state = actionUIState) {
            is ActionUIState.Loading -> {
                MyAILoader(message = stringResource(2131820940))
            }

            is ActionUIState.Success -> {
                // A null message gives an empty toast text rather than skipping the toast.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp),
                    iconPlaceHolder = R.drawable.ic_toast_icon,
                    text = state.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    bgColor = localColors.current.lightGreen,
                    onHideComplete = navigationHandler.hideLoader,
                )
            }

            is ActionUIState.Failure -> {
                // Mirrors the Success branch except for the icon and background colour, and it
                // uses the same hideLoader callback.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp),
                    iconPlaceHolder = R.drawable.ic_warning,
                    text = state.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    bgColor = localColors.current.red450,
                    onHideComplete = navigationHandler.hideLoader,
                )
            }

            else -> {
            }
        }
    }
}
