/*
 * Shows the privacy policy as HTML in a classic TextView hosted in Compose and reroutes its links
 * to an e-mail intent. The factory creates and styles the view once, while update re-parses the
 * label of data and rebuilds the link spans on each run. Each URLSpan is swapped for a
 * UrlClickSpan that carries a shared callback. On a tap, that callback starts an ACTION_SENDTO
 * intent through the activity held by ExternalIntentHandler and then notifies its
 * externalIntentCallback.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.ui

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.R

@Suppress("DEPRECATION")
@Composable
internal fun PrivacyPolicyScreenUi(
    modifier: Modifier,
    data: PrivacyPolicyUiData?,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // LinkMovementMethod routes touches to clickable spans; without it
                // UrlClickSpan.onClick would never fire.
                movementMethod = LinkMovementMethod.getInstance()
                textSize = 18f
                setTextColor(Color.DarkGray.toArgb())
                setLinkTextColor(Color.Red.toArgb())
                typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_regular)
            }
        },
        update = { textView ->
            textView.text = Html.fromHtml(
                data?.content?.label ?: "",
                Html.FROM_HTML_MODE_LEGACY,
            )
            // Every link in the policy text is opened as an e-mail address
            val analyticsCallback: (String) -> Unit = { value ->
                if (ExternalIntentHandler.activityRef == null) {
                    // This check runs on a tap, not during composition, so a missing activity
                    // reference surfaces as an exception from the click handler.
                    throw Exception("Forgot to call MediaPickerUtils.initMediaPicker(activity) method from Parent Activity")
                }
                if (value.isNotEmpty()) {
                    try {
                        // For example, "abc" becomes "mailto:abc", while "mailto:abc" is kept
                        // unchanged.
                        val mailUri = if (!value.startsWith("mailto:")) "mailto:$value" else value
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailUri))
                        // If the referenced activity is gone, no activity starts, but the next
                        // line still notifies the callback.
                        ExternalIntentHandler.activityRef?.get()?.startActivity(intent)
                        ExternalIntentHandler.externalIntentCallback?.onExternalIntent()
                    } catch (e: Exception) {
                        // Failures such as ActivityNotFoundException, thrown when no app handles
                        // the intent, are printed and swallowed.
                        e.printStackTrace()
                    }
                }
            }
            val newSpannable = SpannableStringBuilder.valueOf(textView.text)
            val urlSpans = newSpannable.getSpans(0, newSpannable.length, URLSpan::class.java)
            urlSpans.forEach {
                // The replacement covers the same range; removing the URLSpan stops its default
                // handler from also opening the link.
                newSpannable.setSpan(UrlClickSpan(analyticsCallback, it), newSpannable.getSpanStart(it),
                    newSpannable.getSpanEnd(it), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                newSpannable.removeSpan(it)
            }
            textView.text = newSpannable
        },
    )
}

@Preview
@Composable
private fun PrivacyPolicyScreenUiPreview() {
}
