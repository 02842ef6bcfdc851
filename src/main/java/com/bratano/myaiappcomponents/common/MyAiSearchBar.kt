/*
 * Renders a single-line search input whose text the caller owns: the resolved text goes into the
 * field, and edits come back out only through the resolved onValueChange. MyAiSearchBar first
 * reduces its many alternative parameters to one value per role with elvis chains. It then draws a
 * full-width Box painted with the style's container colour and shape, and inside it a
 * BasicTextField decorated by the Material 3 DecorationBox. Taps on the leading or trailing icon
 * first send an empty string through onValueChange and then fire the back or clear callback.
 * SearchTextFieldPreview binds the bar to remembered local state so it can be tried in the IDE
 * preview.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.noRippleClickable

/**
 * A reusable and customizable search bar composable.
 *
 * This composable renders a `BasicTextField` wrapped in a `TextFieldDefaults.DecorationBox`
 * to provide a styled search input. It supports various appearances based on the provided style,
 * including custom text styles, colors, shapes, and optional leading/trailing icons.
 *
 * @param modifier The modifier to be applied to the outer container of the search bar.
 * @param placeholderText The hint text displayed when the input field is empty.
 * @param text The current value of the search input.
 * @param leadingIcon Optional icon displayed at the start of the search bar (e.g., search icon).
 * @param showLeadingIcon Whether to show the leading icon.
 * @param trailingIcon Optional icon shown at the end of the search bar (e.g., clear button).
 * @param showTrailingIcon Whether to always show the trailing icon even when [text] is empty.
 * @param style The [SearchTextFieldStyle] that defines colors, shapes, text styles, and icon sizes.
 * @param enabled Controls whether the text field is enabled for user interaction.
 * @param onValueChange Callback invoked when the input text changes.
 * @param onClear Callback invoked when the trailing icon is clicked.
 * @param onBackPressed Callback invoked when the leading icon is clicked.
 *
 * Example Usage:
 * ```
 * MyAiSearchBar(
 *     text = myQuery,
 *     onValueChange = { myQuery = it },
 *     onClear = { myQuery = "" },
 *     onBackPressed = { navController.popBackStack() }
 * )
 * ```
 *
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [placeholderText] before [placeholder], [text] before [value], [onClear] before
 * [onClearClick]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyAiSearchBar(
    modifier: Modifier = Modifier.Companion,
    placeholderText: String? = null,
    text: String? = null,
    leadingIcon: IconData? = null,
    showLeadingIcon: Boolean = true,
    trailingIcon: IconData? = null,
    showTrailingIcon: Boolean? = null,
    style: SearchTextFieldStyle = SearchTextFieldStyleDefaults.defaultSearchTextFieldStyle(),
    enabled: Boolean = true,
    onValueChange: ((String) -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    placeholder: String? = null,
    hint: String? = null,
    label: String? = null,
    placeHolder: String? = null,
    labelText: String? = null,
    placeHolderText: String? = null,
    searchLabel: String? = null,
    hintText: String? = null,
    value: String? = null,
    searchText: String? = null,
    searchQuery: String? = null,
    searchTxt: String? = null,
    searchValue: String? = null,
    iconData: IconData? = null,
    leadingIconData: IconData? = null,
    leadingImg: IconData? = null,
    placeHolderIcon: IconData? = null,
    icon: IconData? = null,
    startIcon: IconData? = null,
    startIconData: IconData? = null,
    trailingImg: IconData? = null,
    closeIconData: IconData? = null,
    crossIconData: IconData? = null,
    crossIcon: IconData? = null,
    endIcon: IconData? = null,
    endIconData: IconData? = null,
    isTrailingIcon: Boolean? = null,
    showClearIcon: Boolean? = null,
    isSearching: Boolean? = null,
    isBackNavigation: Boolean? = null,
    onTextChanged: ((String) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
    onSearchTextChanged: ((String) -> Unit)? = null,
    onSearchTextValueChanged: ((String) -> Unit)? = null,
    onClearClick: (() -> Unit)? = null,
    onSearchCrossClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onClearChange: (() -> Unit)? = null,
    onCrossClicked: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onCloseCTAAction: (() -> Unit)? = null,
    onEndIconClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    isEditable: Boolean? = null,
    isVisible: Boolean? = null,
    onQueryChange: ((String) -> Unit)? = null,
    onDetailsClicked: ((String) -> Unit)? = null,
    onClearQuery: (() -> Unit)? = null,
    onSearch: (() -> Unit)? = null,
    onSearchClick: (() -> Unit)? = null,
    onRightTextClick: (() -> Unit)? = null,
    onVoiceInputClick: (() -> Unit)? = null,
    onBoxClick: (() -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
) {
    // Hidden bar: nothing is drawn.
    if (isVisible == false) return
    // isEditable overrides enabled whenever it is non-null, so passing isEditable = false disables
    // input even when enabled is true; a null isEditable keeps the enabled argument.
    val enabled: Boolean = isEditable ?: enabled
    // The keyboard's search action.
    val onSearch: (() -> Unit) = onSearch ?: onSearchClick ?: onRightTextClick ?: onVoiceInputClick ?: onBoxClick ?: {}
    // When every placeholder alias is null, the literal "Search" is shown. For example,
    // placeholder = "Find" and hint = "Name" resolve to "Find", unless placeholderText is also
    // set.
    val placeholderText: String = placeholderText ?: placeholder ?: hint ?: label ?: placeHolder ?: labelText ?: placeHolderText ?: searchLabel ?: hintText ?: "Search"
    // With no text alias given, the field starts and stays empty. The placeholder then shows, and
    // the trailing icon is hidden unless showTrailingIcon resolves to true.
    val text: String = text ?: value ?: searchText ?: searchQuery ?: searchTxt ?: searchValue ?: ""
    // The leading icon can stay null after the chain; the leading slot then draws nothing even
    // while showLeadingIcon is true.
    val leadingIcon: IconData? = leadingIcon ?: iconData ?: leadingIconData ?: leadingImg ?: placeHolderIcon ?: icon ?: startIcon ?: startIconData
    val trailingIcon: IconData? = trailingIcon ?: trailingImg ?: closeIconData ?: crossIconData ?: crossIcon ?: endIcon ?: endIconData
    // isSearching also counts as a trailing-icon flag here. The false default means the trailing
    // icon appears only while text is non-empty.
    val showTrailingIcon: Boolean = showTrailingIcon ?: isTrailingIcon ?: showClearIcon ?: isSearching ?: false
    // onDetailsClicked is also accepted as a text-change callback. If no alias is given, edits go
    // to the empty lambda, and because value is bound to the caller's text, typing leaves the
    // field unchanged.
    val onValueChange: ((String) -> Unit) = onValueChange ?: onTextChanged ?: onTextChange ?: onSearchTextChanged ?: onSearchTextValueChanged ?: onQueryChange ?: onDetailsClicked ?: {}
    // Even when no clear callback is supplied, tapping the trailing icon still passes "" to
    // onValueChange, so a caller that stores the text sees it cleared.
    val onClear: (() -> Unit) = onClear ?: onClearClick ?: onSearchCrossClick ?: onCloseClick ?: onClearChange ?: onCrossClicked ?: onClose ?: onCloseCTAAction ?: onEndIconClick ?: onClearQuery ?: {}
    // Any back alias, or the empty default, runs after the leading icon has already cleared the
    // text.
    val onBackPressed: (() -> Unit) = onBackPressed ?: onBackClick ?: onCancelClick ?: {}

    // The container colour is painted here with style.shape as well as inside the DecorationBox,
    // which uses the same colour when focused and unfocused. disabledContainerColor therefore
    // applies only to the inner decoration layer, drawn over this background.
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1.0f)
            .background(
                color = style.containerColor,
                shape = style.shape,
            )
    ) {
        // ImeAction.Search together with KeyboardActions(onSearch) makes the keyboard's search key
        // call the resolved onSearch. singleLine keeps the input to one line. contentPadding of
        // 0.dp horizontally, set below, removes the Material default side insets, so the icon
        // paddings here and the 10.dp end padding set the spacing.
        BasicTextField(value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth(fraction = 1.0f)
                .padding(end = 10.dp),
            enabled = enabled,
            readOnly = false,
            textStyle = style.contentTextStyle,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(value = text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    isError = false,
                    placeholder = {
                        MyAiText(
                            text = placeholderText,
                            style = style.placeholderTextStyle,
                            color = style.placeholderColor,
                            modifier = Modifier.Companion,
                        )
                    },
                    leadingIcon = {
                        if (showLeadingIcon) {
                            // A non-null icon model is loaded through MyAiAsyncImage and takes
                            // priority. Only when it is null is the drawable iconRes painted
                            // through MyAiIcon; if both are null, nothing is drawn. Both variants
                            // give a circular ripple on tap, so a back action also empties the
                            // query first.
                            leadingIcon?.let { data ->
                                data.icon?.let { icon ->
                                    MyAiAsyncImage(
                                        modifier = Modifier
                                            .padding(start = 10.dp)
                                            .size(style.iconSize)
                                            .align(Alignment.CenterStart)
                                            .myAiRippleClickable(shape = CircleShape) { onValueChange("").also { onBackPressed() } },
                                        model = icon,
                                    )
                                } ?: data.iconRes?.let { iconRes ->
                                    MyAiIcon(
                                        painter = painterResource(iconRes),
                                        modifier = Modifier
                                            .padding(start = 15.dp)
                                            .myAiRippleClickable(shape = CircleShape) { onValueChange("").also { onBackPressed() } }
                                    )
                                }
                            }
                        }
                    },
                    trailingIcon = {
                        if (text.isNotEmpty() || showTrailingIcon) {
                            // Visibility follows text.isNotEmpty() || showTrailingIcon. For
                            // example, text "" with the flag false hides the icon, while text "a"
                            // shows it. As on the leading side, the model is preferred over
                            // iconRes, but taps here use noRippleClickable, so clearing gives no
                            // ripple feedback.
                            trailingIcon?.let { data ->
                                data.icon?.let { icon ->
                                    MyAiAsyncImage(
                                        modifier = Modifier
                                            .padding(start = 5.dp)
                                            .size(style.iconSize)
                                            .align(Alignment.CenterEnd)
                                            .noRippleClickable { onValueChange("").also { onClear() } },
                                        model = icon,
                                    )
                                } ?: data.iconRes?.let { iconRes ->
                                    MyAiIcon(
                                        painter = painterResource(iconRes),
                                        modifier = Modifier
                                            .noRippleClickable { onValueChange("").also { onClear() } }
                                    )
                                }
                            }
                        }
                    },
                    shape = style.shape,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = style.focusedTextColor,
                        unfocusedTextColor = style.unfocusedTextColor,
                        disabledTextColor = style.disabledTextColor,
                        focusedContainerColor = style.containerColor,
                        unfocusedContainerColor = style.containerColor,
                        disabledContainerColor = style.disabledContainerColor,
                        focusedIndicatorColor = style.borderColor,
                        unfocusedIndicatorColor = style.borderColor,
                        disabledIndicatorColor = style.disabledIndicatorColor,
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp),
                )
            })
    }
}

/**
 * Shows the bar over the theme background with a search icon, a close icon and a sample
 * placeholder.
 */
@Preview
@Composable
fun SearchTextFieldPreview() {
    // State remembered across recompositions lets typed characters flow back into the bar through
    // onValueChange.
    var newText by remember { mutableStateOf("") }
    // Fills the preview surface with LocalColors' background so the bar's container colour can be
    // seen against it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalColors.current.background,
                shape = RectangleShape,
            )
    ) {
        // showTrailingIcon = true keeps the close icon visible even while newText is empty.
        // onClear is empty, yet tapping the close icon still resets newText, because
        // onValueChange("") runs first.
        MyAiSearchBar(
            modifier = Modifier.padding(horizontal = 20.dp),
            placeholderText = "Search request by Name/Email ID",
            text = newText,
            leadingIcon = IconData(iconRes = R.drawable.icon_search_dark),
            trailingIcon = IconData(iconRes = R.drawable.ic_close),
            showTrailingIcon = true,
            enabled = true,
            onValueChange = {
                newText = it
            },
            onClear = {
            },
            onBackPressed = {
            },
        )
    }
}
