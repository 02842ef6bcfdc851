/*
 * Renders a filter bottom sheet with a row of status chips and a list of type checkboxes. Both
 * selections live in local Compose state and reach the caller only through the Clear and Apply
 * callbacks. QualificationFilterBottomSheet owns that state and works out whether Apply may be
 * pressed. It hands the two action buttons to QualificationFilterButton, which lays them out and
 * forwards clicks. Labels come from QualificationFilterData via getString and fall back to empty
 * text when data or a field is null.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.QualificationCheckBox
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun QualificationFilterBottomSheet(
    modifier: Modifier = Modifier,
    data: QualificationFilterData?,
    enabled: Boolean = true,
    contentStyle: QualificationSheetContentStyle? = null,
    bottomSheetStyle: BottomSheetStyle? = null,
    onApplyClick: (TabData?, RadioItemList) -> Unit,
    onClearClick: (TabData?, RadioItemList) -> Unit,
    onDismiss: () -> Unit,
) {

    // Text styles for the section titles and status chips are rebuilt from the theme colours on
    // each composition; the button row picks its own label style.
    val sheetContentStyle = QualificationSheetContentStyle(
        sheetTitle = nunitoSansTypographyStyles.font16W800.copy(
            color = localColors.current.darkGray,
            lineHeight = 21.82.sp
        ),
        chipStyle = nunitoSansTypographyStyles.font14W600.copy(
            color = localColors.current.mediumGray,
            lineHeight = 16.sp
        ),
        buttonStyle = nunitoSansTypographyStyles.font16W600.copy(
            letterSpacing = 0.2.sp,
            lineHeight = 20.sp
        )
    )

    // The sheet container uses the default sheet style from DefaultSheetContentStyle.
    val bottomSheetStyleContent = DefaultSheetContentStyle.bottomSheetStyle()

    // The status state is remembered without keys, so it is read from data only on the first
    // composition. The type selection is rebuilt from data whenever typeValues changes.
    val initialTabSelected = remember { mutableStateOf(data?.initialSelectedStatus) }
    // Starts from the caller's preselected types when given, otherwise from typeValues with every
    // item cleared; with no data at all it is an empty list.
    val selectedItems = remember(data?.typeValues) {
        mutableStateOf(
            data?.initialSelectedTypes ?: RadioItemList(
                data?.typeValues?.itemList?.map {
                    it.copy(isSelected = false)
                } ?: emptyList()
            )
        )
    }

    // Apply is allowed once a status is chosen or at least one type is checked; for example, a
    // null status with checks [false, true] gives true, while a null status with [false, false]
    // gives false.
    val enableApply =
        initialTabSelected.value != null || selectedItems.value.itemList.any { it.isSelected }

    Column {
        MyAiCustomBottomSheet(
            modifier = modifier,
            isVisible = true,
            title = data?.heading?.getString(),
            closeIcon = data?.closeIcon,
            dismiss = { onDismiss() },
            bottomSheetStyle = bottomSheetStyleContent,
        ) {
            // The content scrolls vertically, so a long type list stays reachable above the
            // buttons.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                MyAiText(
                    text = data?.statusTitle?.getString() ?: "",
                    style = sheetContentStyle.sheetTitle
                )
                MyAiSpacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.padding(bottom = 32.dp),
                ) {
                    ScrollableTabView(
                        tabs = data?.statusValues ?: emptyList(),
                        selectedIndex = initialTabSelected.value?.let {
                            data?.statusValues?.indexOf(it) ?: -1
                        } ?: -1,
                        labelStyle = sheetContentStyle.chipStyle,
                        onTabClick = { value, _ ->
                            initialTabSelected.value = value
                        }
                    )
                }
                MyAiText(
                    text = data?.typeTitle?.getString() ?: "",
                    style = sheetContentStyle.sheetTitle
                )
                MyAiSpacer(modifier = Modifier.height(20.dp))

                // Rows are drawn from typeValues, but each row's checked state is read from
                // selectedItems at the same index, so selectedItems must hold at least as many
                // items as typeValues.
                data?.typeValues?.itemList?.forEachIndexed { index, value ->
                    val isItemSelect = selectedItems.value.itemList[index].isSelected
                    // Each click builds a new list in which only this row's item is flipped, then
                    // stores a new RadioItemList so the state value changes and the rows
                    // recompose; for example, [false, true] clicked at index 0 becomes [true,
                    // true].
                    QualificationCheckBox(
                        modifier = Modifier.padding(bottom = 20.dp),
                        radioItem = value.copy(isSelected = isItemSelect),
                        onClick = {
                            val items = selectedItems.value.itemList.mapIndexed { i, it ->
                                if (i == index) {
                                    it.copy(isSelected = !it.isSelected)
                                } else it
                            }
                            selectedItems.value = selectedItems.value.copy(items)
                        }
                    )
                }
                MyAiSpacer(modifier = Modifier.height(32.dp))
                // Apply is disabled when the caller disables the sheet or nothing is selected;
                // only Apply receives this flag.
                QualificationFilterButton(
                    enabled = enabled && enableApply,
                    onClearClick = {
                        initialTabSelected.value = null
                        val items = selectedItems.value.itemList.map {
                            // Clearing resets both selections before calling onClearClick, so the
                            // callback receives a null status and an all-unchecked list rather
                            // than the previous choice.
                            it.copy(isSelected = false)
                        }
                        selectedItems.value = selectedItems.value.copy(items)
                        onClearClick(initialTabSelected.value, selectedItems.value)
                    },
                    onApplyClick = {
                        onApplyClick(initialTabSelected.value, selectedItems.value)
                    },
                    data = data
                )
            }
        }
    }
}

/**
 * Lays out Clear and Apply side by side with equal weight and fills any unset style from
 * DefaultSheetContentStyle; it holds no state and only forwards clicks to the given lambdas.
 */
@Composable
fun QualificationFilterButton(
    modifier: Modifier = Modifier,
    data: QualificationFilterData?,
    enabled: Boolean,
    sheetStyle: SheetContentStyle? = null,
    clearStyle: MyAIButtonStyle? = null,
    applyStyle: MyAIButtonStyle? = null,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
) {

    // Each null style argument falls back to its default on its own, so a caller may override just
    // one of the three.
    val sheetContentStyle = sheetStyle ?: DefaultSheetContentStyle.sheetContentStyle()
    val applyButtonStyle = applyStyle ?: DefaultSheetContentStyle.secondaryButtonStyle()
    val clearButtonStyle = clearStyle ?: DefaultSheetContentStyle.outlineButtonStyle()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The end padding on Clear makes a 12dp gap between the two equally weighted buttons.
        MyAISolidButton(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            text = data?.clearButton?.getString() ?: "",
            textStyle = sheetContentStyle.buttonStyle,
            buttonStyle = clearButtonStyle,
            onClick = { onClearClick() }
        )
        // Only this button takes the enabled flag, and its loading indicator is always off.
        MyAISolidButton(
            modifier = Modifier.weight(1f),
            text = data?.applyButton?.getString() ?: "",
            textStyle = sheetContentStyle.buttonStyle,
            buttonStyle = applyButtonStyle,
            enabled = enabled,
            isLoading = false,
            onClick = { onApplyClick() }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun QualificationFilterBottomSheetPreview() {
    val statusValues = listOf(
        TabData(Label("Expired"), symbolId = "Expired"),
        TabData(Label("Expiring"), null, symbolId = "Expiring"),
        TabData(Label("Valid"), null, symbolId = "Valid")
    )

    // typeValues is empty, so the preview draws no checkbox rows below the Type title.
    val data = QualificationFilterData(
        closeIcon = "",
        heading = Label("Filters"),
        statusTitle = Label("Status"),
        statusValues = statusValues,
        typeTitle = Label("Type"),
        typeValues = RadioItemList(
            emptyList()
        ),
        clearButton = Label("Clear"),
        applyButton = Label("Apply")
    )

    // With enabled set to false, the preview shows Apply disabled whatever is selected.
    QualificationFilterBottomSheet(
        data = data,
        enabled = false,
        onApplyClick = { _, _ -> },
        onClearClick = { _, _ -> },
        onDismiss = {}
    )
}
