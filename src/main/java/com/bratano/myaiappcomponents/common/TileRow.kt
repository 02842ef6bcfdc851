/*
 * Draws a row of selectable pill-shaped chips for picking one option from a list. TileRow keeps
 * the chosen position in its own remembered state, lays out one MyDocsFilterChip per entry in a
 * wrapping flow, and tells the caller the clicked position through onOptionSelect.
 * MyDocsFilterChip only displays a selected flag it is given, so the single-selection rule lives
 * entirely in TileRow. The preview feeds ten sample options with labels of mixed length.
 */
package com.bratano.myaiappcomponents.common

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Stateless chip: the selected flag drives three things together, the container colour through the
 * colours object, and the border and label colour, which are red800 when selected and otherwise
 * the border colour and mediumGray. The style may be null and is handed straight to MyAiText.
 */
@Composable
fun MyDocsFilterChip(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    text: String,
    style: TextStyle? = nunitoSansTypographyStyles.font14W600.copy(
        letterSpacing = 0.2.sp,
        lineHeight = 16.sp
    ),
    onClick: () -> Unit,
) {
    // Define colors dynamically
    val colors = FilterChipDefaults.filterChipColors(
        containerColor = localColors.current.white, // Default background color
        selectedContainerColor = localColors.current.red100, // Background color when selected
    )

    // Define the border color based on the selected state
    val borderColor =
        if (selected) localColors.current.red800 else localColors.current.borderColor

    // Define the border directly
    val border = BorderStroke(
        width = 1.dp,
        color = borderColor
    )

    // The Box wraps the chip's own size, and the caller's modifier goes to the chip and not the
    // Box.
    Box(modifier = Modifier.wrapContentSize()) {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = {
                MyAiText(
                    text = text, style = style, color = if (selected) {
                        localColors.current.red800
                    } else {
                        localColors.current.mediumGray
                    }
                )
            },
            modifier = modifier,
            shape = RoundedCornerShape(25.dp),
            colors = colors,
            border = border,
        )
    }
}

/**
 * Selection is single-choice and held internally, so a caller cannot preselect or clear an option;
 * it only hears about clicks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TileRow(
    modifier: Modifier = Modifier,
    tileListData: List<OptionData>,
    onOptionSelect: (Int) -> Unit,
) {
    // -1 matches no index, so no chip starts selected. The value survives recomposition but resets
    // to -1 whenever TileRow leaves and re-enters composition.
    val selectedIndex: MutableIntState = remember { mutableIntStateOf(-1) }

    Column(
        modifier = modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Chips that do not fit the full width wrap to a new line, with 16dp between chips in a
        // line and 4dp between lines.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Selection is by position, not label, so duplicate labels stay distinct. Example:
            // clicking the third chip stores 2, and on recomposition only the chip at index 2
            // compares equal and shows as selected.
            tileListData.forEachIndexed { index: Int, item: OptionData ->
                val isSelected = selectedIndex.intValue == index
                // Clicking the chip that is already selected stores the same index again and still
                // calls onOptionSelect. There is no way to deselect a chip.
                MyDocsFilterChip(
                    modifier = Modifier,
                    selected = isSelected,
                    text = getString(item.label),
                    onClick = {
                        selectedIndex.intValue = index
                        Log.d("Clicked", selectedIndex.intValue.toString())
                        onOptionSelect(index)
                    },
                )
            }
        }
    }
}

/**
 * The last label is long enough that its chip may need a line of its own.
 */
@Preview
@Composable
private fun TileRowPreview() {
    // Long labels such as the last entry exercise wrapping of chips across lines.
    val sampleData = listOf(
        OptionData(label = Label(label = "Housing Loan"), value = "Housing Loan"),
        OptionData(label = Label(label = "Education Loan"), value = "Education Loan"),
        OptionData(label = Label(label = "Two Wheeler Loan"), value = "Two Wheeler Loan"),
        OptionData(label = Label(label = "Gas Connection"), value = "Gas Connection"),
        OptionData(label = Label(label = "Airport Entry Pass"), value = "Airport Entry Pass"),
        OptionData(label = Label(label = "New Bank Account"), value = "New Bank Account"),
        OptionData(label = Label(label = "Employment Proof"), value = "Employment Proof"),
        OptionData(label = Label(label = "Car Loan"), value = "Car Loan"),
        OptionData(label = Label(label = "New Post Office Account"), value = "New Post Office Account"),
        OptionData(
            label = Label(label = "Vehicle Registration under the BH Series"),
            value = "Vehicle Registration under the BH Series"
        )
    )

    val selectedIndex = remember { mutableIntStateOf(-1) }

    // TileRow renders with its own internal selection, so clicks in the interactive preview
    // highlight chips even though the callback does nothing.
    TileRow(
        tileListData = sampleData,
        onOptionSelect = { /* Handle selection */ }
    )
}
