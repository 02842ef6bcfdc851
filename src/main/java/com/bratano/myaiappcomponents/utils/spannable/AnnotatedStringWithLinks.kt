/*
 * Builds styled, tagged text by swapping placeholder keywords for replacement strings, and shows
 * it in a preview. The builder walks the annotation list in order. It copies the plain text
 * between matches and wraps each replacement in a string annotation plus a span style. The tag it
 * carries is what AnnotatedText reads on a click.
 */
package com.bratano.myaiappcomponents.utils.spannable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Preview
@Composable
fun AnnotatedStringPreview() {
    val keywordAnnotationList: List<KeywordAnnotation> = listOf(
        KeywordAnnotation(
            keyword = "_viewCountryLabel", replacement = "India",
            textStyle = TextStyle(color = Color.Unspecified)
        ),
        KeywordAnnotation(
            keyword = "_viewStatusLabel", replacement = "View Status",
            textStyle = TextStyle(
                color = Color.Unspecified,
                textDecoration = TextDecoration.Underline
            ),
            url = "https://example.com"
        )
    )
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ){
        Text(
            text = annotatedStringWithLinks(
                "Your Visa NOC request for _viewCountryLabel is in pending status. For more information _viewStatusLabel.",
                keywordAnnotationList,
            ),
            style = TextStyle(fontSize = 16.sp)
        )
    }

}

@Composable
fun annotatedStringWithLinks(
    text: String,
    annotations: List<KeywordAnnotation>?,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    var currentIndex = 0

    // Each keyword is searched for only from the end of the last match, so keywords must occur in
    // list order. A keyword that is missing or placed earlier is skipped and left as plain text,
    // and only its first later occurrence is replaced. A null list copies the text unchanged.
    annotations?.forEach { annotation ->
        val startIndex = text.indexOf(annotation.keyword, currentIndex)
        if (startIndex != -1) {
            if (startIndex > currentIndex) {
                builder.append(text.substring(currentIndex, startIndex))
            }

            // The tag carries the link target, the annotation the visible replacement text
            builder.pushStringAnnotation(tag = annotation.url?:"", annotation = annotation.replacement)
            builder.pushStyle(annotation.textStyle.toSpanStyle())

            builder.append(annotation.replacement)

            builder.pop()
            builder.pop()
            // In the preview, _viewCountryLabel starts at 26, so 26 plain characters are copied,
            // India is appended and the index moves to 26 + 17 = 43, past the keyword.
            currentIndex = startIndex + annotation.keyword.length
        }
    }

    if (currentIndex < text.length) {
        builder.append(text.substring(currentIndex))
    }
    return builder.toAnnotatedString()
}
