/*
 * Shows a bottom sheet that loads a boarding pass through a view model and lets the user email it,
 * add it to a wallet, or download and open it as a PDF. BoardingPassBottomSheet starts the load,
 * collects two event flows from the view model (wallet links and downloaded file URIs), and picks
 * what to draw from the screen state's uiState and actionUIState. BoardingPassContent lays out the
 * loaded data, and EmailDownloadBtn builds its button pair. Each tap is passed back to the sheet,
 * which calls the view model and then records a CTA event. Closing a toast writes Idle straight
 * into the view model's mutable screen state.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequestedData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.shimmer.BoardingPassScreenShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles
import kotlinx.coroutines.flow.collectLatest

@Composable
fun BoardingPassBottomSheet(
    modifier: Modifier = Modifier,
    requestedData: BoardingPassRequestedData,
    style: BoardingPassBottomSheetStyle = BoardingPassBottomSheetStyle(
        titleStyle = getAirIndiaVariablesStyles().font24W800.copy(
            lineHeight = 24.sp
        )
    ),
    model : BoardingPassViewModel = hiltViewModel(),
    onClose : (()-> Unit)
){
    // Both flows are read as Compose state, so any change in screen state or loaded data
    // recomposes the sheet; uiData.data stays null until data arrives, and the title and close
    // icon then use the fallbacks below.
    val state by model.screenState.collectAsState()
    val uiData by model.boardingPassUIData.collectAsState()
    val boardingPassData = uiData.data
    val navHandler = BoardingPassHandler.getNavHandler()
    // Keyed on Unit, this effect runs once when the sheet enters composition, not on each
    // recomposition; later loads come only from the error and offline retry views.
    LaunchedEffect(Unit) { model.loadBoardingPass(requestedData) }

    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an earlier wallet event when a newer one arrives; a
        // null event passes a null url to openExternalUrl unchanged.
        model.walletEvents.collectLatest { data ->
            navHandler.openExternalUrl(data?.url)
        }
    }

    // Opens the downloaded boarding pass PDF in an external viewer.
    LaunchedEffect(Unit) {
        // Null URIs are skipped, so an emission without a file opens nothing.
        model.downloadEvents.collectLatest { uri ->
            uri?.let {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/pdf")
                        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read the content
                        // URI, and FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    // The external-intent callback fires only after the viewer launch succeeds.
                    // The system chooser tells the user when no app can open the file.
                    // If the activity reference is null or cleared, no viewer opens and nothing is
                    // reported.
                    ExternalIntentHandler.activityRef?.get()?.let { activity ->
                        activity.startActivity(Intent.createChooser(intent, null))
                        ExternalIntentHandler.externalIntentCallback?.onExternalIntent()
                    }

                } catch (e: Exception) {
                    // Other launch failures are only logged.
                    // The user sees no message.
                    e.printStackTrace()
                }
            }
        }
    }

    // While data is null, the title falls back to the app's boarding pass string and the close
    // icon to the library's close drawable; dismissing calls onClose first and then tracks a
    // "Cross" CTA.
    MyAIBottomSheet(
        modifier.fillMaxSize(),
        true,
        boardingPassData?.labelTitle ?: Label(null, com.bratano.myAIApp.R.string.label_boarding_pass),
        boardingPassData?.closeIconData ?: IconData(icon = R.drawable.ic_close),
        true,
        true,
        onDismiss = {
            onClose()
            model.trackCtaEvent(CTAType("Cross"))
        },
        bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
            titleStyle = style.titleStyle,
            contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 40.dp)
        ),
    ) {
        // Only these four uiState types draw anything; any other value leaves the sheet body
        // empty.
        when {
            state.uiState is UIState.Loading -> BoardingPassScreenShimmer(Modifier.fillMaxSize())
            state.uiState is UIState.Success -> {
                // The Box lets the action toast align to the bottom centre on top of the content
                // instead of below it.
                Box(modifier = Modifier) {
                    // Each of the three lambdas calls the view model action first and then tracks
                    // a CTA with a fixed name: "Email", "Add To Wallet" or "Download".
                    BoardingPassContent(
                        boardingPassData, {
                            model.sendBoardingPassToMail(requestedData)
                            model.trackCtaEvent(CTAType("Email"))
                    }, {
                            model.loadAddToWallet(requestedData)
                            model.trackCtaEvent(CTAType("Add To Wallet"))
                    }, {
                            model.downloadBoardingPass()
                            model.trackCtaEvent(CTAType("Download"))
                    })

                    // actionUIState is separate from uiState, so an email, wallet or download
                    // action can show a loader or toast over content that stays loaded.
                    when (val actionUIState = state.actionUIState) {
                        is ActionUIState.Loading -> MyAILoader()
                        is ActionUIState.Success -> {
                            val successState = actionUIState
                            // The toast stays until its close callback runs, which copies the
                            // screen state with actionUIState set back to Idle and keeps uiState
                            // as it is, so the content stays on screen.
                            MyAIToastMessage(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 20.dp),
                                labelMessage = successState.message,
                                icon = successState.icon,
                                backGroundColor = LocalColors.current.lightGreen,
                                onCloseCallback = {
                                    model.mutableScreenState.value =
                                        model.mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
                                }
                            )
                        }
                        is ActionUIState.Failure -> {
                            val errorState = actionUIState
                            // Same reset as the success toast; only the red background and the
                            // failure's message and icon differ.
                            MyAIToastMessage(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 20.dp),
                                labelMessage = errorState.message,
                                icon = errorState.icon,
                                backGroundColor = LocalColors.current.red450,
                                onCloseCallback = {
                                    model.mutableScreenState.value =
                                        model.mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
                                }
                            )
                        }
                        else -> Unit
                    }
                }
            }

            // Retry reloads with the same requestedData the sheet was opened with.
            state.uiState is UIState.Error -> {
                MyAiApiErrorAnimView {
                    model.loadBoardingPass(requestedData)
                }
            }

            // Offline retry takes the same path as the API error retry.
            state.uiState is UIState.Offline -> {
                MyAiOfflineAnimView {
                    model.loadBoardingPass(requestedData)
                }
            }
        }
    }
}

/**
 * Draws nothing when data is null, so a Success state with no data leaves the sheet blank.
 */
@Composable
fun BoardingPassContent(
    data: BoardingPassData?,
    onEmailClickCallback: () -> Unit,
    onAddToWalletClickCallback: () -> Unit,
    onDownloadClickCallback: () -> Unit,
) {
    // Inside let, data is the non-null BoardingPassData, so its fields below are read without null
    // checks on data itself.
    data?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            BoardingPassCard(boardingPassData = data)
            MyAiSpacer(Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, LocalColors.current.gray110, RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A missing wallet label shows as empty text rather than hiding the row.
                MyAiText(
                    data.labelAddToWallet?.getString() ?: "",
                    modifier = Modifier.padding(
                        start = 10.dp, top = 17.dp, bottom = 17.dp
                    )
                )
                // The weighted spacer takes the remaining width, pushing the wallet icon to the
                // row's right edge.
                MyAiSpacer(Modifier.weight(1f))
                // Only the icon is clickable; tapping the label text or the bordered row elsewhere
                // does nothing.
                MyAIAsyncIconOrImage(
                    model = data.iconAddToWallet, modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .size(width = 108.5.dp, height = 32.7.dp)
                        .myAiRippleClickable {
                            onAddToWalletClickCallback()
                        })
            }
            // Together with the 32 dp top padding passed to EmailDownloadBtn, this gives 64 dp
            // between the wallet row and the buttons.
            MyAiSpacer(Modifier.height(32.dp))

            EmailDownloadBtn(
                modifier = Modifier.padding(top = 32.dp),
                labelLeft = data.labelEmail,
                labelRight = data.labelDownload,
                onLeftClickButton = onEmailClickCallback,
                onRightClickButton = onDownloadClickCallback)
        }
    }
}

/**
 * Two equal-width buttons side by side; a null style uses the matching default below, and a null
 * label shows an empty string.
 */
@Composable
fun EmailDownloadBtn(
    modifier: Modifier,
    labelLeft: Label?,
    labelRight: Label?,
    styleLeft: MyAIButtonStyle? = null,
    styleRight: MyAIButtonStyle? = null,
    onLeftClickButton: (() -> Unit),
    onRightClickButton: (() -> Unit)
) {
    // The default left button is a white pill with a 1 dp border; RoundedCornerShape(50) rounds by
    // 50 percent of the size, so both ends are fully round.
    val leftStyle = styleLeft ?: MyAISolidButton.defaultButtonStyle().copy(
        containerColor = LocalColors.current.white,
        contentColor = LocalColors.current.darkGray,
        borderColor = LocalColors.current.borderColor,
        shape = RoundedCornerShape(50),
        borderStrokeWidth = 1.dp
    )

    // The default right button is a gray pill with no border width set, so it keeps whatever the
    // library default is.
    val rightStyle = styleRight ?:  MyAISolidButton.defaultButtonStyle().copy(
        containerColor = LocalColors.current.gray350,
        contentColor = LocalColors.current.gray800,
        shape = RoundedCornerShape(50)
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Each button takes half the row through weight(1f); the left one's end padding sits
        // inside its half, so its visible button is 12 dp narrower than the right one and that
        // space forms the gap.
        MyAISolidButton(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            label = labelLeft?.getString() ?: "",
            style = leftStyle,
        ) {
            onLeftClickButton.invoke()
        }
        // No padding here, so the right button fills its whole half up to the row's end.
        MyAISolidButton(
            modifier = Modifier.weight(1f),
            label = labelRight?.getString() ?: "",
            style = rightStyle,
        ) {
            onRightClickButton.invoke()
        }
    }
}
