/*
 * Shows keyword-annotated text on one unwrapped line and opens a link when a tapped character lies
 * inside a replacement whose tag is non-empty.
 */
package com.bratano.myaiappcomponents.utils.spannable

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun AnnotatedText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    annotations: List<KeywordAnnotation>?,
    openExternalUrl: (String) -> Unit
) {
    val annotatedString =  annotatedStringWithLinks(text, annotations)

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    if (annotation.tag.isNotEmpty()) {
                        openExternalUrl(annotation.tag)
                    }
                }
        },

        softWrap = false
    )
}
