/*
 * Shows a tab's title Label as one text, resolved through getString and styled at size 14, weight
 * 700, centered in a full-width row. JvmName fixes the JVM class name that Java callers see.
 */
@file:JvmName("GetNewRequestTabDataKt")

package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun GetTabTitleData(title: Label) {
    // The row fills the parent's width so Arrangement.Center can center the text across the
    // available space.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        MyAiText(
            text = title.getString(),
            style = nunitoSansTypographyStyles.font14W700
        )
    }
}
