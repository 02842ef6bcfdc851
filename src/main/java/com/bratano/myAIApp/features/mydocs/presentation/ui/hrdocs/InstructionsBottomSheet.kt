/*
 * Shows a bottom sheet of HTML instructions whose links lead to a service request. The sheet
 * composable hands the title, dismiss icon and visibility to MyAiCustomBottomSheet and places the
 * content composable inside it. The content parses the HTML into a Spanned and walks its character
 * spans once to build an AnnotatedString. It passes that string to ClickableText, whose tap
 * handler looks up the "URL" annotation under the tapped offset and calls the navigation handler.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.hrdocs

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsHrActionHandler
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

/**
 * Only the title text style is replaced on the style the caller passes. A custom style therefore
 * still gets airIndiaVariablesStyles.font24W800 for its title.
 */
@Composable
fun InstructionsBottomSheet(
    visible: Boolean = false,
    data: InstructionsData,
    onDismiss: () -> Unit,
    style: BottomSheetStyle = DefaultSheetStyle.sheetStyle(),
    handler: MyDocsHrActionHandler.NavigationHandler
) {
        MyAiCustomBottomSheet(
            title = data.title.getString(),
            endIconUrl = data.dismissImageUrl ?: "",
            visible = visible,
            onDismiss = { onDismiss() },
            style = style.copy(
                titleStyle = airIndiaVariablesStyles.font24W800
            ),
            ) {
            InstructionsBottomSheetContent(data = data, handler = handler)
        }
}

/**
 * The default style reads LocalColors.current, so its colour comes from the theme at composition
 * time. The same dataColor is used for both plain text and link text.
 */
@Composable
fun InstructionsBottomSheetContent(
    modifier: Modifier = Modifier,
    data: InstructionsData,
    style: SheetContentStyle = SheetContentStyle(
        dataColor = LocalColors.current.darkGray,
        dataStyle = nunitoSansTypographyStyles.font16W500.copy(
            letterSpacing = 0.4.em, lineHeight = 24.sp
        )
    ),
    handler: MyDocsHrActionHandler.NavigationHandler
) {

    val htmlDataValue = data.data.getString()
    // The span offsets read below index into this parsed Spanned, not into the raw HTML string.
    val source: Spanned = Html.fromHtml(htmlDataValue, Html.FROM_HTML_MODE_LEGACY)

    // Converts the HTML spans into styled text; links carry a "URL" annotation.
    val annotatedString = buildAnnotatedString {
        val linkSpans = source.getSpans(0, source.length, URLSpan::class.java)
        // URLSpan is itself a CharacterStyle, so this list also holds the links. The loop below
        // handles both kinds from this one list, in the order getSpans returns them.
        val openTags = source.getSpans(0, source.length, CharacterStyle::class.java)

        var currentIndex = 0
        // This map is keyed by start offset, so two links starting at the same offset keep only
        // the last URL. A link is emitted only while its key is still present.
        val remainingLinks = mutableMapOf<Int, String>()

        for (link in linkSpans) {
            val start = source.getSpanStart(link)
            remainingLinks[start] = link.url
        }

        openTags.forEach { span ->
            val start = source.getSpanStart(span)
            val end = source.getSpanEnd(span)

            // Text between the previous span's end and this span's start has no span, so it is
            // appended unstyled. Example: "Hi <b>you</b>!" parses to "Hi you!" with a bold span at
            // 3..6. Here "Hi " (0..3) is added, "you" is added in the style branch, and "!" is
            // added after the loop.
            if (currentIndex < start) {
                MyDocConstants.appendCollapsedNewlines(
                    this,
                    source.subSequence(currentIndex, start)
                )
            }

            if (span is URLSpan) {
                // Each emitted link has its key removed below, so a second URLSpan at the same
                // start adds no text.
                val alreadyProcessed = remainingLinks.containsKey(start)
                if (alreadyProcessed) {
                    // The annotation is pushed before the style and popped after it. This way the
                    // "URL" range covers exactly the link text that the tap handler searches.
                    pushStringAnnotation(tag = "URL", annotation = span.url)
                    val pushStyleIndex = pushStyle(
                        SpanStyle(
                            color = style.dataColor,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        )
                    )

                    // The finally block pops the style even if appending throws, which keeps
                    // pushes and pops balanced. The plain pop below then closes the annotation.
                    try {
                        MyDocConstants.appendCollapsedNewlines(this, source.subSequence(start, end))
                    } finally {
                        pop(pushStyleIndex)
                    }

                    pop()
                    remainingLinks.remove(start)
                }
            } else if (span != null) {
                // A span starting inside text already emitted, such as a nested or overlapping
                // span, is skipped and leaves currentIndex unchanged.
                if (start < currentIndex) return@forEach
                val isLinkSpan = remainingLinks.containsKey(start)
                // A style span that starts where a pending link starts gets nothing appended here.
                if (!isLinkSpan) {
                    // This local style shadows the style parameter within this branch. Other
                    // StyleSpan values such as BOLD_ITALIC, and any other CharacterStyle, get an
                    // empty SpanStyle and show in the base style.
                    val style = when (span) {
                        is StyleSpan -> when (span.style) {
                            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                            else -> SpanStyle()
                        }

                        is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                        is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                        else -> SpanStyle()
                    }
                    pushStyle(style)
                    MyDocConstants.appendCollapsedNewlines(this, source.subSequence(start, end))
                    pop()
                }
            } else {
                MyDocConstants.appendCollapsedNewlines(this, source.subSequence(start, end))
            }
            // Every span not skipped above moves currentIndex to its end, including a repeated
            // link whose text was not added.
            currentIndex = end
        }
        // This appends any text after the last span. When there are no spans at all, the whole
        // Spanned goes through here.
        if (currentIndex < source.length) {
            MyDocConstants.appendCollapsedNewlines(
                this,
                source.subSequence(currentIndex, source.length)
            )
        }
    }

    // The colour is merged into the base style so unstyled text uses dataColor. Each pushed
    // SpanStyle overrides only the fields it sets.
    val finalStyle = style.dataStyle.copy(color = style.dataColor)

    // Only the first "URL" annotation covering the tapped offset is used, so taps outside any link
    // do nothing.
    ClickableText(text = annotatedString, modifier = modifier, style = finalStyle, onClick = { offset ->
            annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { annotation ->

                // Links outside the app open a service request.
                if (!annotation.item.startsWith("app://")) {
                    handler.navigateToServiceRequest(CTAType("Password Instruction Service Request"))
                }
            }
        })
}

@Composable
@Preview(showBackground = true)
private fun InstructionsBottomSheetPreview() {
    // The sample HTML holds paragraphs, a list, line breaks and bold text inside a span, so it
    // exercises the gap, style and trailing-text paths.
    val mockData = InstructionsData(
        title = Label("Annual appraisal letter password guidelines"),
        data = Label("""<p>To open this PDF, please use the following format for the password:</p><p><ul><li> Employee ID_Date of Birth (DDMMYYYY format)</li><li> Employee ID_Date of Birth (DDMMYYYY format)</li></ul></p><br/><p>For example, if your Employee ID is 89324894 and your date of birth is 5th March 1995, your password would be: <span><b>89324894_05031995</b></span></p><br/><p>If you encounter any issues or need further assistance, please initiate an IT incident service request within the quick actions section located on the homepage.</p>"""),
        dismissImageUrl = null
    )
    // The preview builds its navigation handler from this remembered controller.
    val dummyNavController = rememberNavController()
    InstructionsBottomSheet(
        visible = true,
        data = mockData,
        onDismiss = {},
        handler = MyDocsHrActionHandler.createNavigationHandler(
            dummyNavController,
            null
        )
    )
}
