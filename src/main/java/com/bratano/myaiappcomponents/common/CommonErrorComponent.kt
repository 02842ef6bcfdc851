/*
 * Renders a full-screen error state: an optional icon or image, an optional spacer, a centred
 * title and a centred description, and in MyAIErrorComponent a retry button as well. Each
 * composable first merges its alias parameters into one value per slot with elvis chains and then
 * lays out the result. The layout is a Box filling the caller's modifier, holding a top-arranged,
 * horizontally centred Column with 8dp padding on each side. The two shared text styles below are
 * the default title and description styles for both composables.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * Built once as a top-level value; copy keeps the Nunito Sans 20/700 settings and only sets centre
 * alignment, so a caller passing its own titleStyle gets no centring unless that style sets
 * textAlign.
 */
val textStyle20W700: TextStyle =
    getNunitoSansTypographyStyles().font20W700.copy(textAlign = TextAlign.Center)

/**
 * Description default, derived the same way from the 12/600 font.
 */
val textStyle12W600: TextStyle =
    getNunitoSansTypographyStyles().font12W600.copy(textAlign = TextAlign.Center)

/**
 * MyAIErrorComponent has the same layout and adds an optional retry button. It also lets a caller
 * size the icon through iconModifier instead of the fixed 120dp used here.
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [data] before [icon], [title] before [message], [desc] before [subtitle]).
 */
@Deprecated("Deprecated in Compose components module. Use the MyAIErrorComponent instead.")
@Composable
fun CommonErrorComponent(
    modifier: Modifier = Modifier,
    data: IconData? = null,
    spacer: Modifier? = null,
    title: Label? = null,
    desc: Label? = null,
    titleStyle: TextStyle? = textStyle20W700,
    descStyle: TextStyle? = textStyle12W600,
    icon: IconData? = null,
    image: IconData? = null,
    imageId: IconData? = null,
    imageRes: IconData? = null,
    message: Label? = null,
    subtitle: Label? = null,
    description: Label? = null,
) {
    // These locals shadow the parameters so the rest of the body sees one merged value per slot;
    // for example icon = A and imageRes = B with data null gives A. If all five are null, no image
    // is drawn.
    val data: IconData? = data ?: icon ?: image ?: imageId ?: imageRes
    val title: Label? = title ?: message
    val desc: Label? = desc ?: subtitle ?: description

    Box(
        modifier = modifier.fillMaxSize(),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(horizontal = 8.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    data?.let {
                        // The two branches are independent: an IconData holding both icon and
                        // iconRes draws both, the URL image above the drawable, each fixed at
                        // 120dp.
                        it.icon?.let {
                            MyAiAsyncImage(
                                modifier = Modifier.size(
                                    120.dp
                                ),
                                url = it
                            )
                        }
                        it.iconRes?.let {
                            Image(
                                modifier = Modifier.size(120.dp),
                                painter = painterResource(it),
                                contentDescription = ""
                            )
                        }
                    }
                    spacer?.let { MyAiSpacer(it) }
                    title?.let {
                        // titleStyle is passed to MyAiText unchanged, so a caller's explicit null
                        // reaches it as null.
                        MyAiText(
                            text = it.getString(),
                            style = titleStyle
                        )
                    }
                    desc?.let {
                        MyAiText(
                            text = it.getString(),
                            style = descStyle
                        )
                    }
                }
            )
        }
    )
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [data] before [image], [onRetryClick] before [onErrorButtonClick]).
 */
@Composable
fun MyAIErrorComponent(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier.size(120.dp),
    retryModifier: Modifier = Modifier,
    data: IconData? = null,
    spacer: Modifier? = null,
    title: Label? = null,
    desc: Label? = null,
    showRetry: Boolean = true,
    enableRetry: Boolean = true,
    retryText: Label = Label(
        stringRes = R.string.label_retry
    ),
    onRetryClick: (() -> Unit)? = null,
    titleStyle: TextStyle? = textStyle20W700,
    descStyle: TextStyle? = textStyle12W600,
    retryTextStyle: TextStyle? = textStyleButtonDefault,
    retryButtonStyle: MyAIButtonStyle? = MyAISolidButton.defaultButtonStyle(),
    image: IconData? = null,
    errorMessage: Label? = null,
    description: Label? = null,
    onErrorButtonClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    val data: IconData? = data ?: image
    val title: Label? = title ?: errorMessage
    val desc: Label? = desc ?: description
    // Falls back to an empty lambda so the button always has a non-null handler; with none of the
    // three given, the retry button still shows and accepts clicks but does nothing.
    val onRetryClick: (() -> Unit) = onRetryClick ?: onErrorButtonClick ?: onButtonClick ?: {}

    Box(
        modifier = modifier.fillMaxSize(),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(horizontal = 8.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    MyAIAsyncIconOrImage(
                        modifier = iconModifier,
                        data = data
                    )

                    spacer?.let { MyAiSpacer(it) }
                    title?.let {
                        // A null errorMessage and a null title together skip this row, and the
                        // layout moves up.
                        MyAiText(
                            text = it.getString(),
                            style = titleStyle
                        )
                    }
                    desc?.let {
                        MyAiText(
                            text = it.getString(),
                            style = descStyle
                        )
                    }

                    if (showRetry) {
                        // Drawn only when showRetry is true; enableRetry is passed straight to
                        // enabled. A null retryTextStyle falls back to textStyleButtonDefault, but
                        // a null retryButtonStyle is passed on as null.
                        MyAISolidButton(
                            modifier = retryModifier,
                            text = retryText.getString(),
                            enabled = enableRetry,
                            textStyle = retryTextStyle ?: textStyleButtonDefault,
                            style = retryButtonStyle,
                            onClick = { onRetryClick() }
                        )
                    }
                }
            )
        }
    )
}

/**
 * Uses the deprecated composable with a drawable icon and the same text for title and desc, so
 * both text rows render under the 120dp image.
 */
@Preview
@Composable
fun NoPayslipComponentPreview() {
    CommonErrorComponent(
        data = IconData(
            iconRes = R.drawable.ic_no_doc
        ),
        title = Label(string = "No Payslip Found"),
        desc = Label(string = "No Payslip Found")
    )
}
