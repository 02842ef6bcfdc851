/*
 * Draws a tappable row with one of two images, chosen by the item's selected flag, followed by the
 * item's text, all sized and styled from a RadioButtonStyle. The row keeps no selection of its
 * own: it passes the item's text to onClick, and the image changes only when the caller supplies a
 * RadioItem with a new isSelected.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.RadioItem

@Composable
fun QualificationCheckBox(
    modifier: Modifier = Modifier,
    radioItem: RadioItem,
    radioButtonStyle: RadioButtonStyle = DefaultRadioButtonStyle.defaultRadioButtonStyle(),
    onClick: (title: String) -> Unit
) {

    // Remembered so the same source survives recomposition; with indication set to null, taps show
    // no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // The row is clickable only when isEnable is exactly true, so a null isEnable disables it; a
    // null text reaches onClick as an empty string.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .selectable(
                selected = radioItem.isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = radioItem.isEnable == true,
                role = Role.RadioButton,
                onClick = { onClick(radioItem.text ?: "") }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null image URL is passed as an empty model instead of null.
        if (radioItem.isSelected) {
            MyAiAsyncImage(
                modifier = Modifier.size(radioButtonStyle.radioButtonSize),
                model = radioItem.selectedImage ?: ""
            )
        } else {
            MyAiAsyncImage(
                modifier = Modifier.size(radioButtonStyle.radioButtonSize),
                model = radioItem.unselectedImage ?: ""
            )
        }

        MyAiText(
            text = radioItem.text ?: "",
            style = radioButtonStyle.textStyle,
            modifier = Modifier.padding(radioButtonStyle.paddingValue)
        )
    }
}

@Preview
@Composable
private fun MyAiRadioButtonPreview() {
    var isChecked by remember { mutableStateOf(false) }
    // Rebuilt on each recomposition from isChecked, so flipping the state in onClick swaps the
    // image shown.
    val radioItem = RadioItem(text = "starred", selectedImage = "", unselectedImage = "", isSelected = isChecked)

    Box(modifier = Modifier.padding(16.dp)) {

        QualificationCheckBox(radioItem = radioItem, onClick = {
            isChecked = !isChecked
        })
    }


}
