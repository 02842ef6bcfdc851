/*
 * Draws the no-requests card as a composable lambda. Its size comes from a width and height
 * captured at construction, and its click handler is a no-op.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import kotlin.math.min

class EmptyRequestsContent(
    private val width: Float,
    private val height: Float
) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        // Card width is 1.25 times the given width, capped at 338dp. Width 200 gives 250dp; width
        // 300 gives 375, which is capped to 338. The 12dp padding comes after the size, so it sits
        // inside that box.
        EmptyRequestCard(
            modifier = Modifier
                .size(
                    width = min(width * 1.25f, 338f).dp,
                    height = height.dp
                )
                .padding(12.dp),
            emptyRequestCardItem = EmptyRequestCardItem(
                title = Label(data = "No Requests Found"),
                message = Label(),
                image = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/approvals/Empty%20Document%20State%402x.png")
            ),
            onClick = EmptyRequestClick
        )
    }
}
