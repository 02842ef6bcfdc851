/*
 * Lays out radio items as a column or a row, works out for each item whether it is selected, and
 * reports clicks with the item's position. The aliased parameters are first collapsed into single
 * values. One branch then picks the container, and both branches run the same per-item loop.
 * Selection is not stored here: the caller keeps it and passes it back in, as the preview does
 * with its own state.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Draws one radio button per item, stacked or in a row. A selectedIndex other than -1 takes
 * priority over selectedItemList, and an out-of-range index selects nothing. A null list draws
 * nothing.
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [radioItemList] before [items], [onClick] before [onSelectItem]); [isHorizontal] is the
 * opposite of [isVertical].
 */
@Composable
fun MyAiRadioGroup(
    modifier: Modifier = Modifier,
    selectedIndex: Int? = null,
    selectedItemList: RadioItemList? = null,
    radioItemList: RadioItemList? = null,
    isVertical: Boolean? = null,
    paddingValues: PaddingValues? = null,
    isHorizontal: Boolean? = null,
    onClick: ((Int, String) -> Unit)? = null,
    selectedItemIndex: Int? = null,
    items: RadioItemList? = null,
    radioItems: RadioItemList? = null,
    contentPadding: PaddingValues? = null,
    paddings: PaddingValues? = null,
    extendedPadding: PaddingValues? = null,
    onSelectItem: ((Int, String) -> Unit)? = null,
    onItemSelected: ((Int, String) -> Unit)? = null,
    onSelect: ((Int, String) -> Unit)? = null,
    onSelected: ((Int, String) -> Unit)? = null,
) {
    // An explicit selectedIndex of -1 still counts as given, so selectedItemIndex is then ignored
    // and selection falls back to selectedItemList.
    val selectedIndex: Int = selectedIndex ?: selectedItemIndex ?: -1
    val radioItemList: RadioItemList? = radioItemList ?: items ?: radioItems
    // The fallback padding goes on each button, not on the group, so four items in a column add up
    // to 96 dp of bottom gaps.
    val paddingValues: PaddingValues = paddingValues ?: contentPadding ?: paddings ?: extendedPadding ?: PaddingValues(bottom = 24.dp)
    // When both flags are null the layout is vertical; isHorizontal = true gives isVertical =
    // false and a row.
    val isVertical: Boolean = isVertical ?: isHorizontal?.not() ?: true
    // The no-op default means every button always gets a callback, even when the caller passes
    // none.
    val onClick: ((Int, String) -> Unit) = onClick ?: onSelectItem ?: onItemSelected ?: onSelect ?: onSelected ?: { _, _ -> }

    if (isVertical) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            radioItemList?.itemList?.forEachIndexed { index, radioItem ->
                val selected = if (selectedIndex != -1) {
                    selectedIndex == index
                } else {
                    selectedItemList?.itemList?.contains(radioItem) == true
                }
                val updatedRadioItem = radioItem.copy(isSelected = selected)
                // remember keyed on onClick and index keeps the same lambda across recompositions
                // until either changes; the lambda adds the position to the id the button reports.
                MyAiRadioButton(
                    modifier = Modifier.padding(paddingValues),
                    radioItem = updatedRadioItem,
                    style = DefaultRadioButtonStyle.defaultRadioButtonStyle(),
                    onClick = remember(onClick, index) {
                        { id: String -> onClick(index, id) }
                    }
                )
            }
        }
    } else {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This loop uses the same per-item logic as the vertical branch, so a change to
            // selection or click handling must be made in both.
            radioItemList?.itemList?.forEachIndexed { index, radioItem ->
                val selected = if (selectedIndex != -1) {
                    selectedIndex == index
                } else {
                    selectedItemList?.itemList?.contains(radioItem) == true
                }
                val updatedRadioItem = radioItem.copy(isSelected = selected)
                MyAiRadioButton(
                    modifier = Modifier.padding(paddingValues),
                    radioItem = updatedRadioItem,
                    style = DefaultRadioButtonStyle.defaultRadioButtonStyle(),
                    onClick = remember(onClick, index) {
                        { id: String -> onClick(index, id) }
                    }
                )
            }
        }
    }
}

@Composable
@Preview
private fun MyAiRadioGroupPreview() {
    // Starts at -1 so the first draw shows nothing selected; clicks write the index back, and the
    // new state recomposes the group with that item marked.
    var selectedIndex by remember { mutableIntStateOf(-1) }
    val radioItemList = RadioItemList(
        itemList = arrayListOf(
            RadioItem(title = "Starred"),
            RadioItem(title = "Boeing EELC"),
            RadioItem(title = "A350 EELC"),
            RadioItem(title = "A320 EELC"),
        )
    )

    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        MyAiRadioGroup(
            modifier = Modifier,
            selectedIndex = selectedIndex,
            radioItemList = radioItemList,
            onClick = { index, _ ->
                selectedIndex = index
            }
        )
    }
}
