/*
 * Supplies two composable bodies that share one set of constructor fields. The padding form
 * receives the composer and change flags as arguments. It records whether the padding changed and
 * skips when allowed; otherwise it lays out the dashboard navigation host with a toast over it
 * whenever the shared toast state holds text. Dismissing the toast clears that state, which
 * removes the toast. The single-callback form draws the drawer screen.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.theme.LocalColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.bratano.myAIApp.features.hamburger.presentation.ui.HamburgerScreen

/**
 * Body for a slot that supplies inner padding. It hosts the dashboard NavHost and draws an
 * optional toast over it.
 *
 * Its other form renders the drawer content: a full-size white box hosting [HamburgerScreen].
 * @param modifier The modifier passed to [HamburgerScreen]
 * @param onHamburgerClick Callback for hamburger menu click
 * @see DashboardScreen
 */
class DashboardScreenContent(
    private val navHostController: NavHostController,
    private val navController: NavController,
    private val viewModel: DashboardViewModel,
    private val toastMessage: MutableState<String?>,
    private val modifier: Modifier,
    private val onHamburgerClick: () -> Unit
) : @Composable (PaddingValues, Composer?, Int) -> Unit {

    @Composable
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        // The low three bits of changed describe innerPadding, and zero means unknown. In that
        // case the composer compares the padding with the last value, and the result is merged in
        // as 4 when it differs or 2 when it is equal. A non-null composer is required here.
        val changed2 = if ((changed and 0b1110) == 0) {
            val changed1 = if (composer!!.changed(innerPadding)) 4 else 2
            changed or changed1
        } else
            changed

        // Skip when the padding is unchanged and the composer allows skipping
        if ((changed2 and 0b1011011) == 0b10010 && composer!!.skipping) {
            // Changed 16 with equal padding gives 18, which stays 18 after masking, so the body
            // skips. Changed 16 with new padding gives 20, which masks to 16, so the body runs.
            composer.skipToGroupEnd()
        } else {
            // The box gets a plain Modifier; the constructor modifier goes only to the drawer
            // screen.
            Box(modifier = Modifier) {
                // The host controller drives this inner graph, while details navigation from it
                // goes through the outer navController.
                NavHost(
                    navController = navHostController,
                    startDestination = "dashboard",
                ) {
                    DashboardNavGraph(
                        paddingValues = innerPadding,
                        navToDetailsScreen = { req, resp ->
                            navController.navigateToDetailsScreen(
                                requestBody = req,
                                recentQueryResponse = resp
                            )
                        },
                        viewModel = viewModel
                    )
                }
                // Reading the state here ties this body's recomposition to toast changes, and the
                // local keeps the null check and the message in step.
                val value = toastMessage.value
                if (value != null) {
                    // It is declared after the host inside the box, so it draws above the host,
                    // aligned bottom-center and lifted by the slot's bottom padding.
                    CustomToastMessage(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = innerPadding.calculateBottomPadding()),
                        drawableLeftIcon = R.drawable.ic_toast_icon,
                        message = value,
                        textStyle = textStyleCustomToast.copy(
                            color = LocalColors.current.white,
                        ),
                        background = LocalColors.current.lightGreen,
                        onToastDismiss = { toastMessage.value = null }
                    )
                }
            }
        }
    }

    /**
     * Composable rendering function
     *
     * @param onLogout Callback for logout click
     */
    @Composable
     operator fun invoke(
        onLogout: () -> Unit
    ) {
        // The box fills the available space and paints it white behind the hamburger screen.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Color.White, RectangleShape)
                
        ) {
            HamburgerScreen(
                modifier = modifier,
                navController = navController,
                onLogoutClick = onLogout,
                onHamburgerMenuClick = onHamburgerClick,
                null
            )
        }
    }
}
