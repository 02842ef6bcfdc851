/*
 * Renders a clickable radio row: an image picked by selection state, followed by the item's label.
 * The composable keeps no selection state of its own; it reads radioItem.isSelected and reports
 * clicks through onClick with the item's text, so the caller must supply a new RadioItem for the
 * row to change. The preview shows that loop with a remembered boolean.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.localColors

/**
 * A composable function that displays a radioButton.
 * @param modifier This is for [MyAiRadioButton] Modifier
 * @param radioItem This is for getting the radioItem
 * @param style This is for customize the [MyAiRadioButton]
 * @param onClick This is for checked the radio Button title
 */
@Composable
fun MyAiRadioButton(
    modifier: Modifier = Modifier,
    radioItem: RadioItem,
    style: RadioButtonStyle = DefaultRadioButtonStyle.defaultRadioButtonStyle(),
    onClick: (title: String) -> Unit,
) {
    // Remembered so the same source is kept across recompositions; with indication = null below,
    // clicks show no ripple or other visual feedback.
    val interaction = remember { MutableInteractionSource() }
    // Only an explicit isEnable of true makes the row clickable, and a missing text is reported to
    // onClick as an empty string.
    Row(
        modifier = modifier
            .wrapContentSize()
            .selectable(
                selected = radioItem.isSelected,
                indication = null,
                enabled = radioItem.isEnable == true,
                interactionSource = interaction,
                role = Role.RadioButton,
                onClick = {
                    onClick(radioItem.text ?: "")
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches use the same size, so switching between the selected and unselected image
        // does not move the label.
        if (radioItem.isSelected) {
            MyAiAsyncImage(modifier = Modifier.size(style.radioButtonSize), imageUrl = radioItem.selectedImage ?: "")
        } else {
            MyAiAsyncImage(modifier = Modifier.size(style.radioButtonSize), imageUrl = radioItem.unselectedImage ?: "")
        }

        // A disabled item keeps every other setting of the style's text style but takes the
        // theme's mediumGray color.
        MyAiText(
            text = radioItem.text ?: "",
            style = if (radioItem.isEnable == true) style.textStyle else style.textStyle.copy(
                color = localColors.current.mediumGray
            ),
            modifier = Modifier.padding(style.paddingValue),
        )
    }
}

@Preview
@Composable
private fun MyAiRadioButtonPreview() {
    val isChecked = remember { mutableStateOf(false) }
    // Built fresh on each recomposition from isChecked, so toggling the state gives the button a
    // RadioItem with the new isSelected.
    val item = RadioItem(
        text = "starred",
        selectedImage = "",
        unselectedImage = "",
        isSelected = isChecked.value
    )
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        MyAiRadioButton(
            modifier = Modifier,
            radioItem = item,
            style = DefaultRadioButtonStyle.defaultRadioButtonStyle()
        ) {
            // Flips the remembered flag on every click, so a second click deselects the item,
            // unlike a standard radio group.
            isChecked.value = !isChecked.value
        }
    }
}
