package com.bratano.myaiappcomponents.common

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The library's text. Callers give the same thing under several names; where more than one is
 * given, the first in each list wins:
 * text: [text], [value], [textValue], [label], [textContent] (null shows nothing);
 * style: [style], [textStyle], [myAiStyle], [typographyStyle], [fontStyle], [font], else the local
 * text style; color: [color], [textColor], [fontColor], else the style's own color;
 * alignment: [textAlign], [textAlignment], [alignment]; overflow: [overflow], [overFlow].
 * An [AnnotatedString], given as the text or as [annotatedString], keeps its styled spans.
 */
@Composable
fun MyAiText(
    text: CharSequence? = null,
    style: TextStyle? = null,
    color: Color? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    fontSize: TextUnit = TextUnit.Unspecified,
    value: CharSequence? = null,
    textValue: CharSequence? = null,
    label: CharSequence? = null,
    textContent: CharSequence? = null,
    textStyle: TextStyle? = null,
    myAiStyle: TextStyle? = null,
    typographyStyle: TextStyle? = null,
    fontStyle: TextStyle? = null,
    font: TextStyle? = null,
    textColor: Color? = null,
    fontColor: Color? = null,
    textAlignment: TextAlign? = null,
    alignment: TextAlign? = null,
    overFlow: TextOverflow? = null,
    annotatedString: AnnotatedString? = null,
) {
    val shownStyle = style ?: textStyle ?: myAiStyle ?: typographyStyle ?: fontStyle ?: font
        ?: LocalTextStyle.current
    val shownColor = color ?: textColor ?: fontColor ?: Color.Unspecified
    val shownAlign = textAlign ?: textAlignment ?: alignment
    val shownOverflow = overflow ?: overFlow ?: TextOverflow.Clip
    val shownText = text ?: value ?: textValue ?: label ?: textContent ?: ""
    val styledText = annotatedString ?: shownText as? AnnotatedString
    if (styledText != null) {
        Text(
            text = styledText,
            modifier = modifier,
            color = shownColor,
            fontSize = fontSize,
            textAlign = shownAlign,
            overflow = shownOverflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = shownStyle
        )
    } else {
        Text(
            text = shownText.toString(),
            modifier = modifier,
            color = shownColor,
            fontSize = fontSize,
            textAlign = shownAlign,
            overflow = shownOverflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = shownStyle
        )
    }
}
