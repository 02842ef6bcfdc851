/*
 * Draws a column of search results, one tappable row per GlobalSearchItem, and sends each tap
 * either to an external URI opener or to an in-app navigation callback. SearchResultList turns
 * each item into a SearchResultComponent, passing the label text, the icon URL and a click lambda
 * built from the item's redirect fields. SearchResultComponent draws one row of fixed height with
 * an icon beside the text. The preview supplies sample items whose redirect URLs are empty, so
 * tapping its rows does nothing.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.TextWithIcon
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun SearchResultList(
    modifier: Modifier = Modifier,
    list: List<GlobalSearchItem>,
    handler: SearchScreenHandler.NavigationHandler? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in list order, and a null imageUrl reaches the row as an empty string.
        list.forEach {item->
            SearchResultComponent(
                modifier = Modifier,
                text = item.label.getString(),
                imageUrl = item.imageUrl ?: "",
                onClick = {
                    if (item.redirectUrl.isNotEmpty()){
                        Log.d("Same", "${item.isExternal} : ${item.redirectUrl}")
                        // The tap does nothing when redirectUrl is empty; otherwise isExternal
                        // picks the route: true opens the URL through ExternalIntentHandler, false
                        // hands it to the navigation callback.
                        if (item.isExternal){
                            ExternalIntentHandler.openUri(item.redirectUrl)
                        }else {
                            // The safe calls mean a tap is silently dropped when the handler or
                            // its navigateTo is null; the CTAType is built from the label's text
                            // and the second argument is always empty.
                            handler?.navigateTo?.invoke(CTAType(item.label.label.toString()),"",item.redirectUrl)
                        }
                    }
                }
            )
        }
    }
}

@Composable
fun SearchResultComponent(
    modifier: Modifier = Modifier,
    text: String,
    imageUrl: String,
    onClick:()-> Unit = {}
    ) {
    // The click is applied before the padding, so the whole 48dp row reacts; 48dp minus 14dp top
    // and bottom leaves 20dp, which fits the 20sp line height.
    Row(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .myAiRippleClickable(onClick = { onClick() })
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        // The icon is drawn at 16dp with a 12dp gap before the text.
        TextWithIcon(
            iconModifier = Modifier.size(16.dp),
            leadingImageUrl = imageUrl,
            text = text,
            textStyle = nunitoSansTypographyStyles.font16W600.copy(
                color = LocalColors.current.textPrimary,
                letterSpacing = 0.2.em,
                lineHeight = 20.sp
            ),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        )
    }
}

@Preview
@Composable
private fun DefaultSearchResultPreview() {
    val list = listOf<GlobalSearchItem>(
        GlobalSearchItem(label = Label("Leaves"),value = "Leaves", redirectUrl = "", imageUrl = "", isExternal = false),
        GlobalSearchItem(label = Label("Trips"),value = "Trips",redirectUrl = "",imageUrl = "", isExternal = false),
        GlobalSearchItem(label = Label("Service Request"),value = "service-request",redirectUrl = "",imageUrl = "", isExternal = false),
        GlobalSearchItem(label = Label("Payroll"),value = "Payroll",redirectUrl = "",imageUrl = "", isExternal = false),
        GlobalSearchItem(label = Label("Investment Documents"),value = "Investment Documents",redirectUrl = "",imageUrl = "", isExternal = false)
    )
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ){
        // No handler is passed, so internal redirects here would have nowhere to go.
        SearchResultList(
            list = list,
        )
    }
}
