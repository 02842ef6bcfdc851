package com.bratano.myaiappcomponents.pdfviewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels take a RowScope receiver so they can fill the content slot of a Material Button, which
 * lays its children out in a row.
 */
internal val previousButtonLabel: @Composable (RowScope.() -> Unit) = { Text(text = "Previous") }
internal val nextButtonLabel: @Composable (RowScope.() -> Unit) = { Text(text = "Next") }
