/*
 * Wraps ProofOfAddressLetterScreen as tab content. Invoking an instance, which must happen inside
 * composition, draws that screen with the NavController supplied at construction.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.verification.ProofOfAddressLetterScreen

internal class TabContentProofOfAddress(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        ProofOfAddressLetterScreen(
            navController = navController
        )
    }
}
