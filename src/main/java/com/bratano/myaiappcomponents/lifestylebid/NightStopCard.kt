/*
 * Renders a night-stop preference card: a bordered column with a header row above a search bar
 * that cannot be typed into. NightStopCard passes the card item, the optional selected city and
 * the style down to NightStopContent. That header shows the item's image, title and subtitle while
 * no city is given, and switches to the city's image, name, code and airport once one is. The
 * search bar shows the city's display text and, when the city asks for it, a close icon. Taps go
 * to onClick and clearing goes to onClear, so the caller owns the selection state.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.SearchTextFieldStyleDefaults
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun NightStopCard(
    modifier: Modifier = Modifier,
    nightStopCardItem:NightStopCardItem,
    nightStopCity: NightStopCity? = null,
    nightStopCardStyle: NightStopCardStyle = NightStopCardStyleDefaults.defaultNightStopCardStyle(),
    onClick: () -> Unit,
    onClear: () -> Unit,
){
    // The 24dp padding sits inside the 1dp rounded border, so the header and the search bar are
    // inset from the outline, not from the caller's modifier edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 24.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The same nightStopCity value drives both this header and the search bar below, so one
        // state change updates both.
        NightStopContent(
            imageLeft = nightStopCardItem.imageLeft,
            nightStopCity = nightStopCity,
        nightStopCardStyle = nightStopCardStyle,
            title = nightStopCardItem.title,
            subTitle = nightStopCardItem.subTitle,
        )
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The bar is passed enabled = false and a no-op onTextChange, so it never edits text
        // itself; the tap is caught by the ripple-clickable modifier and reported through onClick,
        // presumably to open a separate city picker.
        MyAiSearchBar(
            modifier = Modifier.myAiRippleClickable { onClick() },
            labelText = nightStopCardItem.searchLabel.getString(),
            text = nightStopCity?.cityDisplay ?: "",
            leadingIcon = IconData(resId = R.drawable.icon_search_dark),
            isTrailingIcon = nightStopCity?.showClose?:false,
            trailingIcon = IconData(icon = nightStopCardItem.imageClose, resId = R.drawable.ic_close),
            style = SearchTextFieldStyleDefaults.defaultSearchTextFieldStyle().copy(
                placeholderColor = nightStopCardStyle.placeholderColor,
                placeholderTextStyle = nightStopCardStyle.searchPlaceholderTextStyle,
                contentTextStyle = nightStopCardStyle.searchPlaceholderTextStyle,
                disabledTextColor = nightStopCardStyle.disabledTextColor
            ),
            enabled = false,
            onClear = onClear,
            onTextChange = {  })
    }
}

/**
 * Preview of the empty state: with nightStopCity null the header falls back to the item's title
 * and subtitle and the bar shows no text.
 */
@Preview()
@Composable
private fun NightStopCardEmptyPreview() {
    NightStopCard(modifier = Modifier.padding(20.dp),
        nightStopCardItem = NightStopCardItem(
        imageLeft = "R.drawable.img_morning",
        title = Label("Night Stop Preference"),
        subTitle = Label("Please choose your desired Night Stop"),
        searchLabel = Label("Search Location"),
        imageSearch = "R.drawable.ic_search",
            imageClose = "R.drawable.ic_close"
    ),
        nightStopCity = null,
        onClear = {},
        onClick = {})
}

/**
 * Preview of the selected state: the header shows "Mumbai", a separator and "BOM", with the
 * airport name beneath, and the bar shows the close icon because showClose is true.
 */
@Preview()
@Composable
private fun NightStopCardPreview() {
    NightStopCard(modifier = Modifier.padding(20.dp),
        nightStopCardItem = NightStopCardItem(
            imageLeft = "R.drawable.img_morning",
            title = Label("Night Stop Preference"),
            subTitle = Label("Please choose your desired Night Stop"),
            searchLabel = Label("Search Location"),
            imageSearch = "R.drawable.ic_search",
            imageClose = "R.drawable.ic_close"
        ),
        nightStopCity = NightStopCity(
            city = "Mumbai",
            cityCode = "BOM",
            cityImage = "R.drawable.workplace_image",
            airport ="Chhatrapati Shivaji Maharaj International Airport",
            cityDisplay ="Mumbai, Maharashtra",
            showClose = true
        ),
        onClear = {},
        onClick = {})
}


@Composable
fun NightStopContent(
   imageLeft:String?,
   nightStopCity: NightStopCity?,
   nightStopCardStyle: NightStopCardStyle,
    title:Label,
    subTitle:Label
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {

        // A selected city overrides imageLeft entirely, so a city with a null cityImage shows no
        // image at all rather than the item's image, while the 24dp spacer is still drawn.
        val imageData =    if (nightStopCity == null) imageLeft else nightStopCity.cityImage
        // No image is composed when the chosen source is null; the spacer still keeps the text
        // column offset.
        imageData?.let{data ->
            MyAiAsyncImage(
                modifier = Modifier
                        .size(nightStopCardStyle.imageSize)
                        .clip(CircleShape),
                contentScale = ContentScale.Crop,
                imageData = data
            )
        }
        MyAiSpacer(modifier = Modifier.width(24.dp))
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Without a city the localized item title is shown; with one, the title is replaced by
            // a row of name, separator and code.
            if (nightStopCity==null)   MyAiText(
                text =title.getString(),
                style = nightStopCardStyle.stopTextStyleTitle,
                color = LocalColors.current.darkGray
            )else{
                Row(verticalAlignment = Alignment.Top) {
                                        // A null city name or code renders as an empty string, but
                                        // the separator is still drawn, so missing fields leave a
                                        // lone separator rather than collapsing the row.
                                        MyAiText(
                        text =nightStopCity.city?:"",
                        style = nightStopCardStyle.stopTextStyleTitle,
                        color = LocalColors.current.darkGray
                    )
                    // The separator uses the title style in mediumGray with 12dp on each side, so
                    // it matches the size of the name and code.
                    MyAiText(
                        text ="\u00B7",
                        style = nightStopCardStyle.stopTextStyleTitle,
                        color = LocalColors.current.mediumGray,
                        modifier = Modifier.padding(horizontal = 12.dp)
                    )
                    MyAiText(
                        text =nightStopCity.cityCode?:"",
                        style = nightStopCardStyle.stopTextStyleTitle,
                        color = LocalColors.current.darkGray
                    )

                }
            }
            // The subtitle follows the same switch: item subtitle when no city is set, otherwise
            // the city's airport, which may be null and is then shown as empty text below.
            val text = if (nightStopCity == null) subTitle.getString() else nightStopCity.airport
            MyAiSpacer(modifier = Modifier.height(12.dp))
            MyAiText(
                text =text?:"",
                style = nightStopCardStyle.stopTextStyleSubTitle,
                color = LocalColors.current.mediumGray
            )
        }
    }
}
