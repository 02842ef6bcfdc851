/*
 * Shows the leave guide and FAQ content by passing the guide and FAQ parts of a possibly null
 * LeaveUIData, along with the navigation controller, to FooterInfoSection inside a column padded
 * 20 dp on each side.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData

@Composable
fun GuideAndFaq(
    leaveUIData: LeaveUIData?,
    navController: NavController
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FooterInfoSection(
            modifier = Modifier,
            hostController = navController,
            guideUiData = leaveUIData?.guideUiData,
            faqsUiData = leaveUIData?.faqUiData
        )
    }
}
