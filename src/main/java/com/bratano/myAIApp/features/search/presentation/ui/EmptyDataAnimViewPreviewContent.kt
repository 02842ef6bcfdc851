/*
 * Shows the search empty-state view in the IDE preview with fixed title and message labels and the
 * default animation.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.Label

@Preview
@Composable
fun EmptyDataAnimViewPreview() {
    SearchEmptyDataAnimView(
        title = Label("No Data Found"),
        message = Label("Retry")
    )
}
