/*
 * Draws the body of the place-bid screen: a white column with a two-option toggle and a bid form,
 * plus bottom sheets for picking the bid type and for showing a result, with a loader,
 * confirmation sheet or error toast layered above. PlaceBidScreenLambda6 gets every state holder
 * from its caller and passes the MutableState ones to small callable classes. A handler that
 * clears a visibility flag therefore makes the next recomposition drop its sheet. Read-only State
 * values feed the form, and placeBidState supplies the toggle labels and, through its
 * actionUIState, picks the overlay. The Box draws the column first and the overlay second, so the
 * overlay is drawn on top.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.convertDateFormat
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.lifestylebid.MyAiToggleButtonForBidding
import com.bratano.myaiappcomponents.theme.LocalColors

import java.time.LocalDate

import kotlin.Pair
import kotlin.Triple

/**
 * Callback for the bid-type toggle, called through ToggleChangeHandler with the index of the
 * tapped option. It holds references to the same MutableState objects the screen body reads, so
 * any write through them is seen by that body on its next recomposition.
 */
internal class ToggleHandler(
    private val viewModel: PlaceBidScreenViewModel,
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val bidType: MutableState<String>,
    private val isBottomSheetVisible: MutableState<Boolean>,
    private val productName: MutableState<String>,
    private val isToggleOn: MutableState<Boolean>,
    private val selectedOption: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}

/**
 * Clears the bid-type sheet's flag. The body shows that sheet only while the flag is true, so the
 * next recomposition removes it.
 */
private class BottomSheetDismissHandler(
    private val isBottomSheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isBottomSheetVisible.value = false
    }
}

/**
 * Clears both flags because one result sheet is shown while either flag is true. Clearing only one
 * would leave the sheet on screen.
 */
private class ErrorSheetDismissHandler(
    private val isErrorSheetVisible: MutableState<Boolean>,
    private val isSuccessSheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isErrorSheetVisible.value = false
        isSuccessSheetVisible.value = false
    }
}

/**
 * Adapts the toggle's two-argument callback to ToggleHandler's one-argument form by passing on
 * only the index. The checked value is not forwarded.
 */
private class ToggleChangeHandler(
    private val handler: ToggleHandler,
    private val isToggleOn: MutableState<Boolean>
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, checked: Boolean) {
        handler(index)
    }
}

/**
 * Passed as onConfirm to PlaceBidCommonBottomSheet when a successful action shows the confirmation
 * sheet.
 */
private class ConfirmHandler(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val productName: MutableState<String>,
    private val isToggleOn: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
    }
}

/**
 * Passed as onCancel to the same confirmation sheet as ConfirmHandler, built from the same holders
 * plus the navigation handler.
 */
private class CancelHandler(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val isToggleOn: MutableState<Boolean>,
    private val productName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
    }
}

/**
 * Passed as onDismiss to the confirmation sheet, built from the same arguments as CancelHandler.
 */
private class DismissHandler(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val isToggleOn: MutableState<Boolean>,
    private val productName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
    }
}

/**
 * Content of the bid-type bottom sheet. It is constructed and invoked at once inside that sheet's
 * content lambda.
 */
private class BottomSheetContent(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val productName: MutableState<String>,
    private val isToggleOn: MutableState<Boolean>,
    private val bidType: MutableState<String>,
    private val placeBidState: MutableState<PlaceBidScreenHandler.PlaceBidState>,
    private val isBottomSheetVisible: MutableState<Boolean>,
    private val selectedOption: MutableState<String>
) {
    @Composable
    operator fun invoke() {
    }
}

/**
 * Content of the sheet shown for an error or success outcome. It gets both visibility flags, the
 * same pair ErrorSheetDismissHandler clears.
 */
private class SuccessSheetContent(
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val isToggleOn: MutableState<Boolean>,
    private val productName: MutableState<String>,
    private val isSuccessSheetVisible: MutableState<Boolean>,
    private val placeBidState: MutableState<PlaceBidScreenHandler.PlaceBidState>,
    private val bidType: MutableState<String>,
    private val isErrorSheetVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
    }
}

/**
 * Holds every input the screen body reads. Form values arrive as read-only State, and the flags
 * the body or its handlers may change arrive as MutableState. Its invoke takes PaddingValues, the
 * shape of a content lambda that receives inner padding.
 */
private class PlaceBidScreenLambda6(
    private val modifier: Modifier,
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val productName: MutableState<String>,
    private val isToggleOn: MutableState<Boolean>,
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val dateRange: Pair<LocalDate, LocalDate>,
    private val onDone: () -> Unit,
    private val viewModel: PlaceBidScreenViewModel,
    private val bidType: MutableState<String>,
    private val isBottomSheetVisible: MutableState<Boolean>,
    private val selectedOption: MutableState<String>,
    private val placeBidState: MutableState<PlaceBidScreenHandler.PlaceBidState>,
    private val isErrorSheetVisible: MutableState<Boolean>,
    private val isSuccessSheetVisible: MutableState<Boolean>,
    private val startDate: State<String>,
    private val endDate: State<String>,
    private val startTime: State<String>,
    private val isAllDay: State<Boolean>,
    private val location: State<String>,
    private val lifestyleBidState: State<LifeStyleBidLandingScreenHandler.LifestyleBidState>,
    private val isFormValid: State<Boolean>,
    private val remarks: State<String>,
    private val footerInfo: State<Triple<Label, String, Boolean>>,
    private val comments: State<String>,
    private val bottomSheetData: State<PlaceBidCommonBottomSheetUiData?>,
    private val isConfirmVisible: State<Boolean>,
    private val successSheetData: State<PlaceBidCommonBottomSheetUiData?>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The Box lets the overlay below the Column be aligned inside it and drawn over the form.
        Box(modifier) {
            Column(
                modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(LocalColors.current.white, RectangleShape)
            ) {
                // Built anew on every recomposition because it is not wrapped in remember.
                val onToggle = ToggleHandler(
                    viewModel,
                    actionHandler,
                    bidType,
                    isBottomSheetVisible,
                    productName,
                    isToggleOn,
                    selectedOption
                )
                if (isBottomSheetVisible.value) {
                    val closeIcon = IconData(resId = R.drawable.ic_close)
                    // Remembered without keys, so one handler instance lasts as long as this
                    // branch stays in composition.
                    val onDismiss = remember { BottomSheetDismissHandler(isBottomSheetVisible) }
                    MyAIBottomSheet(
                        showCloseIcon = true,
                        closeIcon = closeIcon,
                        onDismiss = onDismiss
                    ) {
                        BottomSheetContent(
                            actionHandler,
                            productName,
                            isToggleOn,
                            bidType,
                            placeBidState,
                            isBottomSheetVisible,
                            selectedOption
                        )()
                    }
                }
                // A single sheet serves both outcomes. Which content shows is left to
                // SuccessSheetContent, which receives both flags.
                if (isErrorSheetVisible.value || isSuccessSheetVisible.value) {
                    val closeIcon = IconData(resId = R.drawable.ic_close)
                    val onDismiss = remember { ErrorSheetDismissHandler(isErrorSheetVisible, isSuccessSheetVisible) }
                    MyAIBottomSheet(
                        showCloseIcon = true,
                        closeIcon = closeIcon,
                        onDismiss = onDismiss
                    ) {
                        SuccessSheetContent(
                            navigationHandler,
                            isToggleOn,
                            productName,
                            isSuccessSheetVisible,
                            placeBidState,
                            bidType,
                            isErrorSheetVisible
                        )()
                    }
                }
                MyAiSpacer(Modifier.height(12.dp))
                // With no placeNewBidUiData both labels become empty strings, so the toggle still
                // gets exactly two options, for example ["", ""].
                val timeOffLabel = placeBidState.value.placeNewBidUiData?.timeOffLabel?.getString() ?: ""
                val flightRequestLabel = placeBidState.value.placeNewBidUiData?.flightRequestLabel?.getString()
                val options = listOf(timeOffLabel, flightRequestLabel ?: "")
                val toggleChecked = isToggleOn.value
                // Index 0 is the "Time Off" option, index 1 the "Flight Request" option
                val selectedIndex = if (bidType.value != "Time Off") 1 else 0
                // onToggle is a key, and it is a new instance on each pass, so this handler is
                // rebuilt whenever the body recomposes.
                val onToggleChange = remember(isToggleOn, onToggle) { ToggleChangeHandler(onToggle, isToggleOn) }
                MyAiToggleButtonForBidding(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    selectedIndex,
                    options,
                    toggleChecked,
                    onToggleChange
                )
                MyAiSpacer(Modifier.height(16.dp))
                // Only these two exact strings render a form. Any other bidType value leaves the
                // area below the toggle empty. Both branches pass the same values, except that the
                // Flight Request branch passes an explicit false for the parameter before
                // dateRange, which the Time Off branch leaves at its default.
                when (bidType.value) {
                    "Time Off" -> TimeOffBidScreenContent(
                        modifier,
                        placeBidState.value.placeNewBidUiData,
                        bottomSheetData.value,
                        productName.value,
                        startDate.value,
                        endDate.value,
                        startTime.value,
                        isAllDay.value,
                        location.value,
                        lifestyleBidState.value.lifeStyleBidUiData?.lifeStyleBidRequest,
                        isToggleOn.value,
                        isFormValid.value,
                        remarks.value,
                        placeBidState.value.placeNewBidUiData?.infoText ?: "",
                        footerInfo.value,
                        actionHandler,
                        navigationHandler,
                        comments.value,
                        dateRange = dateRange,
                        onDone = onDone
                    )
                    "Flight Request" -> TimeOffBidScreenContent(
                        modifier,
                        placeBidState.value.placeNewBidUiData,
                        bottomSheetData.value,
                        productName.value,
                        startDate.value,
                        endDate.value,
                        startTime.value,
                        isAllDay.value,
                        location.value,
                        lifestyleBidState.value.lifeStyleBidUiData?.lifeStyleBidRequest,
                        isToggleOn.value,
                        isFormValid.value,
                        remarks.value,
                        placeBidState.value.placeNewBidUiData?.infoText ?: "",
                        footerInfo.value,
                        actionHandler,
                        navigationHandler,
                        comments.value,
                        false,
                        dateRange,
                        onDone
                    )
                }
            }
            // Read once into a local so the smart casts in the when branches below apply, letting
            // the Failure branch read errorMessage.
            val actionState = placeBidState.value.actionUIState
            when (actionState) {
                is ActionUIState.Loading -> MyAILoader()
                is ActionUIState.Success -> {
                    // A Success state alone shows nothing. The confirmation sheet also needs
                    // isConfirmVisible to be true.
                    if (isConfirmVisible.value) {
                        // If successSheetData is null, sheetData is null too. endDate and
                        // startTime are converted from the plain date-time format to the variant
                        // with a comma, while startDate is passed as it is.
                        val sheetData = successSheetData.value?.withBidDetails(
                            productName.value,
                            startDate.value,
                            convertDateFormat(
                                endDate.value,
                                DateFormat.DD_MMM_YY_T_HH_MM,
                                DateFormat.DD_MMM_YY_T_HH_MM_WITH_COMMA
                            ),
                            convertDateFormat(
                                startTime.value,
                                DateFormat.DD_MMM_YY_T_HH_MM,
                                DateFormat.DD_MMM_YY_T_HH_MM_WITH_COMMA
                            )
                        )
                        // Keyed on the state holders themselves, not their values. These holders
                        // are the same objects on each pass, so the handlers survive
                        // recomposition.
                        val onConfirm = remember(actionHandler, productName, isToggleOn) {
                            ConfirmHandler(actionHandler, productName, isToggleOn)
                        }
                        val onCancel = remember(actionHandler, isToggleOn, navigationHandler, productName) {
                            CancelHandler(actionHandler, navigationHandler, isToggleOn, productName)
                        }
                        val onDismiss = remember(actionHandler, isToggleOn, navigationHandler, productName) {
                            DismissHandler(actionHandler, navigationHandler, isToggleOn, productName)
                        }
                        PlaceBidCommonBottomSheet(
                            data = sheetData,
                            alpha = 0.1F,
                            onConfirm = onConfirm,
                            onCancel = onCancel,
                            onDismiss = onDismiss,
                            bidType = "TimeOff",
                            isToggleOn = isToggleOn.value
                        )
                    }
                }
                is ActionUIState.Failure -> {
                    // Aligned to the bottom centre of the enclosing Box. A null errorMessage shows
                    // an empty message. Dismissal is left to actionHandler.onErrorToastDismiss.
                    CustomToastMessage(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        icon = R.drawable.ic_warning,
                        message = actionState.errorMessage?.getString() ?: "",
                        textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                        backgroundColor = LocalColors.current.red800,
                        onDismiss = actionHandler.onErrorToastDismiss
                    )
                }
                else -> {}
            }
        }
    }
}
