/*
 * Wraps a screen in a Material 3 Scaffold whose header is a TopAppBar with a title, an optional
 * sub title, a navigation button, a small explorer image and a trailing icon. Many parameters are
 * aliases for the same setting, so the function first reduces each group to one value with a
 * first-non-null chain. It then builds one body lambda that draws the chosen content and overlays
 * the loader on top of it, and passes that body to Scaffold. A preview at the end renders a
 * minimal header.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

/**
 * Wraps a screen in a Scaffold with an optional header. The content lambda receives the Scaffold's
 * padding and should apply it so it does not sit under the header.
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [title] before [label], [navigationIcon] before [icon], [onNavigationIconClick] before
 * [onBackClick]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable

fun MyAiTopBar(
    modifier: Modifier = Modifier,
    title: Label?=null,
    navigationIcon: IconData?=null,
    explorerIcon: String?=null,
    showNavigationIcon: Boolean? = null,
    showExplorerIcon:Boolean=false,
    showDivider:Boolean=false,
    titleStyle: TextStyle?=airIndiaVariablesStyles.heading.copy(color = LocalColors.current.darkGray),
    onExplorerIconClick: () -> Unit={},
    onNavigationIconClick: (() -> Unit)? = null,
    isToShowHeader: Boolean=true,
    label: Label? = null,
    icon: IconData? = null,
    leadingIcon: IconData? = null,
    backIcon: IconData? = null,
    iconData: IconData? = null,
    leftIcon: IconData? = null,
    leftIconData: IconData? = null,
    navIcon: IconData? = null,
    appIcon: IconData? = null,
    iconBack: IconData? = null,
    showBack: Boolean? = null,
    showBackButton: Boolean? = null,
    showBackIcon: Boolean? = null,
    onBackClick: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onLeftIconClick: (() -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    actionButtonOneOnClick: (() -> Unit)? = null,
    mainText: Label? = null,
    labelText: Label? = null,
    subTitle: Label? = null,
    centerTitle: Boolean? = null,
    prefixIconData: IconData? = null,
    leadingIconData: IconData? = null,
    leftButton: IconData? = null,
    startIconData: IconData? = null,
    endIconData: IconData? = null,
    onPrefixClick: (() -> Unit)? = null,
    onClickLeftButton: (() -> Unit)? = null,
    onNavClick: (() -> Unit)? = null,
    onLeadingTrailingIconClick: (() -> Unit)? = null,
    leadingIconOnClick: (() -> Unit)? = null,
    shouldAddSystemNavigationBar: Boolean? = null,
    innerPadding: (@Composable (PaddingValues) -> Unit)? = null,
    titleBarTransparent: Boolean = false,
    leadingBtnVisibility: Boolean? = null,
    onLeadingBtnClick: (() -> Unit)? = null,
    titleText: Label? = null,
    navigationIconResId: IconData? = null,
    onNavigateToSettings: (() -> Unit)? = null,
    showActionIcon: Boolean? = null,
    actionIconClickListener: (() -> Unit)? = null,
    navigationIconClickListener: (() -> Unit)? = null,
    externalLoaderVisibility: Boolean = false,
    scrollableContent: (@Composable ColumnScope.() -> Unit)? = null,
    actionIcon: String? = null,
    isTitleCentered: Boolean? = null,
    content: (@Composable (PaddingValues) -> Unit)? = null,
) {
    // Earlier names in the chain win: with title null, label "A" and mainText "B", the bar shows
    // "A". If every title name is null, the header shows an empty title.
    val title: Label? = title ?: label ?: mainText ?: labelText ?: titleText
    // navigationIconResId is checked second, ahead of icon, even though it is declared much later.
    // The result can still be null, and it is then passed as is to MyAIAsyncIconOrImage.
    val navigationIcon: IconData? = navigationIcon ?: navigationIconResId ?: icon ?: leadingIcon ?: backIcon ?: iconData ?: leftIcon ?: leftIconData ?: navIcon ?: appIcon ?: iconBack ?: prefixIconData ?: leadingIconData ?: leftButton ?: startIconData
    // The first non-null flag decides, so an explicit false stops the chain: showNavigationIcon
    // null, showBack false and showBackButton true give false. When every flag is null the button
    // is shown.
    val showNavigationIcon: Boolean = showNavigationIcon ?: showBack ?: showBackButton ?: showBackIcon ?: leadingBtnVisibility ?: true
    // A non-null showActionIcon overrides both other inputs: showActionIcon false with actionIcon
    // "x" hides the image. Otherwise a given actionIcon is enough to show it.
    val showExplorerIcon: Boolean = showActionIcon ?: (showExplorerIcon || actionIcon != null)
    // The chain ends on the non-null onExplorerIconClick parameter, so the result always has a
    // value.
    val onExplorerIconClick: () -> Unit = onNavigateToSettings ?: actionIconClickListener ?: onExplorerIconClick
    // navigationIconClickListener is tried second, out of declaration order. The final {} means
    // the navigation button stays clickable even when no handler is passed.
    val onNavigationIconClick: (() -> Unit) = onNavigationIconClick ?: navigationIconClickListener ?: onBackClick ?: onBack ?: onLeftIconClick ?: onBackPressed ?: onIconClick ?: onClick ?: onBackClicked ?: onNavigationClick ?: actionButtonOneOnClick ?: onPrefixClick ?: onClickLeftButton ?: onNavClick ?: onLeadingTrailingIconClick ?: leadingIconOnClick ?: onLeadingBtnClick ?: {}
    // Scrollable content is laid out in a scrolling column under the bar; the external loader is
    // drawn over the content while visible.
    val scrollableBody: (@Composable (PaddingValues) -> Unit)? = if (scrollableContent == null) null else { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) { scrollableContent() }
    }
    // Only one body source is used: if content is given, innerPadding and scrollableContent are
    // ignored, and with none of them the body is empty.
    val body: (@Composable (PaddingValues) -> Unit) = content ?: innerPadding ?: scrollableBody ?: {}
    // Shadows the content parameter with the wrapped body. The padding is passed through
    // unchanged, so plain content lambdas must apply it themselves, while scrollableBody applies
    // it for the caller.
    val content: (@Composable (PaddingValues) -> Unit) = { padding ->
        Box {
            body(padding)
            // The loader is drawn after the body in the same Box, so it sits on top of the
            // content.
            if (externalLoaderVisibility) MyAILoader()
        }
    }
    // The trailing icon is drawn at the end of the bar when given, and the sub title under the
    // title; the navigation bar inset is added only when asked for.
    val trailingIcon: IconData? = endIconData
    // An action icon given under that name is the explorer icon, and is then shown; a title asked
    // to be centred under isTitleCentered is centred as under centerTitle.
    val explorerIcon: String? = explorerIcon ?: actionIcon
    // A non-null centerTitle wins over isTitleCentered. The later checks use == true, so null
    // means left aligned.
    val centerTitle: Boolean? = centerTitle ?: isTitleCentered


    // The status bar padding is always applied through the modifier, and contentWindowInsets is
    // zero so those insets are not counted a second time in the content padding.
    Scaffold(
        modifier=modifier.statusBarsPadding().then(if (shouldAddSystemNavigationBar == true) Modifier.navigationBarsPadding() else Modifier),
        topBar = {
            // The header (and its optional divider) is only drawn when requested; the content is always shown
            if (isToShowHeader)
            {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The container colour comes from the theme: transparent when
                    // titleBarTransparent is set, white otherwise.
                    TopAppBar(
                        title = {
                            Row(modifier = if (centerTitle == true) Modifier.fillMaxWidth() else Modifier, horizontalArrangement = if (centerTitle == true) Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally) else Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                // When the title is centred, the Row above fills the width so its
                                // centring arrangement has room to act. Without centring, the Row
                                // only wraps its children.
                                Column(horizontalAlignment = if (centerTitle == true) Alignment.CenterHorizontally else Alignment.Start) {
                                    // The title is always upper-cased, and a null string becomes
                                    // empty. The 4dp end padding adds to the Row's 8dp spacing
                                    // before the explorer image.
                                    MyAiText(text = title?.getString().orEmpty().uppercase(), style = titleStyle, modifier = Modifier.padding(end=4.dp))
                                    if (subTitle != null) {
                                        // The sub title reuses the title style but is not
                                        // upper-cased.
                                        MyAiText(text = subTitle.getString().orEmpty(), style = titleStyle)
                                    }
                                }
                                if(showExplorerIcon)
                                {
                                    // The image is 16dp and clickable with a ripple. A null
                                    // explorerIcon is passed as an empty model whenever the image
                                    // is shown by its flag alone.
                                    MyAiAsyncImage(
                                        modifier = Modifier
                                            .size(16.dp)
                                            .myAiRippleClickable(onClick = onExplorerIconClick),
                                        model = explorerIcon.orEmpty(),
                                    )
                                }
                            }
                        },
                        navigationIcon = {
                            if(showNavigationIcon)
                            {
                                // A 48dp touch target with a circular ripple surrounds a 24dp
                                // icon, so taps near the icon still register.
                                Box(
                                    contentAlignment = Alignment.Center,
                                    modifier = Modifier
                                        .size(48.dp)
                                        .myAiRippleClickable(
                                            shape = CircleShape,
                                            onClick = onNavigationIconClick
                                        )
                                ) {
                                    MyAIAsyncIconOrImage(
                                        data = navigationIcon,
                                        modifier = Modifier.size(24.dp)
                                    )
                                }
                            }
                        },
                        actions = {
                            if (trailingIcon != null) {
                                // The trailing icon has no click handler, so it is decorative
                                // only.
                                MyAIAsyncIconOrImage(data = trailingIcon, modifier = Modifier.size(24.dp))
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = if (titleBarTransparent) LocalColors.current.transparent else LocalColors.current.white
                        )
                    )
                    // The divider lives inside the header Column, so hiding the header also hides
                    // the divider.
                    if(showDivider)
                    {
                        HorizontalDivider()
                    }
                }
            }
        },
        contentWindowInsets = WindowInsets(0.dp),
        content = content
    )
}


/**
 * Renders the bar in the IDE preview with placeholder data.
 */
@Preview
@Composable
fun MyAiTopBarPreview() {
    // The explorer image stays hidden here because showExplorerIcon, showActionIcon and actionIcon
    // keep their defaults. The navigation button is shown because every show flag is null.
    MyAiTopBar(
        title = Label("Tool bar"),
        navigationIcon = IconData(),
        explorerIcon = "",
        onExplorerIconClick = {},
        content = {  }
    )
}
