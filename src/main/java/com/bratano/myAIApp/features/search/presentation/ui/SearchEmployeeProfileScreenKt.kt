/*
 * Shows an employee's profile in a bottom sheet whose body depends on the search state's profile
 * UI state: profile details on success, a shimmer while loading, an animated empty view when
 * offline or on error, and nothing otherwise (including a null state). The sheet's title and cross
 * icon come from the same profile data.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.EmptyDataAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.search.ProfileDetailsScreen
import com.bratano.myaiappcomponents.shimmer.EmployeeProfileShimmer

@Composable
fun SearchEmployeeProfileBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    searchState: SearchScreenHandler.SearchState?,
    actionHandler: SearchScreenHandler.ActionHandler?,
    navigationHandler: SearchScreenHandler.NavigationHandler
) {
    val bottomSheetModifier = Modifier

    // Keeps the default sheet style but sets the content padding to zero, so the sheet adds no
    // padding around its content.
    val customizedStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
        .copy(
            contentPadding = PaddingValues(0.dp)
        )

    // A null state or title gives an empty title, and any title is uppercased; a missing cross
    // icon falls back to an empty string.
    MyAiCustomBottomSheet(
        modifier = bottomSheetModifier,
        visible = isVisible,
        title = (searchState?.profileUIData?.profileTitle?.getString() ?: "").uppercase(),
        showCrossIcon = searchState?.profileUIData?.crossIcon ?: "",
        fullScreen = false,
        onDismiss = { onDismiss() },
        style = customizedStyle,
        content = {
            when (val uiState = searchState?.profileUIState) {
                is UIState.Success -> {
                    // Makes the profile data the receiver, so it is passed as this and
                    // profileEmpID is read from it. If the data is null, a Success state draws
                    // nothing.
                    searchState?.profileUIData?.apply {
                        ProfileDetailsScreen(this, onOrganizationClicked = {
                            navigationHandler.navigateToTeam(
                                CTAType("View Organisation Chart"),
                                profileEmpID,
                            )
                        })
                    }
                }

                is UIState.Loading -> {
                    EmployeeProfileShimmer()
                }

                is UIState.Offline -> {
                    // The offline view appears only when the state carries an icon resource. That
                    // resource is not shown; a fixed no-connection animation is used instead.
                    uiState.icon?.iconRes?.let {
                        EmptyDataAnimView(
                            animation = R.raw.no_internet_connection,
                            title = Label(stringResource(R.string.msg_network_error_desc))
                        )
                    }
                }

                is UIState.Error -> {
                    // Every error shows the same illustration and message, whatever the error
                    // holds.
                    EmptyDataAnimView(
                        animation = R.raw.error_illustration,
                        title = Label(stringResource(R.string.lbl_error_msg))
                    )
                }

                else -> {}
            }
        }
    )
}
