/*
 * Draws the centred, underlined "View More" text as a full-width lazy list item with 32 dp of top
 * spacing. Tapping the text runs ViewMoreClickHandler with the same UI data and action handler.
 * The scope parameter is not used.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

internal class ViewMoreItem(
    private val uiData: RequestDocumentViewAllUiData,
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The Box fills the width, so align(Alignment.Center) centres the text across the whole
        // row and not just within the text's own width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        ) {
            // A new ViewMoreClickHandler is created on each recomposition, and it reads currentTab
            // only when tapped, not when this item is drawn.
            MyAiText(
                text = "View More",
                style = nunitoSansTypographyStyles.font14W700.copy(textDecoration = TextDecoration.Underline),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .myAiRippleClickable(onClick = ViewMoreClickHandler(uiData, actionHandler))
            )
        }
    }
}
