package com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs

import android.graphics.Typeface
import android.text.Html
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsBonusActionHandler
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun InstructionsBonusBottomSheet(
    visible: Boolean,
    data: InstructionsBonusData,
    onDismiss: () -> Unit,
    style: BottomSheetStyle? = DefaultBonusSheetStyle.bonusSheetStyle(),
    navigationHandler: MyDocsBonusActionHandler.NavigationHandler
) {
    // The title always uses font24W800 on top of the given style, or the default bonus sheet
    // style when none is given, and a null dismissImageUrl is passed on as an empty string.
    MyAiCustomBottomSheet(
        visible = visible,
        title = data.title.getString(),
        dismissImageUrl = data.dismissImageUrl ?: "",
        onDismiss = { onDismiss() },
        style = (style ?: DefaultBonusSheetStyle.bonusSheetStyle())
            .copy(titleStyle = airIndiaVariablesStyles.font24W800)
    ) {
        // No style is passed here, so the content always builds its own default text style and
        // color.
        InstructionsBottomSheetContent(
            data = data,
            navigationHandler = navigationHandler
        )
    }
}
@Composable
fun InstructionsBottomSheetContent(
    modifier: Modifier = Modifier,
    data: InstructionsBonusData,
    style: SheetContentStyle? = null,
    navigationHandler: MyDocsBonusActionHandler.NavigationHandler
) {
    // Used only when no style is given; em is relative to the font size, so 0.4em at 16sp gives
    // 6.4sp of letter spacing.
    val defaultStyle = style ?: SheetContentStyle(
        dataStyle = nunitoSansTypographyStyles.font16W500.copy(
            letterSpacing = 0.4.em,
            lineHeight = 24.sp
        ),
        dataColor = localColors.current.darkGray
    )
    val html = data.data.getString()
    // Legacy mode separates block elements such as paragraphs with two newlines, which
    // appendCollapsedText later reduces to one.
    val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    val annotatedString = buildAnnotatedString {
        // Map of URL span start indices to their URLs
        val urlMap = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            .associate { spanned.getSpanStart(it) to it.url }.toMutableMap()
        // Marks the end of the text already appended; everything before it is in the builder.
        var nextIndex = 0
        // URLSpan is itself a CharacterStyle, so links come through this same list alongside bold,
        // italic and other style spans.
        val spans = spanned.getSpans(0, spanned.length, CharacterStyle::class.java)
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // A style span enclosing one already appended: its text is out already
            if (span !is URLSpan && start < nextIndex) continue
            // Catch up with skipped regions
            if (nextIndex < start) {
                // For example, a span at 10..20 with nextIndex 4 first appends characters 4..9
                // unstyled.
                appendCollapsedText(spanned.subSequence(nextIndex, start))
            }
            when (span) {
                is URLSpan -> {
                    // urlMap keeps only one URL per start index, and the entry is removed once
                    // used, so a second URLSpan at the same start appends nothing.
                    if (urlMap.containsKey(start)) {
                        val url = span.url
                        // The annotation covers only the text appended before the pop below;
                        // onClick finds it by the "URL" tag at the tapped offset.
                        pushStringAnnotation("URL", url)
                        withStyle(
                            SpanStyle(
                                color = defaultStyle.dataColor,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            appendCollapsedText(spanned.subSequence(start, end))
                        }
                        pop()
                        urlMap.remove(start)
                    }
                }
                null -> {
                    appendCollapsedText(spanned.subSequence(start, end))
                }
                else -> {
                    // Apply other non-URL styles like bold, italic, underline or strikethrough
                    val style = when (span) {
                        is StyleSpan -> when (span.style) {
                            // BOLD_ITALIC and any other style value fall to an empty SpanStyle, so
                            // that text is appended without styling.
                            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                            else -> SpanStyle()
                        }
                        is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                        is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                        else -> SpanStyle()
                    }
                    // Skip styling where a URL span starts at the same position
                    if (!urlMap.containsKey(start)) {
                        // A style span at a URL start skips this block but still moves nextIndex.
                        // The URL span, which bypasses the skip check, then appends the text.
                        pushStyle(style)
                        appendCollapsedText(spanned.subSequence(start, end))
                        pop()
                    }
                }
            }
            // Spans that start inside the range just appended are skipped by the check above. So a
            // bold span nested in an underline span shows only the underline.
            nextIndex = end
        }
        // Append trailing unstyled text
        if (nextIndex < spanned.length) {
            // Text after the last span, or the whole string when there are no spans, is appended
            // here without style.
            appendCollapsedText(spanned.subSequence(nextIndex, spanned.length))
        }
    }
    // The color is merged into the base style, so text with no span style of its own is drawn in
    // dataColor.
    val textStyle = defaultStyle.dataStyle.copy(color = defaultStyle.dataColor)
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        onClick = { offset ->
            annotatedString.getStringAnnotations("URL", offset, offset)
                .firstOrNull()?.let {
                    if (!it.item.startsWith("app://")) {
                        navigationHandler.navigateToServiceRequest(CTAType("Password Instruction Service Request"))
                    }
                }
        }
    )
}

// Appends text with doubled newlines collapsed to single ones
fun AnnotatedString.Builder.appendCollapsedText(text: CharSequence) {
    // replace works left to right without rescanning, so "a\n\n\nb" becomes "a\n\nb". A pair split
    // across two appended pieces is also left as it is.
    val processed = text.toString().replace("\n\n", "\n")
    append(processed)
}
@Preview(showBackground = true)
@Composable
private fun InstructionsBottomSheetPreview() {
    // The sample HTML has paragraphs, a list and a bold span, so the preview exercises the
    // unstyled, StyleSpan and collapsing paths. The null dismissImageUrl exercises the
    // empty-string fallback.
    val mockData = InstructionsBonusData(
        title = Label("Annual appraisal letter password guidelines"),
        data = Label(
            "<p>To open this PDF, please use the following format for the password:</p><p><ul><li> Employee ID_Date of Birth (DDMMYYYY format)</li><li> Employee ID_Date of Birth (DDMMYYYY format)</li></ul></p><br/><p>For example, if your Employee ID is 89324894 and your date of birth is 5th March 1995, your password would be: <span><b>89324894_05031995</b></span></p><br/><p>If you encounter any issues or need further assistance, please initiate an IT incident service request within the quick actions section located on the homepage.</p>"
        ),
        dismissImageUrl = null
    )

        // Passing a null style shows the fallback to the default bonus sheet style.
        InstructionsBonusBottomSheet(
            visible = true,
            data = mockData,
            onDismiss = {},
            style = null,
            navigationHandler = MyDocsBonusActionHandler.getNavigationHandler(rememberNavController(), null)
        )
}
