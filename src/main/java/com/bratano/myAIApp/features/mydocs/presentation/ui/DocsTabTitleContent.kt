/*
 * Wraps the tab's title label in a deferred composable that renders it through GetTabTitleData.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.runtime.Composable

import com.bratano.myAIApp.features.mydocs.domain.model.MyDocTabData

fun DocsTabTitleContent(
    data: MyDocTabData
): @Composable () -> Unit = {
    GetTabTitleData(data.title)
}
