/*
 * Draws a rounded, bordered row of one or two read-only text fields that act as tap targets, such
 * as a from/to pair. The caller owns all values: the composable never edits them and only reports
 * taps through onLeftClick, fromButtonClick and onRightClick. Nullable values and placeholders are
 * shown as empty text when null. The optional down icon sits after the left field, and
 * isToShowRightItem shows or hides the divider and the right field together.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The default textStyle reads LocalColors.current, which is allowed because default arguments of a
 * composable are evaluated in composable context.
 */
@Composable
fun AcmInputPicker(
    modifier: Modifier = Modifier,
    placeholderFrom: String? = "",
    placeholderTo: String? = "",
    fromValue: String? = "",
    toValue: String? = "",
    inputPickerStyleItem: Boolean? = false,
    onLeftClick: () -> Unit = {},
    fromButtonClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
    textStyle: TextStyle = nunitoSansTypographyStyles.font14W700.copy(
        color = LocalColors.current.primary,
        letterSpacing = 0.05.sp,
        lineHeight = 19.6.sp
    ),
    isToShowRightItem: Boolean = true,
) {
    val colors = LocalColors.current
    // Both fields below are created with enabled = false, so they draw with the disabled entries.
    // Their transparent container and indicator let the row's border show through with no fill or
    // underline.
    val textFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = colors.white,
        unfocusedContainerColor = colors.white,
        disabledContainerColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        focusedLabelColor = colors.mediumGray,
        unfocusedLabelColor = colors.gray800,
    )
    // The label keeps the value style's size, letter spacing and line height but uses normal
    // weight and mediumGray, so it sits quieter than the bold value.
    val textStyleLabel = nunitoSansTypographyStyles.font14W700.copy(
        color = colors.mediumGray,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.05.sp,
        lineHeight = 19.6.sp
    )
    // Both fields use weight(1f, true), so they split the width left after the icon and divider
    // equally. When the right field is hidden, the left one takes all of it.
    Row(
        modifier = modifier
            .border(
                1.dp, colors.borderColor, RoundedCornerShape(44.dp)
            )
            .fillMaxWidth(1f)
            .padding(horizontal = 32.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read-only field; taps on it are handled by the clickable modifier
        TextField(
            value = fromValue ?: "",
            onValueChange = {},
            modifier = Modifier
                .weight(1f, true)
                .clickable {
                    onLeftClick()
                },
            enabled = false,
            readOnly = true,
            textStyle = textStyle,
            label = {
                MyAiText(placeholderFrom, style = textStyleLabel)
            },
            placeholder = {
                MyAiText(placeholderFrom)
            },
            singleLine = true,
            colors = textFieldColors
        )
        // The flag is a nullable Boolean, so comparing it with true makes null behave like false.
        if (inputPickerStyleItem == true) {
            // The icon has its own callback, fromButtonClick, so a tap here does not fire
            // onLeftClick unless the caller wires both to the same action.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.icon_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 15.dp)
                    .clickable {
                        fromButtonClick()
                    }
            )
        }


        // The divider is turned vertical by giving it a 40 dp height and a width equal to its
        // thickness, with 8 dp of space on each side.
        if (isToShowRightItem) {
            Divider(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 8.dp)
                    .width(DividerDefaults.Thickness)
            )
        }

        // This repeats the divider's condition, so the divider never appears without a field after
        // it.
        if (isToShowRightItem) {
            TextField(
                value = toValue ?: "",
                onValueChange = {},
                modifier = Modifier
                    .weight(1f, true)
                    .clickable {
                        onRightClick()
                    },
                enabled = false,
                readOnly = true,
                textStyle = textStyle,
                label = {
                    MyAiText(placeholderTo, style = textStyleLabel)
                },
                placeholder = {
                    MyAiText(placeholderTo)
                },
                singleLine = true,
                colors = textFieldColors
            )
        }

    }
}

/**
 * The preview shows both fields and the icon on a white background with 16 dp padding.
 * fromButtonClick keeps its default no-op.
 */
@Preview
@Composable
fun AcmInputPickerPreview() {
    Box(modifier = Modifier
        .background(color = LocalColors.current.white, shape = RectangleShape)
        .padding(16.dp)) {
        AcmInputPicker(
            placeholderFrom = "From",
            placeholderTo = "To",
            fromValue = "DEL",
            toValue = "BOM",
            inputPickerStyleItem = true,
            onLeftClick = {},
            onRightClick = {},
            isToShowRightItem = true,
        )
    }

}
