/*
 * Wraps NocLetterScreen as callable composable tab content. It keeps the constructor's
 * NavController and hands it to the screen on every operator invoke call.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.NocLetterScreen

internal class TabContentNocLetter(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        NocLetterScreen(
            navController = navController
        )
    }
}
