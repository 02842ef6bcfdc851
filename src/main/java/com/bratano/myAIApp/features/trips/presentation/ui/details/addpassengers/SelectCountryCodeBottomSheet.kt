/*
 * Shows a searchable list of countries with flag and dial code inside a bottom sheet and reports
 * the tapped country to the caller. The outer composable only decides whether to show the sheet
 * and wraps the content in MyAIBottomSheet. The content keeps its own search text, filters the
 * given list by country name and draws one clickable row per match. Tapping a row does not close
 * the sheet here, so the caller must react through onCountrySelected or onDismiss.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details.addpassengers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.data.database.Country
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared by the name and dial-code texts in every row; as a top-level value it is built once, not
 * on each recomposition.
 */
val titleStyle = nunitoSansTypographyStyles.font16W700.copy(lineHeight = 22.4.sp)

@Composable
fun SelectCountryCodeBottomSheet(
    modifier: Modifier = Modifier,
    icon: IconData?,
    countryList: List<Country>,
    visible: Boolean,
    onDismiss: () -> Unit,
    onCountrySelected: (Country) -> Unit,
) {
    // When visible is false nothing is composed, so the content and its remembered query leave
    // composition; reopening starts with an empty search.
    if(visible) {
        MyAIBottomSheet(
            modifier = modifier,
            isVisible = true,
            icon = icon,
            onDismiss = onDismiss,
        ) {
            // Gets a fresh Modifier, so the caller's modifier styles only the sheet, not the list
            // inside it.
            SelectCountryCodeBottomSheetContent(modifier = Modifier, countryList = countryList, onCountrySelected = onCountrySelected)
        }
    }
}


@Composable
fun SelectCountryCodeBottomSheetContent(
    modifier: Modifier,
    countryList: List<Country>,
    onCountrySelected: (Country) -> Unit,
) {
    var query by remember { mutableStateOf("") }
    Column(
        modifier = modifier.imePadding().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        MyAiSearchBar(
            modifier = Modifier,
            placeHolderText = "Search Country",
            value = query,
            onValueChange = { query = it },
            onClear = { query = "" }
        ){
        }

        // Case-insensitive substring match on the name, recomputed on each recomposition. An empty
        // query keeps every country with a non-null name, and a null name never matches. For
        // example, "ind" keeps India and drops Malta.
        val filtered = countryList.filter { c ->
            c.name?.contains(query, ignoreCase = true) == true
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // No key is given, so rows are identified by their position in the filtered list.
            items(filtered) { country ->
                Row(modifier = Modifier
                    .myAiRippleClickable{ onCountrySelected(country)}
                    .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // weight(1f) gives the name all leftover width and pushes the flag and dial
                    // code to the right edge. A null name or flag shows as empty text.
                    MyAiText(text =country.name?:"", style = titleStyle, color = localColors.current.darkGray, modifier = Modifier.weight(1f))
                    MyAiText(text = country.flag?:"")
                    MyAiSpacer(modifier = Modifier.width(10.dp))
                    MyAiText(text = country.dialCode, style = titleStyle, color = localColors.current.darkGray)
                }
                HorizontalDivider()
            }
        }

    }


}

@Preview
@Composable
private fun SelectCountryCodeBottomSheetPreview() {
    // 33 entries, 3 for Malta and 30 for India, make the preview list long enough to scroll.
    val countries: List<Country> = List(3) { Country("Malta",  "🇲🇹", "MT", "+356") } + List(30) {Country("India",  "🇲🇹", "MT", "+91")}
    SelectCountryCodeBottomSheetContent(
        modifier = Modifier.fillMaxSize(),
        countryList = countries,
        onCountrySelected = { }
    )
}
