/*
 * Wraps the Material 3 OutlinedTextField as a full-width input that keeps no text state of its
 * own: the caller owns the TextFieldValue and gets each edit through onValueChange, so the field
 * shows only what the caller passes back. The label, placeholder and error message are all drawn
 * with MyAiText, and a non-null error message also puts the field into its error state. Colors and
 * text style come from the app theme values unless the caller overrides them. Containers are
 * transparent in every state, so only the indicator line and the text carry color.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors

/**
 * The keyboardType parameter always replaces the type inside keyboardOptions. For example, passing
 * KeyboardOptions(keyboardType = KeyboardType.Number) while keyboardType stays at its default
 * still gives a Text keyboard. focusedBorderColor defaults to the same value as borderColor, so
 * the outline keeps its color on focus unless the caller sets a different one.
 */
@Composable
fun LifeStyleOutlinedTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    placeholder: String? = "",
    errorText: String? = null,
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = airIndiaVariablesStyles.font16W400,
    borderColor: Color = localColors.current.borderColor,
    focusedBorderColor: Color = localColors.current.borderColor,
    bottomColor: Color = MaterialTheme.colorScheme.primary,
    focusedPlaceholderColor: Color = localColors.current.gray800,
    unfocusedPlaceholderColor: Color = localColors.current.gray800,
    errorBorderColor: Color = Color.Red,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    readOnly: Boolean = false,
) {
    var isFocused by remember { mutableStateOf(false) }

    // fillMaxWidth is chained after the caller's modifier, so any size the caller set first still
    // limits how wide the field can grow.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                isFocused = it.isFocused
            },
        textStyle = textStyle,
        label = {
            MyAiText(
                text = label,
            )
        },
        enabled = enabled,
        readOnly = readOnly,

        placeholder = {
            MyAiText(text = placeholder)
        },
        supportingText = {
            errorText?.let {
                // Runs only when errorText is non-null. The same null check sets isError, so any
                // non-null message, even a blank one, switches the indicator to errorBorderColor.
                // When errorText is null, the supporting slot emits nothing.
                MyAiText(
                    text = it,
                    style = MaterialTheme.typography.bodySmall.copy(color = Color.Red),
                )
            }
        },
        isError = errorText != null,
        keyboardOptions = keyboardOptions.copy(keyboardType = keyboardType),
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        colors = TextFieldDefaults.colors(
            disabledTextColor = localColors.current.textPrimary,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            focusedIndicatorColor = focusedBorderColor,
            unfocusedIndicatorColor = borderColor,
            errorIndicatorColor = errorBorderColor,
            focusedPlaceholderColor = focusedPlaceholderColor,
            unfocusedPlaceholderColor = unfocusedPlaceholderColor
        )
    )
}

/**
 * Passes an errorText, so the preview renders the field in its error state with red supporting
 * text.
 */
@Composable
@Preview
fun MyAIOutlinedTextFieldPreview() {
    LifeStyleOutlinedTextField(
        value = TextFieldValue("Search query"),
        onValueChange = {},
        label = "Search",
        placeholder = "Enter text",
        errorText = "Field can't be empty",
        textStyle = MaterialTheme.typography.bodyMedium,
        borderColor = MaterialTheme.colorScheme.primary,
        bottomColor = MaterialTheme.colorScheme.secondary,
        keyboardType = KeyboardType.Text,
    )
}
