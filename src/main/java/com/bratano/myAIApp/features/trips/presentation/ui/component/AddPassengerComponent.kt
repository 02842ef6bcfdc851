/*
 * Draws an editable contact form for each non-employee passenger in a list: a header row with
 * avatar and name, a phone field with a tappable country-code widget, and an email field. The
 * fields keep no text of their own; each keystroke goes to onMobileNumberChange or onEmailChange
 * with the passenger, and the field shows whatever the caller's list holds on the next
 * recomposition. Tapping the country-code widget calls onClick with that passenger. One
 * interaction source is shared by every field, so focus anywhere in the form changes the label
 * style of all fields together. LeadingIconComponent draws the flag, code, arrow and divider
 * inside the phone field, and the preview feeds in three identical sample passengers.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Stateless list form. The caller must write each reported value back into list, or typed text
 * will not appear. When list is null or has no non-employee entries, only the empty scrolling
 * column is drawn.
 */
@Composable
fun AddPassengerComponent(
    modifier: Modifier = Modifier,
    list: List<PassengersUIData.PassengerDetail>?,
    style: AddPassengerComponentStyle = DefaultAddPassengerComponentStyle.defaultStyle(),
    onClick: (PassengersUIData.PassengerDetail) -> Unit = {},
    onMobileNumberChange: (PassengersUIData.PassengerDetail, String) -> Unit,
    onEmailChange: (PassengersUIData.PassengerDetail, String) -> Unit

) {

    // A single source is passed to both text fields of every passenger. Focus events from any of
    // them land here, so the whole form reads as focused or unfocused as one.
    val interactionSource = remember { MutableInteractionSource() }
    // True while any field using the shared source holds focus. Every label then switches from
    // placeholderStyle to label style, not just the label of the focused field.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Used by the Done key action of both fields. Clearing focus ends the focus interaction, so
    // isFocused falls back to false and all labels return to the placeholder style.
    val focusManager = LocalFocusManager.current

    // Modifier order matters here. The horizontal padding is applied before verticalScroll, so it
    // stays fixed outside the scrolled area. The bottom padding is applied after it, so it becomes
    // part of the scrolled content and the last passenger can scroll 40dp clear of the bottom
    // edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start

    ) {
        // The safe call draws nothing for a null list. Each passenger becomes one child of the
        // outer column, spaced 32dp apart.
        list?.forEach {
            // The comparison is with false, so an entry whose isEmployee is null is skipped just
            // like a true one. Skipped entries emit nothing, so no extra 32dp gap is left behind.
            if (it.isEmployee == false) {
                // Each passenger block stacks the header row, the phone field and the email field
                // 16dp apart. The email field below repeats the phone field's shape, colours,
                // shared focus and Done handling. It differs only in the Email keyboard type, its
                // own label and value, and having no leading widget.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header row with the avatar and the name, centred vertically so the 34dp
                    // avatar lines up with the text.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The size is set before the clip, so the image is cropped to a 34dp
                        // circle. ContentScale.Crop fills that circle without distorting a
                        // non-square image.
                        MyAIAsyncIconOrImage(
                            modifier = Modifier
                                .size(34.dp)
                                .clip(CircleShape),
                            iconData = it.avatar,
                            contentScale = ContentScale.Crop
                        )
                        // The 12dp start padding is the only gap between the avatar and the name,
                        // because the row uses Arrangement.Start with no spacing.
                        MyAiText(
                            modifier = Modifier.padding(start = 12.dp),
                            text = it.passengerName,
                            style = style.profileNameStyle
                        )
                    }
                    // A controlled field. A null number shows as empty text, and onValueChange
                    // reports the new text with the same passenger object `it` without storing it.
                    // The clip comes before the border and background, so the rectangular white
                    // background is cut to the 6dp rounded corners. All indicator colours are
                    // transparent, so the border is the only outline. maxLines = 1 keeps the field
                    // to a single line.
                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .border(
                                width = 1.dp,
                                color = LocalColors.current.borderColor,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .background(LocalColors.current.white, shape = RectangleShape)
                            .padding(vertical = 0.dp, horizontal = 0.dp),
                        value = it.passengerPhoneNo.orEmpty(),
                        interactionSource = interactionSource,
                        textStyle = style.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                            }
                        ),
                        onValueChange = { value ->
                            onMobileNumberChange.invoke(it, value)
                        },
                        label = {
                            MyAiText(
                                modifier = Modifier.padding(bottom = 4.dp),
                                text = it.labelPhoneNo?.getString().orEmpty(),
                                style = if (isFocused) style.label else style.placeholderStyle
                            )
                        },
                        leadingIcon = {

                            val code = it.countryCode.orEmpty()
                            LeadingIconComponent(
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 4.dp)
                                    .myAiRippleClickable {
                                        // The ripple-clickable covers the whole leading widget,
                                        // including flag, code, arrow and divider. A tap hands
                                        // back this passenger, not a country code, so the caller
                                        // decides what to change.
                                        onClick(it)
                                    },
                                text = it.countryFlag,
                                subtitle = code,
                                leadingIcon = it.iconDownArrow,
                                trailingIcon = it.iconPipe
                            )
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = LocalColors.current.white,
                            cursorColor = LocalColors.current.darkGray,
                            focusedIndicatorColor = LocalColors.current.transparent,
                            unfocusedIndicatorColor = LocalColors.current.transparent,
                            disabledIndicatorColor = LocalColors.current.transparent,
                            errorIndicatorColor = LocalColors.current.transparent,
                        ),
                        maxLines = 1
                    )

                    //Email field
                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.dp))
                            .border(
                                width = 1.dp,
                                color = LocalColors.current.borderColor,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .background(LocalColors.current.white, shape = RectangleShape)
                            .padding(vertical = 0.dp, horizontal = 0.dp),
                        value = it.passengerEmail.orEmpty(),
                        interactionSource = interactionSource,
                        textStyle = style.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                            }
                        ),
                        onValueChange = { value ->
                            onEmailChange.invoke(it, value)
                        },
                        label = {
                            MyAiText(
                                modifier = Modifier.padding(bottom = 4.dp),
                                text = it.labelEmail?.getString().orEmpty(),
                                style = if (isFocused) style.label else style.placeholderStyle
                            )
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = LocalColors.current.white,
                            cursorColor = LocalColors.current.darkGray,
                            focusedIndicatorColor = LocalColors.current.transparent,
                            unfocusedIndicatorColor = LocalColors.current.transparent,
                            disabledIndicatorColor = LocalColors.current.transparent,
                            errorIndicatorColor = LocalColors.current.transparent,
                        ),
                        maxLines = 1
                    )
                }
            }

        }
    }
}

/**
 * One horizontal strip for the phone field's leading slot. Nullable inputs are passed through to
 * the text and icon components, except the main text, which falls back to an empty string. The
 * style parameter defaults to the same default style as the form, and only its value style is used
 * here.
 */
@Composable
fun LeadingIconComponent(
    modifier: Modifier = Modifier,
    text: String?,
    subtitle: String?,
    leadingIcon: IconData?,
    trailingIcon: IconData?,
    style: AddPassengerComponentStyle = DefaultAddPassengerComponentStyle.defaultStyle(),

) {
    // The caller's modifier is applied to the row itself. Padding and click handling passed in by
    // AddPassengerComponent therefore wrap all four children as one tap target.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the passed text in a fixed 20sp typography style rather than the style object.
        // From the form, this is the passenger's country flag.
        MyAiText(
            text = text ?: "",
            style = NunitoSansTypographyStyles.font20W400
        )
        // The code is drawn with style.value, the same style as the typed number, so the prefix
        // and the digits match.
        MyAiText(
            text = subtitle,
            style = style.value,
        )
        // Despite the parameter name, this icon is drawn third, after the code, as a 16dp square.
        // The form passes the down-arrow icon here.
        MyAIAsyncIconOrImage(
            modifier = Modifier.size(16.dp),
            iconData = leadingIcon
        )
        // A 1dp-wide, 16dp-tall image. The form passes the pipe icon here, giving a thin vertical
        // divider before the number text.
        MyAIAsyncIconOrImage(
            modifier = Modifier.size(height = 16.dp, width = 1.dp),
            iconData = trailingIcon
        )
    }
}

/**
 * Preview only. All callbacks are no-ops, so typing in the preview cannot change the fixed sample
 * values.
 */
@Preview
@Composable
private fun AddPassengerComponentPreview() {
    AddPassengerComponent(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White, shape = RectangleShape),
        list = List(3) {
            // List(3) runs this builder once for each index 0 to 2, giving three identical
            // passengers with the same primeId. isEmployee is left to the model's default, and an
            // entry is drawn only when that value is false.
            PassengersUIData.PassengerDetail(
                primeId = "dss",
                countryCode = "+91",
                countryFlag = "",
                avatar = IconData(""),
                passengerName = "John Smith",
                passengerPhoneNo = "9988776655",
                passengerEmail = "test@test.com",
                labelEmail = Label(text = "Email"),
                labelPhoneNo = Label(text = "Mobile"),
                iconDownArrow = IconData(),
                iconPipe = IconData(),
                priorities = emptyList(),
                viewAction = null
            )
        },
        onMobileNumberChange = { _, _ -> },
        onEmailChange = { _, _ -> },
    )
}
