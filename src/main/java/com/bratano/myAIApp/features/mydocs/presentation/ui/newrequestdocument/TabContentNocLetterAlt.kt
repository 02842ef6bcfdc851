/*
 * Renders the same NocLetterScreen as TabContentNocLetter and passes along its constructor
 * NavController. The invoke operator makes an instance callable as composable content.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.NocLetterScreen

internal class TabContentNocLetterAlt(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        NocLetterScreen(
            navController = navController
        )
    }
}
