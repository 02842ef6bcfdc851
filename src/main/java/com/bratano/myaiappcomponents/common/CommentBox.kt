/*
 * Draws a bordered text input with a label above it, built on a Compose BasicTextField. CommentBox
 * first collapses its many alias parameters into one resolved value each. It then keeps a single
 * piece of local state, whether the field has focus, which sets the top padding, picks the label
 * style and decides when the click callback fires. Each edit passes a filter before reaching the
 * caller's change callback, and the caller must feed the accepted text back in as the comment. The
 * preview shows that round trip using its own remembered text.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Controlled field: it only shows what the caller passes back as comment, so onValueChange must
 * update that state or typing has no visible effect.
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [comment] before [value], [labelText] before [hint], [onCommentBoxClick] before [onClick]).
 */
@Composable
fun CommentBox(
    modifier: Modifier = Modifier,
    comment: String? = null,
    isEnabled: Boolean? = null,
    labelText: String? = null,
    maxCharLimit: Int? = null,
    shape: Shape? = null,
    borderColor: Color = LocalColors.current.borderColor,
    focusedLabelTextStyle: CommentBoxTextStyle = DefaultCommentBoxTextStyle.focusedLabelStyle(),
    unfocusedLabelTextStyle: CommentBoxTextStyle = DefaultCommentBoxTextStyle.unfocusedLabelStyle(),
    textStyle: CommentBoxTextStyle? = null,
    onValueChange: ((String) -> Unit)? = null,
    onCommentBoxClick: (() -> Unit)? = null,
    value: String? = null,
    text: String? = null,
    enabled: Boolean? = null,
    isEditable: Boolean? = null,
    hint: String? = null,
    placeholderText: String? = null,
    placeholder: String? = null,
    placeHolder: String? = null,
    hintText: String? = null,
    maxLength: Int? = null,
    inputLimit: Int? = null,
    textFieldMaxCharCount: Int? = null,
    maxCharacters: Int? = null,
    textBoxShape: Shape? = null,
    defaultStyle: CommentBoxTextStyle? = null,
    onTextChange: ((String) -> Unit)? = null,
    onValueUpdated: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onClickCommentBox: (() -> Unit)? = null,
    onClickTextField: ((String) -> Unit)? = null,
    onDone: (() -> Unit)? = null,
) {
    // Only null falls through to the next alias, so an empty string counts as given: comment = ""
    // with value = "x" shows an empty field.
    val comment: String = comment ?: value ?: text ?: ""
    val isEnabled: Boolean = isEnabled ?: enabled ?: isEditable ?: true
    val labelText: String = labelText ?: hint ?: placeholderText ?: placeholder ?: placeHolder ?: hintText ?: ""
    // Unlike the other resolved values this stays nullable when no alias is given, and null
    // switches the edit filter from length checking to character checking.
    val maxCharLimit: Int? = maxCharLimit ?: maxLength ?: inputLimit ?: textFieldMaxCharCount ?: maxCharacters
    val shape: Shape = shape ?: textBoxShape ?: RoundedCornerShape(6.dp)
    val textStyle: CommentBoxTextStyle = textStyle ?: defaultStyle ?: DefaultCommentBoxTextStyle.commentTextStyle()
    // With no handler given, accepted edits go nowhere and the field never changes.
    val onValueChange: ((String) -> Unit) = onValueChange ?: onTextChange ?: onValueUpdated ?: onClickTextField ?: {}
    val onCommentBoxClick: (() -> Unit) = onCommentBoxClick ?: onClick ?: onClickCommentBox ?: {}

    // Starts false, and only the onFocusChanged callback below writes it.
    var isCommentBoxFocused by remember { mutableStateOf(false) }
    // The pattern is anchored and uses a star, so the whole text must consist of letters, digits,
    // whitespace and ( ) / - _ $ : . & , ; ? @, and the empty string matches.
    val specialCharRegex = Regex("^[a-zA-Z0-9()/\\s\\-_\$:.&,;?@]*$")

    // The tighter 8 dp gap applies only while editing non-empty text. An empty focused field gets
    // 18 dp because its label is still shown, with a spacer below it.
    val paddingTop = if (isCommentBoxFocused && comment.isNotEmpty()) 8.dp else 18.dp

    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape
            )
            .padding(start = 16.dp, top = paddingTop)
    ) {
        Column(Modifier) {
            // Label
            if (comment.isEmpty() && !isCommentBoxFocused) {
                // Shown when the field is empty and unfocused, using the style passed as
                // focusedLabelTextStyle.
                MyAiText(
                    labelText,
                    focusedLabelTextStyle.textStyle,
                    color = focusedLabelTextStyle.textColor
                )
            } else {
                // Every other case, whether focused or holding text, uses the style passed as
                // unfocusedLabelTextStyle, followed by the spacer.
                MyAiText(
                    labelText,
                    unfocusedLabelTextStyle.textStyle,
                    color = unfocusedLabelTextStyle.textColor
                )
                MyAiSpacer(
                    modifier = Modifier.height(4.dp)
                )
            }
            // The value shown is always the resolved comment, never the raw keystroke, so what
            // appears depends on the caller writing accepted text back.
            BasicTextField(
                value = comment,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    autoCorrect = false,
                    // The keyboard's Done key is offered only to callers that handle it.
                    imeAction = if (onDone != null) ImeAction.Done else ImeAction.Default
                ),
                keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
                readOnly = false,
                onValueChange = { newText: String ->
                    val shouldUpdate = when {
                        // Special char regex update
                        maxCharLimit == null -> specialCharRegex.matches(newText)
                        // Text and count update
                        maxCharLimit != null -> newText.length <= maxCharLimit
                        else -> true
                    }
                    if (shouldUpdate) {
                        // The two checks never combine. With a limit of 5, "hi!" is accepted
                        // because only length is checked, while "hello!" is rejected at length 6.
                        // With no limit, "abc!" is rejected for the '!' whatever its length. A
                        // rejected edit calls nothing, so the field keeps the previous comment.
                        onValueChange(newText)
                    }
                },
                textStyle = textStyle.textStyle,
                enabled = isEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .onFocusChanged { focusState ->
                        isCommentBoxFocused = focusState.isFocused
                        // The click callback runs each time focus is gained, whether by a tap or
                        // by other focus movement, and never on losing focus.
                        if (isCommentBoxFocused) {
                            onCommentBoxClick()
                        }
                    },
            )
        }
    }
}

@Preview
@Composable
private fun CommentBoxPreview() {
    // Holds the text itself and writes back each accepted edit, which is what makes typing visible
    // in the preview.
    var text by remember { mutableStateOf("") }
    val modifier = Modifier.padding(8.dp)
    CommentBox(
        modifier = modifier,
        comment = text,
        labelText = "Reason for Travel (Optional)",
        onValueChange = {
            text = it
        }
    )
}
