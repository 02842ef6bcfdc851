/*
 * Renders a white, horizontally padded comment box of fixed 110 dp height whose text is controlled
 * by the caller. The box displays the comment argument and sends every edit to the handler's
 * onAddComment, so the text only changes when the caller passes the new value back in. Focus
 * reports are stored in remembered state, and the optional onFocus callback runs whenever the box
 * reports that it holds focus.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun CommentSection(
    modifier: Modifier = Modifier,
    comment: String,
    labels: LabelsComment,
    handler: AcmReviewRequestScreenHandler.ActionHandler,
    onFocus: (() -> Unit)? = null
) {

    // It is remembered so the last reported focus survives recomposition, and it is written only
    // from the focus callback below.
    val hasFocus = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(
                LocalColors.current.white
            )
            .padding(horizontal = 20.dp)
    ) {
        CommentBox(
            modifier = Modifier
                .height(110.dp)
                .onFocusChanged { focusState ->
                    hasFocus.value = focusState.hasFocus
                    // onFocusChanged reports losses as well as gains, so this check limits onFocus
                    // to the times focus is held. A null onFocus makes the call do nothing.
                    if (hasFocus.value) {
                        onFocus?.invoke()
                    }
                },
            value = comment,
            placeholderText = labels.labelComment,
            shape = RoundedCornerShape(6.dp),
            onValueChange = { handler.onAddComment(it) }
        )
    }

}
