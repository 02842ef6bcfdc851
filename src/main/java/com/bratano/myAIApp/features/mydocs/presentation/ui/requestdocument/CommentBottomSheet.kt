/*
 * Renders a comment string as styled text and shows a dash when the comment is empty, so the slot
 * never looks blank.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun CommentText(commentData: String) {
    // Only an exactly empty string is replaced, so whitespace-only text is shown as it is.
    MyAiText(
        text = if (commentData == "") "-" else commentData,
        style = nunitoSansTypographyStyles.font14W600.copy(
            lineHeight = 14.sp
        ),
        modifier = Modifier
            .padding(bottom = 40.dp)
    )
}

@Composable
private fun CommentBottomSheetPrev() {
    // An empty string here exercises the dash fallback.
    CommentText(commentData = "")
}
