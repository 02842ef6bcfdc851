/*
 * Wraps caller content in a Material 3 modal bottom sheet with a white container and no drag
 * handle. The content goes in a vertically scrolling column that spaces children 16dp apart, and
 * the caller owns the sheet state and dismiss handling.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EssentialInfoBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = LocalColors.current.white,
        dragHandle = { }
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            content()
        }
    }
}
