/*
 * Renders a bordered numeric entry box for an hour or minute count, with an optional caption above
 * it, and a preview that shows the hour variant. The field keeps its own text in remembered state,
 * seeded once from the caller's initial string. Each keystroke is filtered before it is stored. An
 * accepted edit both updates the shown text and reports the parsed number, or -1 when cleared, to
 * the caller. The error flag only switches the border and caption colors and does not block input.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Preview
@Composable
private fun LifestyleBiddingTimePickerPreview() {
    Column(
        modifier = Modifier.padding(5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TimePickerHour(
            modifier = Modifier,
            headerLabel = Label("Hours"),
            initialValue = "",
            onTimeSelected = {}
        )
    }
}

@Composable
fun TimePickerHour(
    modifier: Modifier = Modifier,
    headerLabel: Label?,
    initialValue: String,
    errorTime: Boolean = false,
    type: TimePickerType? = TimePickerType.HOUR,
    onTimeSelected: (Int) -> Unit,
) {
    // Remembered without keys, so a later change to initialValue does not reset the text; after
    // first composition the field shows only what the user typed.
    var hours by remember { mutableStateOf(initialValue) }

    // The upper bound is exclusive: HOUR accepts 0 to 23, while any other type, including null,
    // accepts 0 to 59.
    val maxLimit = if (type == TimePickerType.HOUR) 24 else 60

    Column(
        modifier =
            modifier
                .fillMaxWidth(1f)
                .border(
                    1.dp,
                    if (errorTime) {
                        localColors.current.red800
                    } else {
                        localColors.current.gray800
                    },
                    RoundedCornerShape(6.dp)
                ).padding(
                    horizontal = 16.dp,
                    vertical = 9.dp
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Label above the input field
        MyAiText(
            text = headerLabel?.getString() ?: "",
            style = nunitoSansTypographyStyles.font12W500,
            color = if (errorTime) {
                localColors.current.red800
            } else {
                localColors.current.gray800
            },
            modifier = Modifier.padding(bottom = 4.dp)
        )
        BasicTextField(
            value = hours,
            onValueChange = { newValue ->
                if (newValue.isEmpty() || newValue.all { it.isDigit() }.let { it && (newValue.toIntOrNull() ?: maxLimit) < maxLimit }) {
                    hours = newValue
                    // Empty text reports -1, and leading zeros parse away, so "07" reports 7.
                    onTimeSelected(if (hours.isBlank()) -1 else hours.toInt())
                }
            },
            modifier = Modifier,
            textStyle =
                nunitoSansTypographyStyles.font16W600.copy(
                    color = localColors.current.darkGray
                ),
            keyboardOptions =
                KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
        )
    }
}
