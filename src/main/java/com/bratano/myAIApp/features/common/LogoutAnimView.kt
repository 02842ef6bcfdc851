/*
 * Shows a full-width column with a tween animation loaded from a raw resource, followed by an
 * optional title and an optional caption. LogoutAnimView fixes the animation height at 200dp and
 * hands every other argument on to LogoutContainer, which lays out the children from top to
 * bottom. A null label hides its text, and for the caption it also removes the spacer above it.
 */
package com.bratano.myAIApp.features.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Callers must pass title and caption explicitly, but either may be null to leave that text out.
 */
@Composable
fun LogoutAnimView(
    modifier: Modifier = Modifier,
    animRes: Int = R.raw.no_data_retrieve_blank,
    title: Label?,
    caption: Label?,
    titleTextStyle: TextStyle = titleStyle,
    captionTextStyle: TextStyle = captionStyle
) {
    LogoutContainer(
        modifier = modifier,
        animRes = animRes,
        height = 200.dp,
        title = title,
        titleTextStyle = titleTextStyle,
        caption = caption,
        captionTextStyle = captionTextStyle
    )
}


/**
 * Children are placed in this order: an 11dp gap, the animation at the given height, then the
 * title and the caption, each centred horizontally within 8dp side padding.
 */
@Composable
fun LogoutContainer(
    modifier: Modifier,
    animRes: Int,
    height : Dp,
    title: Label?,
    titleTextStyle: TextStyle,
    caption: Label?,
    captionTextStyle: TextStyle
) = Column(
    modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    MyAiSpacer(Modifier.height(11.dp))
    MyAITweenAnimView(modifier = Modifier.fillMaxWidth().height(height), animRes = animRes)
    title?.let {
        MyAiText(
            text = it.getString(),
            style = titleTextStyle,
            color = LocalColors.current.darkGray
        )
    }
    // The 8dp spacer sits inside the let block, so a null caption leaves no trailing gap below the
    // title.
    caption?.let {
        MyAiSpacer(Modifier.height(8.dp))
        MyAiText(
            text = it.getString(),
            style = captionTextStyle,
            color = LocalColors.current.mediumGray
        )
    }
}

/**
 * Relies on the default animation resource and the default text styles.
 */
@Preview("LogoutAnimView Preview")
@Composable
internal fun LogoutAnimViewPreview() {
    LogoutAnimView(
        title = Label("Logout"),
        caption = Label("Are you sure you want to logout")
    )
}
