/*
 * Draws a bordered pill picker with one or two tappable halves, each showing a label line, an
 * optional value line and an optional trailing image. InputPicker first folds its many alias
 * parameters into one value per setting. It then lays out a Row with a left InputField and, when
 * the right half is shown, a divider and a right InputField. InputField picks its text colors from
 * the enabled flag and from whether a value is present. Tapping a disabled half still goes through
 * the ripple modifier, but its handler is not called.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Rounds only the end corners, with the same 44dp radius as the outer border, so the right half's
 * ripple follows the pill's right edge.
 */
val rightShape = RoundedCornerShape(
    topEnd = 44.dp,
    bottomEnd = 44.dp,
)

/**
 * Declared on RowScope so it can take a weight share of the row. fillMaxHeight works because
 * InputPicker gives the row an intrinsic minimum height.
 */
@Composable
fun RowScope.InputField(
    modifier: Modifier = Modifier,
    value: String?,
    placeholder: String,
    style: InputPickerStyleItem,
    iconUrl: String?,
    enabled: Boolean,
    iconSize: Dp? = null,
    imagePadding: PaddingValues = PaddingValues(end = 10.dp)
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .weight(1F),
        contentAlignment = Alignment.CenterStart,
    ) {
        // animateContentSize animates the height change when the value line appears or disappears.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            // Placeholder or Label
            val placeholderOrLabelColor = if (enabled) {
                // Example: enabled with value "" gives the placeholder color, enabled with "High"
                // gives labelColor, and disabled gives disabledLabelColor whatever the value is.
                if (value.isNullOrEmpty()) {
                    style.textFieldColors.placeholder
                } else {
                    style.textFieldColors.labelColor
                }
            } else style.textFieldColors.disabledLabelColor

            // The placeholder is always drawn. Once a value is present it acts as the label above
            // that value.
            MyAiText(
                text = placeholder,
                style = style.labelTextStyle,
                color = placeholderOrLabelColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
            )

            // Value
            if (!value.isNullOrEmpty()) {
                // InputPicker passes "" when no value alias is set, so only the label line appears
                // in that case.
                MyAiText(
                    text = value,
                    style = style.textStyle,
                    color = if (enabled) {
                        style.textFieldColors.valueColor
                    } else style.textFieldColors.disabledValueColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // Icon with proper padding and positioning
        if (!iconUrl.isNullOrBlank()) {
            // Aligned CenterEnd in the Box, so the image sits over the end of the text column. A
            // null or blank URL draws no image, and a non-null iconSize overrides style.iconSize.
            MyAiAsyncImage(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(imagePadding)
                    .size(iconSize ?: style.iconSize),
                url = iconUrl
            )
        }
    }
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [placeholderFrom] before [startLabel], [fromValue] before [value], [onLeftClick] before
 * [onStartClick]).
 */
@Composable
fun InputPicker(
    modifier: Modifier = Modifier,
    item: InputPickerStyleItem = InputPickerDefaultStyle.defaultInputPickerStyle(),
    placeholderFrom: String? = null,
    placeholderTo: String? = null,
    fromValue: String? = null,
    toValue: String? = null,
    enableLeft: Boolean? = null,
    enableRight: Boolean? = null,
    showRightItem: Boolean? = null,
    iconWithLeftTextUrl: String? = null,
    iconWithRightTextUrl: String? = null,
    onLeftClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    iconSize: Dp? = null,
    rightImagePaddings: PaddingValues? = null,
    startLabel: String? = null,
    fromLabel: String? = null,
    title: String? = null,
    label: String? = null,
    title1: String? = null,
    endLabel: String? = null,
    toLabel: String? = null,
    secondTitle: String? = null,
    title2: String? = null,
    value: String? = null,
    startValue: String? = null,
    fromSelection: String? = null,
    startDate: String? = null,
    value1: String? = null,
    endValue: String? = null,
    toSelection: String? = null,
    endDate: String? = null,
    value2: String? = null,
    secondValue: String? = null,
    isStartEnabled: Boolean? = null,
    isEndEnabled: Boolean? = null,
    isTwoInput: Boolean? = null,
    isDateExpanded: Boolean? = null,
    isDateSelectable: Boolean? = null,
    isDatePickerFocused: Boolean? = null,
    onIconClick: (() -> Unit)? = null,
    errorText: String? = null,
    onStartClick: (() -> Unit)? = null,
    onFromClick: (() -> Unit)? = null,
    onItemClick: (() -> Unit)? = null,
    onDateClicked: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onClick1: (() -> Unit)? = null,
    onEndClick: (() -> Unit)? = null,
    onToClick: (() -> Unit)? = null,
    onSecondItemClick: (() -> Unit)? = null,
    showIcon: Boolean? = null,
    showIcon2: Boolean? = null,
    icon: String? = null,
) {
    // Example: with only title = "From" and label = "X" given, title comes before label in the
    // chain, so "From" is used. With none given, "" is used.
    val placeholderFrom: String = placeholderFrom ?: startLabel ?: fromLabel ?: title ?: label ?: title1 ?: ""
    val placeholderTo: String = placeholderTo ?: endLabel ?: toLabel ?: secondTitle ?: title2 ?: ""
    val fromValue: String = fromValue ?: value ?: startValue ?: fromSelection ?: startDate ?: value1 ?: ""
    val toValue: String = toValue ?: endValue ?: toSelection ?: endDate ?: value2 ?: secondValue ?: ""
    // Both enable flags default to true, so a half is only disabled when the first non-null alias
    // is false.
    val enableLeft: Boolean = enableLeft ?: isStartEnabled ?: isDateSelectable ?: true
    val enableRight: Boolean = enableRight ?: isEndEnabled ?: isDatePickerFocused ?: true
    // Example: showRightItem = null and isTwoInput = false gives false, so only the left half is
    // drawn and it becomes fully rounded.
    val showRightItem: Boolean = showRightItem ?: isTwoInput ?: isDateExpanded ?: true
    // The click chains end in a no-op lambda, so both handlers can always be invoked without a
    // null check.
    val onLeftClick: (() -> Unit) = onLeftClick ?: onStartClick ?: onFromClick ?: onItemClick ?: onDateClicked ?: onClick ?: onClick1 ?: {}
    val onRightClick: (() -> Unit) = onRightClick ?: onEndClick ?: onToClick ?: onSecondItemClick ?: onIconClick ?: {}
    // showIcon/showIcon2 false hide a field's given icon; [icon] is the first field's own icon.
    val iconWithLeftTextUrl: String? = iconWithLeftTextUrl?.takeIf { showIcon != false } ?: icon
    // Unlike the left URL, this one has no fallback. Example: with iconWithLeftTextUrl = "a",
    // showIcon = false and icon = "b", the left URL becomes "b". With iconWithRightTextUrl = "c"
    // and showIcon2 = false, the right URL becomes null.
    val iconWithRightTextUrl: String? = iconWithRightTextUrl?.takeIf { showIcon2 != false }

    // Used only for the outer border, which stays fully rounded whether one or two halves are
    // shown.
    val shape = RoundedCornerShape(size = 44.dp)
    // The left half is only fully rounded when it stands alone
    val leftShape = RoundedCornerShape(
        topStart = 44.dp,
        topEnd = if (showRightItem) 0.dp else 44.dp,
        bottomEnd = if (showRightItem) 0.dp else 44.dp,
        bottomStart = 44.dp,
    )
    // IntrinsicSize.Min bounds the row's height by its content, at least 72dp. That gives the
    // fillMaxHeight fields and the divider a finite height to stretch to.
    Row(
        modifier
            .defaultMinSize(minHeight = 72.dp)
            .border(1.dp, LocalColors.current.borderColor, shape)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // The padding comes after the clickable modifier, so the ripple covers the 32dp start
        // inset. The click guard checks enableLeft each time, so a disabled half ripples but does
        // nothing.
        InputField(
            modifier = Modifier
                .weight(1F)
                .myAiRippleClickable(
                    shape = leftShape,
                    onClick = { if (enableLeft) onLeftClick() }
                )
                .padding(start = 32.dp),
            value = fromValue,
            placeholder = placeholderFrom,
            style = item,
            iconUrl = iconWithLeftTextUrl,
            enabled = enableLeft,
            iconSize = iconSize
        )

        // The divider and the right field are added only together, and leftShape squares its end
        // corners to meet them.
        if (showRightItem) {
            // Takes 40dp of row width, 8dp of which is horizontal padding on each side, leaving
            // the rest to the two weighted fields.
            VerticalDivider(
                modifier = Modifier
                    .width(40.dp)
                    .padding(horizontal = 8.dp),
                color = LocalColors.current.borderColor,
            )
            // A null rightImagePaddings falls back to PaddingValues(end = 10.dp), which matches
            // InputField's own default.
            InputField(
                modifier = Modifier
                    .weight(1F)
                    .myAiRippleClickable(
                        shape = rightShape,
                        onClick = { if (enableRight) onRightClick() }
                    )
                    .padding(start = 8.dp),
                value = toValue,
                placeholder = placeholderTo,
                style = item,
                iconUrl = iconWithRightTextUrl,
                enabled = enableRight,
                iconSize = iconSize,
                imagePadding = rightImagePaddings ?: PaddingValues(end = 10.dp)
            )
        }
    }
    // An error text, where given, is shown under the picker.
    if (!errorText.isNullOrEmpty()) {
        // Uses the left field's 32dp start inset so the error text lines up with the left label.
        // The label style is drawn in red450.
        MyAiText(
            text = errorText,
            style = item.labelTextStyle,
            color = LocalColors.current.red450,
            modifier = Modifier.padding(start = 32.dp, top = 4.dp)
        )
    }
}

/**
 * Preview of the two-half picker with the left half disabled, so the left half shows disabled
 * colors and ignores taps.
 */
@Composable
@Preview
fun InputPickerPreview() {
    Box(
        Modifier.padding(16.dp)
    ) {
        // The empty icon URLs are blank, so neither half draws an image.
        InputPicker(
            placeholderFrom = "Priority",
            placeholderTo = "Time off Type",
            fromValue = "High",
            toValue = "Full Day",
            enableLeft = false,
            enableRight = true,
            showRightItem = true,
            iconWithLeftTextUrl = "",
            iconWithRightTextUrl = "",
            onLeftClick = {},
            onRightClick = {},
        )
    }
}
