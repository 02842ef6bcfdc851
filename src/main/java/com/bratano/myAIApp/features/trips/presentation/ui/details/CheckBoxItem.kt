/*
 * Renders one acknowledgement as a row with a themed checkbox followed by its text. The checked
 * state is not kept here. It is read from the acknowledgement on every composition, and each
 * toggle goes straight to the caller. So the box only changes after the caller supplies an
 * acknowledgement with an updated isChecked.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.details.IntentAcknowledgement
import com.bratano.myaiappcomponents.acm.getTextStyleUndertakingPoints
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun CheckBoxItem(
    modifier: Modifier,
    acknowledgement: IntentAcknowledgement,
    onCheckedChange: (Boolean) -> Unit
) {


    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Enabled only when isActive is exactly true, so null and false both disable it and draw
        // it in borderColor; the 12 dp end padding separates the 20 dp box from the text.
        Checkbox(
            checked = acknowledgement.isChecked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier
                .padding(end = 12.dp)
                .size(20.dp),
            enabled = acknowledgement.isActive == true,
            colors = CheckboxDefaults.colors(
                checkedColor = LocalColors.current.ctaActive, // Color when checked
                uncheckedColor = LocalColors.current.gray800, // Color when unchecked
                checkmarkColor = LocalColors.current.white, // Color of the tick mark
                disabledColor = LocalColors.current.borderColor
            )
        )
        // The text style comes from the shared undertaking-points helper rather than from a
        // parameter, so callers cannot restyle the label.
        MyAiText(
            text = acknowledgement.acknowledgementText.getString(),
            style = getTextStyleUndertakingPoints()
        )
    }
}
