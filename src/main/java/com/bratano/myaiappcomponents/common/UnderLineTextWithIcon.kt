/*
 * Draws a horizontal row of an optional left icon, underlined text and an optional right icon, and
 * the whole row takes clicks with a ripple. The deprecated version takes plain strings for the
 * text and icon sources, and the newer one takes Label and IconData. Both first collapse their
 * many alias parameters into one value per role with elvis chains. They then fall back to the
 * shared textStyleDefault and to the theme's darkGray from LocalColors. The preview renders the
 * deprecated version.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Both composables use this style when no style alias is given, and copy it before overriding
 * color and decoration.
 */
val textStyleDefault: TextStyle = nunitoSansTypographyStyles.font14W700

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [text] before [textValue], [textStyle] before [style]).
 */
@Composable
@Deprecated("")
fun UnderlinedTextWithIcon(
    modifier: Modifier = Modifier,
    textModifier: Modifier?=null,
    text: String? = null,
    iconSpaceEnd: Dp = 4.dp,
    iconSpaceStart: Dp = 4.dp,
    iconLeft: String? = null,
    iconRight: String? = null,
    textStyle: TextStyle? = null,
    textColor: Color? = null,
    rightIconSize: Dp? = null,
    onClick: (() -> Unit)? = null,
    onRightIconClick: (() -> Unit)? = null,
    textValue: String? = null,
    textPackage: String? = null,
    icon: String? = null,
    iconUrl: String? = null,
    iconId: String? = null,
    style: TextStyle? = null,
    underlineTextStyle: TextStyle? = null,
    iconSize: Dp? = null,
    actionType: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
) {
    // If none of the three text aliases is given, the text becomes an empty string, so the row
    // still lays out with an empty label.
    val text: String = text ?: textValue ?: textPackage ?: ""
    // A null result means no right spacer and no right image are drawn at all.
    val iconRight: String? = iconRight ?: icon ?: iconUrl ?: iconId
    val textStyle: TextStyle? = textStyle ?: style ?: underlineTextStyle
    // The right icon defaults to 14.dp, while the left icon here is always 20.dp.
    val rightIconSize: Dp = rightIconSize ?: iconSize ?: 14.dp
    // The fallback is a no-op lambda, so the row stays ripple-clickable even when no handler is
    // given.
    val onClick: (() -> Unit) = onClick ?: actionType ?: {}
    val onRightIconClick: (() -> Unit) = onRightIconClick ?: onIconClick ?: {}

    val style = textStyle ?: textStyleDefault
    Row(
        modifier = modifier.myAiRippleClickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only null skips the left icon and spacer. An empty string still draws both, as the
        // preview does.
        iconLeft?.let {
            MyAiAsyncImage(
                modifier = Modifier.size(20.dp),
                imageUrl = it
            )
            Spacer(modifier = Modifier.width(iconSpaceStart))
        }

        // The underline is always forced, whatever decoration the chosen style had. Without a
        // textModifier, the text is capped at 120.dp wide.
        MyAiText(
            text,
            style = style.copy(
                color = textColor ?: LocalColors.current.darkGray,
                textDecoration = TextDecoration.Underline
            ),
            modifier = textModifier ?: Modifier.widthIn(max = 120.dp).wrapContentWidth()
        )

        // This image has its own clickable, so taps on it go to onRightIconClick and not to the
        // row's onClick.
        iconRight?.let {
            Spacer(modifier = Modifier.width(iconSpaceEnd))
            MyAiAsyncImage(
                modifier = Modifier
                    .size(rightIconSize)
                    .clickable(onClick = { onRightIconClick() }),
                imageUrl = it
            )
        }
    }
}



/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [text] before [label], [iconRight] before [iconData], [textStyle] before [style]).
 */
@Composable
fun UnderlinedTextWithIconData(
    modifier: Modifier = Modifier,
    textModifier: Modifier? = null,
    text: Label? = null,
    iconSpaceEnd: Dp = 4.dp,
    iconSpaceStart: Dp = 4.dp,
    iconLeft: IconData? = null,
    iconRight: IconData? = null,
    textStyle: TextStyle? = null,
    textColor: Color? = null,
    rightIconSize: Dp? = null,
    leftIconSize: Dp = 20.dp,
    modifierForTitle: Modifier? = null,
    textMargin: Modifier? = null,
    buttonMod: Modifier? = null,
    label: Label? = null,
    title: Label? = null,
    buttonText: Label? = null,
    primaryText: Label? = null,
    underLinedTextResource: Label? = null,
    value: Label? = null,
    textData: Label? = null,
    cardItem: Label? = null,
    iconData: IconData? = null,
    icon: IconData? = null,
    data: IconData? = null,
    rightIcon: IconData? = null,
    trailingIcon: IconData? = null,
    style: TextStyle? = null,
    primaryTextStyle: TextStyle? = null,
    titleTextStyles: TextStyle? = null,
    color: Color? = null,
    iconSize: Dp? = null,
    onUnderLinedTextClick: (() -> Unit)? = null,
    onText: (() -> Unit)? = null,
    onUnderlinedTextClick: (() -> Unit)? = null,
    onClickAction: (() -> Unit)? = null,
    mod: Modifier? = null,
    boxModifier: Modifier? = null,
    onClick: (() -> Unit)? = null,
) {
    // Because modifier has a non-null default, it has to come last in this chain; otherwise mod
    // and boxModifier could never win.
    val modifier: Modifier = mod ?: boxModifier ?: modifier
    val textModifier: Modifier? = textModifier ?: modifierForTitle ?: textMargin ?: buttonMod
    // When all nine aliases are null, the text stays null and is drawn as an empty string below.
    val text: Label? = text ?: label ?: title ?: buttonText ?: primaryText ?: underLinedTextResource ?: value ?: textData ?: cardItem
    val iconRight: IconData? = iconRight ?: iconData ?: icon ?: data ?: rightIcon ?: trailingIcon
    val textStyle: TextStyle? = textStyle ?: style ?: primaryTextStyle ?: titleTextStyles
    val textColor: Color? = textColor ?: color
    val rightIconSize: Dp = rightIconSize ?: iconSize ?: 14.dp
    // For example, if only onClickAction is given, the four earlier entries are null and
    // onClickAction runs on a row tap.
    val onClick: (() -> Unit) = onClick ?: onUnderLinedTextClick ?: onText ?: onUnderlinedTextClick ?: onClickAction ?: {}


    val style = textStyle ?: textStyleDefault
    Row(
        modifier = modifier.myAiRippleClickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconLeft?.let {
            // Unlike the deprecated version, the left icon size here comes from leftIconSize,
            // which defaults to 20.dp.
            MyAIAsyncIconOrImage(
                modifier = Modifier.size(leftIconSize),
                imageData = it
            )

            Spacer(modifier = Modifier.width(iconSpaceStart))
        }

        // Without a textModifier, the text only wraps its content and has no 120.dp cap.
        MyAiText(
            text?.getString()?:"",
            style = style.copy(
                color = textColor ?: LocalColors.current.darkGray,
                textDecoration = TextDecoration.Underline
            ),
            modifier = textModifier ?: Modifier.wrapContentWidth()
        )

        // The right icon has no click handler of its own, so taps on it fall within the row's
        // clickable area and reach onClick.
        iconRight?.let {
            Spacer(modifier = Modifier.width(iconSpaceEnd))
            MyAIAsyncIconOrImage(
                modifier = Modifier
                    .size(rightIconSize),
                imageData = it
            )
        }
    }
}

@Preview
@Composable
fun UnderlinedTextWithIconPreview() {
    // The empty icon strings are non-null, so both icon branches and both spacers are drawn.
    UnderlinedTextWithIcon(
        text = "Load Info Available In 13h 32mins",
        iconRight = "",
        iconLeft = "",
        textStyle = textStyleDefault,
    )
}
