/*
 * Renders the placeholder for a leave history with nothing to list. It is a top-aligned,
 * horizontally centred column holding a one-shot animation and then a title taken from the UI
 * data.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun EmptyStateCard(
    modifier: Modifier,
    data: LeaveHistoryUIData?,
) {
    Column(Modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally){
        MyAiSpacer(modifier = Modifier.height(48.dp))
        // The caller's modifier goes on the animation, not on the column. iterations = 1 plays the
        // raw animation once instead of looping it.
        MyAITweenAnimView(modifier
            .fillMaxWidth()
            .width(219.dp)
            .height(200.dp),
            iterations = 1, rawId = R.raw.no_data_retrieve_blank)
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // If data or emptyRequestCardItem is null, the safe calls pass null to getStringOrEmpty,
        // so the text slot is still placed.
        MyAiText(getStringOrEmpty(data?.emptyRequestCardItem?.title),
            nunitoSansTypographyStyles.font24W800,
            localColors.current.darkGray)
    }
}
