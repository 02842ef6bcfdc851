/*
 * Shows a centered column of white text, a smaller title above a larger subtitle, followed by a
 * play button, all taken from one HomeSliderVideoData. The button's label and icon come from the
 * same data. Clicks are not handled here but are passed to the caller's onButtonClick.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.home.videoslider.HomeSliderVideoData
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

@Composable
fun VideoGuideComponent(
    modifier: Modifier = Modifier,
    homeSliderVideoData: HomeSliderVideoData,
    onButtonClick: () -> Unit,
) {
    // spacedBy(8.dp) adds 8dp between every pair of children, the spacer included, so the gap from
    // subtitle to button is 8 + 16 + 8 = 32dp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiText(
            text = homeSliderVideoData.title,
            style = airIndiaVariablesStyles.font20W400,
            color = LocalColors.current.white,
            textAlign = TextAlign.Center
        )
        MyAiText(
            text = homeSliderVideoData.subtitle,
            style = airIndiaVariablesStyles.font32W400,
            color = LocalColors.current.white,
            textAlign = TextAlign.Center
        )
        MyAiSpacer(Modifier.height(16.dp))
        // The button receives ctaTex and ctaIcon as they stand, and its click goes straight to
        // onButtonClick.
        VideoPlayButton(
            text = homeSliderVideoData.ctaTex,
            icon = homeSliderVideoData.ctaIcon,
            onButtonClick = onButtonClick
        )
    }
}


@Composable
@Preview
fun VideoGuideComponentPreview() {
    // The arguments are positional, so each value's meaning depends on the order of
    // HomeSliderVideoData's constructor parameters. A change to that order would shift them
    // silently.
    VideoGuideComponent(
        homeSliderVideoData = HomeSliderVideoData(
            "",
            "",
            "",
            "",
            "Watch Vidoe",
            null,
            "",
            false,
            "",
            false,
        ),
        onButtonClick = {}
    )
}
