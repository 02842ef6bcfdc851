/*
 * Shows the empty-history placeholder: a centered column with a 48dp top gap, a one-shot
 * animation, a 24dp gap and a bold title taken from uiData. When uiData or its empty card item is
 * null, the title is whatever getStringOrEmpty returns for a null value.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.historyScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

@Composable
fun ILEmptyStateCard(
    modifier: Modifier,
    uiData : ILHistoryUIData?
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        MyAiSpacer(Modifier.height(48.dp))
        // The caller's modifier goes to the animation only, not to the Column; iterations = 1
        // plays it once instead of looping.
        MyAITweenAnimView(modifier = modifier.fillMaxWidth().width(219.dp).height(200.dp), resId = R.raw.no_data_retrieve_blank, iterations = 1)

        MyAiSpacer(Modifier.height(24.dp))

        // Title is the only text shown; any other fields of emptyRequestCardItem are not rendered.
        MyAiText(
            text = getStringOrEmpty(uiData?.emptyRequestCardItem?.title),
            style = NunitoSansTypographyStyles.font24W800,
            color = LocalColors.current.darkGray
        )
    }
}
