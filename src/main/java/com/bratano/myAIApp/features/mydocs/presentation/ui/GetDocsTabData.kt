/*
 * Renders one tab title: the Label is turned into text and drawn in the nunitoSans font14W700
 * style, centred both ways inside a full-width row.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.string
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun GetTabTitleData(title: Label) {

    // Filling the full width with Center arrangement keeps the title centred across whatever width
    // the tab gives it.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The Label goes through its string extension before it reaches MyAiText.
        MyAiText(
            text = title.string,
            style = nunitoSansTypographyStyles.font14W700
        )
    }
}
