/*
 * Draws a rounded, outlined email input row with a logo, a thin vertical divider and a single-line
 * text field, plus an optional red error message below it. The field keeps its own TextFieldValue
 * state, seeded once from toValue, and passes the text of each accepted edit to onValueChange.
 * When the user types a trailing '@' into text that does not yet hold the fixed company domain,
 * the edit is replaced by the address completed with that domain, and the cursor moves to the end.
 * Gaining focus calls onEmailFocus, and a non-null errorText both marks the field as in error and
 * shows the message.
 */
package com.bratano.myaiappcomponents.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The preview passes an empty value and no-op callbacks, so it shows only the placeholder inside
 * the outline on a padded white box.
 */
@Preview
@Composable
fun AcmInputPickerPreview() {
    Box(
        modifier = Modifier
            .background(
                color = localColors.current.white,
                shape = RectangleShape
            )
            .padding(16.dp)
    ) {
        LoginEmailTextFiled(placeholderTo = "Enter Air India Email ID",
            toValue = "", onValueChange = {}, onEmailFocus = {})
    }
}
@Composable
fun LoginEmailTextFiled(
    modifier: Modifier = Modifier,
    placeholderTo: String = "",
    textStyle: TextStyle = nunitoSansTypographyStyles.font16W600,
    toValue: String? = "",
    errorText: String? = null,
    onValueChange: (text: String) -> Unit,
    onEmailFocus: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
) {

    // Read from the theme's composition local on each recomposition; only borderColor is used, for
    // the outline.
    val Colors =  localColors.current
  // remember has no keys, so this state is created only on first composition and later changes to
  // toValue are not copied into it. A null toValue starts as empty text with the cursor at the
  // start.
  val  fromValue = remember {
        mutableStateOf(
            TextFieldValue(
               text = toValue ?: "",
                selection = TextRange(0,0)))
    }
    Column( ) {
        // Height IntrinsicSize.Min gives the row its content's height, so the Divider's
        // fillMaxHeight spans that height instead of stretching without bound.
        Row(
          modifier  = modifier
                .border(
                    width = 1.dp,
                    color = Colors.borderColor,
                    shape = RoundedCornerShape(44.dp)
                )
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 24.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The logo has a fixed 48 by 12 dp size, independent of the text style.
            Image(
                painter = painterResource(R.drawable.ic_oneid_logo),
                contentDescription = "Logo header image",
                modifier = Modifier
                    .size(width = 48.dp, height = 12.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))

            // The 16 dp vertical padding shortens the 1 dp divider so it stops short of the top
            // and bottom of the row.
            Divider(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxHeight()
                    .width(1.dp)
            )

            // Custom TextField with logo as prefix
            TextField(
                modifier = Modifier.onFocusChanged {
                    // onFocusChanged also reports focus loss, but only gaining focus reaches the
                    // callback.
                    if (it.isFocused) {
                        onEmailFocus()
                    }
                },
                textStyle = textStyle,
                placeholder = { MyAiText(maxLines = 1, overflow = TextOverflow.Ellipsis,text = placeholderTo)},
                value = fromValue.value,
                onValueChange = {
                    val text = it.text
                    val oldText = fromValue.value.text

                    // Typing '@' completes the address with the company domain
                    if (text.length > oldText.length && text.last() == '@' && !text.contains("@bratano.com")) {
                        // Example: the old text is "john" and the new text is "john@". The length
                        // grew, the last character is '@' and the domain is absent, so str becomes
                        // "john" plus the domain. Deleting text never triggers this because the
                        // length shrinks. Pasting "a@b" does not trigger it either, because its
                        // last character is 'b'.
                        val str = text.dropLast(1) + "@bratano.com"
                        // The selection collapses at str.length, which puts the cursor after the
                        // appended domain.
                        fromValue.value = TextFieldValue(text = str, selection = TextRange(str.length))


                    }else{
                        // Any other edit is stored exactly as the keyboard sent it, including its
                        // selection. In both branches the caller then receives the stored text, so
                        // it sees the completed address rather than the raw keystroke.
                        fromValue.value = it
                    }

                    onValueChange(fromValue.value.text)

                },
                isError = errorText != null,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    errorCursorColor = Color.Black,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    focusedLabelColor = Color.Transparent,
                    unfocusedLabelColor = Color.Transparent,
                ),
                keyboardOptions = keyboardOptions.copy(keyboardType = keyboardType),
                keyboardActions = keyboardActions,
                singleLine = true,
                maxLines = 1

            )
        }
        // Any non-null errorText, an empty string included, adds the spacer and message and also
        // sets isError on the field above.
        if (errorText != null) {
            Spacer(modifier = Modifier.height(5.dp))
            // The 24 dp start padding lines the message up with the row's horizontal padding.
            MyAiText(
                text = errorText,
                style = MaterialTheme.typography.bodySmall.copy(color = Color.Red),
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 12.dp
                )
            )
        }

    }

}
