/*
 * Wraps the Material 3 OutlinedTextField with a fixed full width, plain-text label and
 * placeholder, and an error state driven entirely by errorText. The caller owns the TextFieldValue
 * and must feed each onValueChange result back in as value, or typed text will not appear. Colors
 * fall back to the current MaterialTheme unless overridden, and the separate keyboardType argument
 * is merged into keyboardOptions. A preview renders the field in its error state.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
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

import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

/**
 * Defaults such as borderColor read MaterialTheme, so they resolve during composition from the
 * nearest enclosing theme.
 */
@Composable
fun MyAIOutlinedTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    placeholder: String = "",
    errorText: String? = null,
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = airIndiaVariablesStyles.font16W400,
    borderColor: Color = MaterialTheme.colorScheme.outline,
    focusedBorderColor: Color = MaterialTheme.colorScheme.primary,
    bottomColor: Color = MaterialTheme.colorScheme.primary,
    errorBorderColor: Color = Color.Red,
    keyboardType: KeyboardType = KeyboardType.Text,
    ) {
    // Holds the latest focus state reported by onFocusChanged; remember keeps it across
    // recompositions.
    var isFocused by remember { mutableStateOf(false) }

    // fillMaxWidth comes after the caller's modifier, so a width the caller sets first still
    // bounds the field. Any non-null errorText, even a blank one, sets isError and shows the error
    // border. keyboardType always overrides the type inside keyboardOptions: options with
    // KeyboardType.Number and the default keyboardType give Text. bottomColor only colors the
    // cursor.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused },
        textStyle = textStyle,
        label = { MyAiText(label) },
        placeholder = { MyAiText(placeholder) },
        supportingText = { errorText?.let { MyAiText(it, style = MaterialTheme.typography.bodySmall.copy(color = Color.Red)) } },
        isError = errorText != null,
        keyboardOptions = keyboardOptions.copy(
            keyboardType = keyboardType,
        ),
        maxLines = maxLines,
        keyboardActions = keyboardActions,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = borderColor,
            errorBorderColor = errorBorderColor,
            cursorColor = bottomColor,
        ),
    )
}

@Preview
@Composable
fun MyAIOutlinedTextFieldPreview() {
    // errorText is set here, so the preview shows the red supporting text and error border.
    MyAIOutlinedTextField(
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
