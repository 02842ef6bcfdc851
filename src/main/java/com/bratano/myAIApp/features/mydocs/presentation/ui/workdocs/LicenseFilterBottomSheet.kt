/*
 * Shows a bottom sheet where the user picks one license status from a row of scrollable tabs and
 * then applies or clears that choice. LicenseFilterBottomSheet keeps the chosen tab index and that
 * tab's key in remembered state. It passes them to the tab row and hands them to the caller
 * through onApplyClick, while ButtonComponent only draws the two buttons and forwards their
 * clicks. Every visible text comes from the nullable LicensesFilters and falls back to an empty
 * string.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.tab.TabData

/**
 * The caller gets the index and key together; for example, tapping the second of the tabs
 * Expired/Expiring/Valid and then Apply calls onApplyClick(1, "Expiring").
 */
@Composable
fun LicenseFilterBottomSheet(
    modifier: Modifier= Modifier,
    filters: LicensesFilters?,   // ✅ model contains processText
    applyEnabled: Boolean = true,
    selectedIndex: Int = -1,
    style: SheetContentStyle= DefaultSheetContentStyle.sheetContentStyle(),
    bottomSheetStyle: BottomSheetStyle= DefaultSheetContentStyle.bottomSheetStyle(),
    onApplyClick: (Int, String) -> Unit,
    onClearClick: () -> Unit,

    onDismiss: () -> Unit,
) {

    // remember has no keys, so selectedIndex is read only on first composition, and later changes
    // from the caller don't reset the sheet. The value -1 means no tab is selected.
    val selectedTab = remember { mutableIntStateOf(selectedIndex) }
    // Seeded with the key of the tab at selectedIndex, or empty when no tab is chosen.
    val tabFlow = remember { mutableStateOf(filters?.statusValues?.getOrNull(selectedIndex)?.key ?: "") }

    // isVisible is passed as a constant true, so whether the sheet appears depends on the caller
    // composing this function, typically until onDismiss fires.
    MyAiCustomBottomSheet(
        modifier= modifier,
        isVisible = true,
        titleLabel = filters?.heading?.getString(),
        closeIcon = filters?.closeIcon,
        gesture = false,
        onDismiss = { onDismiss() },
        style = bottomSheetStyle,

        content = {

            // Process text
            MyAiText(
                text = filters?.statusTitle?.getString()?:"",
                style = style.sheetTitle,
            )

            MyAiSpacer(Modifier.height(16.dp))

            // ✅ Tabs
            Row(
                modifier = Modifier.padding(bottom = 32.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A click updates the key and the index together, so Apply always reports a
                // matching pair. Apply is enabled only while the index is at least 0. With null
                // filters there are no tabs, so the index can move off its start value only
                // through selectedIndex.
                ScrollableTabView(
                    tabs = filters?.statusValues?: emptyList(),
                    selectedTabIndex = selectedTab.intValue,
                    labelStyle = style.chipStyle,
                    onTabClick = { tab, index ->
                        tabFlow.value = tab.key
                        selectedTab.intValue = index
                    }
                )
            }

            ButtonComponent(
                modifier = Modifier,
                applyEnabled = selectedTab.intValue >= 0,
                onClearClick = {
                    selectedTab.intValue=-1
                    tabFlow.value=""
                    onClearClick()
                },
                onApplyClick = {
                    onApplyClick(selectedTab.intValue,tabFlow.value)
                },
                filters= filters
            )
        }
    )
}
// Row with the Clear and Apply buttons
@Composable
fun ButtonComponent(
    modifier: Modifier = Modifier,
    filters: LicensesFilters?,   // ✅ model contains processText
    applyEnabled: Boolean = true,
    style: SheetContentStyle = DefaultSheetContentStyle.sheetContentStyle(),
    applyStyle: MyAIButtonStyle = DefaultSheetContentStyle.secondaryButtonStyle(),
    clearStyle: MyAIButtonStyle = DefaultSheetContentStyle.outlineButtonStyle(),
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    // Both buttons take weight 1f, so they split the width equally, and the Clear button's end
    // padding leaves a 12dp gap between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Clear has no enable flag here. The sheet's handler resets the index to -1 and the key to
        // empty before calling onClearClick, which disables Apply again.
        MyAISolidButton(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            text = filters?.clearButton?.getString() ?: "",
            style = clearStyle,
            onClick = { onClearClick() }
        )

        // isLoading is fixed to false, so only applyEnabled changes this button's state.
        MyAISolidButton(
            modifier = Modifier.weight(1f),
            text = filters?.applyButton?.getString() ?: "",
            enable = applyEnabled,
            isLoading = false,
            style = applyStyle,
            onClick = { onApplyClick() }
        )
    }
}

@Preview
@Composable
private fun LicenseFilterScreenPreview() {
    val tabs = listOf(
        TabData(label = Label("Expired"), key = "Expired"),
        TabData(Label("Expiring"), null, key = "Expiring"),
        TabData(Label("Valid"), null, key = "Valid")
    )

    // closeIcon is null, so the preview shows the sheet without a close icon image.
    val filters = LicensesFilters(
        closeIcon = null,
        heading = Label("Licenses Filters"),
        statusTitle = Label("Status"),
        statusValues = tabs,
        clearButton = Label("Clear"),
        applyButton = Label("Apply")
    )

    // selectedIndex keeps its default of -1, so the preview opens with no tab selected and with
    // Apply disabled.
    LicenseFilterBottomSheet(
        modifier = Modifier,
        filters = filters,
        onApplyClick = { _, _ -> },
        onClearClick = {},
        onDismiss = {}
    )
}
