/*
 * Styles replacement text after first swapping keywords for replacements throughout the string,
 * and shows it in a preview. replacePlaceholders rewrites every occurrence of every keyword.
 * randomAnnotatedStringWithLinks then looks for each replacement, not the keyword, in the
 * rewritten text and wraps it in the same tag-and-style pair as annotatedStringWithLinks.
 */
package com.bratano.myaiappcomponents.utils.spannable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

@Preview
@Composable
fun PreviewRandomAnnotatedString() {
    val keywordAnnotationList: List<KeywordAnnotation> = listOf(
        KeywordAnnotation(
            keyword = "25th Feb", replacement = "25th Feb",
            textStyle = TextStyle(color = Color.Unspecified, fontSize = 14.sp, fontWeight = FontWeight.Bold ), url = ""
        ),
        KeywordAnnotation(
            keyword = "28th Feb", replacement = "28th Feb",
            textStyle = TextStyle(
                color = Color.DarkGray, fontWeight = FontWeight.Bold
            ),
            url = ""
        )
    )

    Text(
        text = randomAnnotatedStringWithLinks(
            "Your leave from 25th Feb to 28th Feb is pending approval.Remind your manager to approve or proceed with the Visa NOC template without leave details.",
            keywordAnnotationList,
        ),
        style = TextStyle(color = Color.Black, fontSize = 16.sp)
    )
}

@Composable
fun randomAnnotatedStringWithLinks(
    text: String,
    annotations: List<KeywordAnnotation>?,
): AnnotatedString {
    var annotatedText = text
    annotations?.let {
        annotatedText = replacePlaceholders(text, it)
    }
    val builder = AnnotatedString.Builder()
    var currentIndex = 0
    // Replacements are searched for in list order from the end of the previous match, so only the
    // first one found after it is styled, even if that text was already in the string. In the
    // preview, 25th Feb sits at 16 and moves the index to 24; 28th Feb is found at 28, so " to "
    // is copied first.
    annotations?.forEach { annotation ->
        val startIndex = annotatedText.indexOf(annotation.replacement, currentIndex)
        if (startIndex != -1) {
            if (startIndex > currentIndex) {
                builder.append(annotatedText.substring(currentIndex, startIndex))
            }

            builder.pushStringAnnotation(tag = annotation.url?:"", annotation = annotation.replacement)
            builder.pushStyle(annotation.textStyle.toSpanStyle())
            builder.append(annotation.replacement)
            builder.pop()
            builder.pop()

            currentIndex = startIndex + annotation.replacement.length
        }
    }

    if (currentIndex < annotatedText.length) {
        builder.append(annotatedText.substring(currentIndex))
    }

    return builder.toAnnotatedString()
}
fun replacePlaceholders(text: String, annotations: List<KeywordAnnotation>): String {
    val builder = StringBuilder(text)
    // Keywords are applied one after another, so a later keyword can match text inserted by an
    // earlier replacement.
    for (annotation in annotations) {
        var startIndex = builder.indexOf(annotation.keyword)
        while (startIndex != -1) {
            builder.replace(startIndex, startIndex + annotation.keyword.length, annotation.replacement)
            // Searching resumes after the inserted replacement, so a replacement that contains its
            // own keyword is not rewritten again.
            startIndex = builder.indexOf(annotation.keyword, startIndex + annotation.replacement.length)
        }
    }
    return builder.toString()
}
