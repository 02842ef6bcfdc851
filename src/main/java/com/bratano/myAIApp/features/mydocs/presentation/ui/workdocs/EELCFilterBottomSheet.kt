/*
 * Composes a single-choice filter bottom sheet: a radio group whose current choice is held in
 * local Compose state, followed by a row of Clear and Apply buttons. The sheet's remembered
 * handlers update that state when an item is picked, reset it on Clear before notifying the
 * caller, and pass the held index and text to the caller on Apply. ClearApplyButton builds
 * theme-based card and button styles unless overrides are given, and keeps Apply disabled while no
 * item is chosen. A private preview feeds the sheet a sample four-item list.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiRadioGroup
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * A bottom sheet that lets the user pick one EELC filter option.
 *
 * Uses [MyAISolidButton] for Clear (outline style) and Apply (filled style),
 * laid out as two equal-width weighted buttons.
 *
 * @param isVisible             Controls visibility of the sheet
 * @param initialSelectedIndex  The index to pre-select when the sheet opens.
 *                              Pass `-1` for no pre-selection.
 * @param detail                [FilterCardDetail] carrying heading, close icon,
 *                              [RadioItemList], and button labels
 * @param style                 Optional [BottomSheetStyle] override.
 *                              Defaults to [MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle]
 *                              with adjusted paddings.
 * @param onApplyClick          Called with selected index and label when Apply is tapped.
 * @param onClearClick          Called when Clear is tapped — resets selection.
 * @param onDismiss             Called when the sheet is dismissed.
 */
@Composable
fun EELCFilterBottomSheet(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    initialSelectedIndex: Int = -1,
    detail: FilterCardDetail?,
    style: BottomSheetStyle? = null,
    onApplyClick: (Int, String) -> Unit,
    onClearClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A caller-supplied style replaces the default entirely; the adjusted content and title
    // paddings apply only when style is null.
    val resolvedStyle = style ?: MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 40.dp),
        titlePadding = PaddingValues(vertical = 24.dp),
    )

    // Seeded from the item at initialSelectedIndex: getOrNull yields null for -1 or an
    // out-of-range index, so the text starts empty. For example, index 2 with four items starts
    // with the third item's text. With no remember keys, later changes to detail or
    // initialSelectedIndex do not reset the selection while the sheet stays in composition.
    var selectedText by remember {
        mutableStateOf(detail?.radioItemList?.itemList?.getOrNull(initialSelectedIndex)?.text ?: "")
    }
    // Kept exactly as passed, with -1 meaning nothing chosen; this value drives the radio group's
    // marked item and whether Apply is enabled.
    var selectedIndex by remember { mutableIntStateOf(initialSelectedIndex) }

    // ── All clicks wrapped in remember — stable lambda references ─────────────────────────────────
    val rememberedOnDismiss = remember(onDismiss) { { onDismiss() } }
    // Needs no keys because it only writes this sheet's own state, so the same lambda instance is
    // handed to the radio group on every recomposition.
    val rememberedOnSelected: (Int, String) -> Unit = remember { { index, text ->
        selectedIndex = index
        selectedText = text
    } }
    // Keyed on onClearClick so a new caller callback yields a new lambda. Local state is reset
    // before the caller is notified, so Apply becomes disabled on the next recomposition.
    val rememberedOnClear: () -> Unit = remember(onClearClick) { {
        selectedIndex = -1
        selectedText = ""
        onClearClick()
    } }
    // Not re-created when the selection changes: the delegated properties read their state at
    // click time, so the current index and text are always the ones passed on.
    val rememberedOnApply: () -> Unit = remember(onApplyClick) { {
        onApplyClick(selectedIndex, selectedText)
    } }

    val radioItemList = detail?.radioItemList
    val prepareTitle = detail?.heading

    // With a null detail, the title, close icon and radio items are all passed as null.
    MyAiCustomBottomSheet(
        modifier = modifier,
        visible = isVisible,
        title = prepareTitle,
        closeIcon = detail?.closeIcon,
        onDismiss = rememberedOnDismiss,
        style = resolvedStyle
    ) {

        // Selection is tracked by position, so the index reported on Apply refers to the order of
        // radioItemList.
        MyAiRadioGroup(
            modifier = Modifier,
            items = radioItemList,
            selectedIndex = selectedIndex,
            onSelected = rememberedOnSelected
        )

        MyAiSpacer(modifier = Modifier.size(8.dp))

        // Apply is enabled for any index of 0 or more; after Clear or with the default -1 it stays
        // disabled.
        ClearApplyButton(
            detail = detail,
            applyEnabled = selectedIndex >= 0,
            onClearClick = rememberedOnClear,
            onApplyClick = rememberedOnApply,
        )
    }
}

/**
 * Lays out two equal-width pill buttons; each of the three style parameters falls back to its
 * theme-based default only when null.
 */
@Composable
fun ClearApplyButton(
    modifier: Modifier = Modifier,
    detail: FilterCardDetail?,
    applyEnabled: Boolean,
    cardStyle: FilterCardStyle? = null,
    clearButtonStyle: MyAIButtonStyle? = null,
    applyButtonStyle: MyAIButtonStyle? = null,
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    val localColorTheme = LocalColors.current

    // Only buttonTextStyle from this card style is read here; both buttons share it.
    val filterCardStyle = cardStyle ?: FilterCardStyle(
        titleStyle = NunitoSansTypographyStyles.font24W800.copy(
            color = localColorTheme.darkGray
        ),
        filterValueStyle = NunitoSansTypographyStyles.font14W600.copy(
            color = localColorTheme.darkGray
        ),
        buttonTextStyle = NunitoSansTypographyStyles.font16W600.copy(
            letterSpacing = 0.2.sp,
            lineHeight = 20.sp
        ),
    )

    // Outline look for Clear: white container, dark gray text, a 1 dp border and fully rounded
    // corners (50 percent).
    val clearStyle = clearButtonStyle ?: MyAISolidButton.defaultButtonStyle().copy(
        containerColor = localColorTheme.white,
        contentColor = localColorTheme.darkGray,
        borderColor = localColorTheme.borderColor,
        shape = RoundedCornerShape(50),
        borderStrokeWidth = 1.dp,
    )

    // Apply keeps the default enabled colors and overrides only the disabled ones, shown while
    // applyEnabled is false.
    val applyStyle = applyButtonStyle ?: MyAISolidButton.defaultButtonStyle().copy(
        disabledContainerColor = localColorTheme.gray350,
        disabledContentColor = localColorTheme.gray800,
        shape = RoundedCornerShape(50),
    )


    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each button takes weight 1f, so they split the row evenly; the 12 dp end padding sits
        // inside Clear's share, leaving a gap and making Clear's visible body 12 dp narrower than
        // Apply.
        MyAISolidButton(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            text = detail?.clearButton?.getString() ?: "",
            textStyle = filterCardStyle.buttonTextStyle,
            buttonStyle = clearStyle,
            onClick = onClearClick,
        )
        MyAISolidButton(
            modifier = Modifier.weight(1f),
            text = detail?.applyButton?.getString() ?: "",
            textStyle = filterCardStyle.buttonTextStyle,
            buttonStyle = applyStyle,
            onClick = onApplyClick,
            enabled = applyEnabled,  // Enabled only if selection
        )
    }
}

/**
 * Renders the sheet with four sample radio items, no pre-selection and callbacks that do nothing.
 */
@Composable
private fun FilterBottomSheetPreview() {

    val radioItemList = RadioItemList(
        items = listOf(
            RadioItem(
                text = "Starred",
                selectedImage = "https://cdn-icons-png.flaticon.com/512/12348/12348982.png",
                unselectedImage = ""
            ),
            RadioItem(
                text = "Boeing EELC",
                selectedImage = "https://cdn-icons-png.flaticon.com/512/12348/12348982.png",
                unselectedImage = ""
            ),
            RadioItem(
                text = "A350 EELC",
                selectedImage = "https://cdn-icons-png.flaticon.com/512/12348/12348982.png",
                unselectedImage = ""
            ),
            RadioItem(
                text = "A320 EELC",
                selectedImage = "https://cdn-icons-png.flaticon.com/512/12348/12348982.png",
                unselectedImage = ""
            )
        )
    )

    // initialSelectedIndex is left at its default of -1, so the preview opens with no item chosen
    // and Apply disabled.
    EELCFilterBottomSheet(
        modifier = Modifier,
        detail = FilterCardDetail(
            closeIcon = "",
            heading = "EELC Filters",
            radioItemList = radioItemList,
            clearButton = Label(key = "Clear"),
            applyButton = Label(key = "Apply")
        ),
        onApplyClick = { _, s -> },
        onClearClick = { },
        onDismiss = { }
    )
}
