/*
 * Renders a space-separated string as one text whose words alternate between two span styles and
 * passes it to MyAiText. A null input instead gives MyAiText an empty string.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSans

// Words at even positions use primaryStyle, words at odd positions use secondaryStyle.
@Composable
fun AnnotatedStringComponent(
    str: String?,
    primaryStyle: SpanStyle = SpanStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = nunitoSans
    ),
    secondaryStyle: SpanStyle = SpanStyle(
        color = Color.Gray,
        fontSize = 16.sp,
        fontWeight = FontWeight.Light,
        fontFamily = nunitoSans
    )
) {
    // Splitting on single spaces means two spaces in a row yield an empty word, which still takes
    // an index and shifts the style of every later word.
    val string = str?.split(" ")?.let {
        buildAnnotatedString {
            for (i in it.indices)
                // Index parity picks the style: in "3 h 50 m", "3" and "50" get primaryStyle,
                // while "h" and "m" get secondaryStyle.
                if (i == 0 || (i % 2 == 0)) {
                    withStyle(primaryStyle) {
                        // Each word gets a trailing space, so the text always ends with one space
                        // in the last word's style.
                        append(it[i] + " ")
                    }
                } else {
                    withStyle(secondaryStyle) {
                        append(it[i] + " ")
                    }
                }
        }
    }
    (string?.let {
        // Reached only for non-null input; null goes to the empty-string call below.
        MyAiText(
            it
        )
    } ?: MyAiText(
        ""
    ))
}

@Preview
@Composable
fun AnnotatedStringComponentPreview() {
    Column(
        Modifier
            .background(LocalColors.current.white, shape = RectangleShape)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top
    ) {
        AnnotatedStringComponent("3 h 50 m")
    }
}
