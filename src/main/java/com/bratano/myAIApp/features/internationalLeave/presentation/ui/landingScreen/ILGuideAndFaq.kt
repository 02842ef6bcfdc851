/*
 * Wraps the shared footer info section in a column with 20 dp horizontal padding, and passes it
 * the guide and FAQ parts of the landing data plus the navigation controller as its host
 * controller.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData

@Composable
fun ILGuideAndFaqSection(data: ILLandingUIData?, navController: NavController) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When data is null, the safe calls pass null for both guide and FAQ data, but the footer
        // section is still composed.
        FooterInfoSection(
            modifier = Modifier,
            hostController = navController,
            guideUiData = data?.guideUiData,
            faqsUiData = data?.faqUiData
        )
    }
}
