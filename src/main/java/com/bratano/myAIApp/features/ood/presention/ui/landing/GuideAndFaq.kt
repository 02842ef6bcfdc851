/*
 * Lays out the guide and FAQ footer for the OOD landing screen. It wraps the shared
 * FooterInfoSection in a top-aligned column with 20dp horizontal padding, and hands it the landing
 * data's guide and FAQ content plus the navigation controller.
 */
package com.bratano.myAIApp.features.ood.presention.ui.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData

@Composable
fun GuideAndFaq(data: OodLandingUIData?, navController: NavController) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Because of the safe calls, a null landing payload passes null for both guideUiData and
        // faqUiData instead of leaving the section out.
        FooterInfoSection(
            modifier = Modifier,
            hostController = navController,
            guideUiData = data?.guideUiData,
            faqsUiData = data?.faqUiData
        )
    }
}
