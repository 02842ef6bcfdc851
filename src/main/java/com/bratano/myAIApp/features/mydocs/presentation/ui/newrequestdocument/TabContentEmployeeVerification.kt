/*
 * Wraps EmployeeVerificationLetterScreen as callable composable tab content. The NavController
 * given at construction is kept and passed to the screen on every invoke.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.verification.EmployeeVerificationLetterScreen

internal class TabContentEmployeeVerification(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        EmployeeVerificationLetterScreen(
            navController = navController
        )
    }
}
