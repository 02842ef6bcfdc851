/*
 * Shows a search bar above a scrollable list of cities and narrows that list as the user types.
 * The typed text is held in remembered state, and each edit recomposes the function and reruns the
 * filter over cityListData. Tapping a row hands that row's CityData to onCitySelected.
 */
package com.bratano.myAIApp.features.airport.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.R
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityComponent
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.SearchTextFieldStyleDefaults
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun SearchCityBottomSheet(
    modifier: Modifier,
    cityListData: List<CityData>,
    searchIcon: String,
    label: String,
    onCitySelected: (CityData) -> Unit
) {
    // remember keeps the text across recompositions; it starts empty, and since any string
    // contains the empty string, every city passes the filter until something is typed.
    val searchText = remember { mutableStateOf("") }
    
    // Cities whose airport name, location or airport code contain the search text
    val filteredCityList = cityListData.filter {
        // A null airport name or code yields null here, which fails the == true check, so such a
        // city can match only through its location; case is ignored, so typing "lhr" matches an
        // airportCode of "LHR".
        it.airportName?.contains(searchText.value, ignoreCase = true) == true
                || it.location.contains(searchText.value, ignoreCase = true) == true
                || it.airportCode?.contains(searchText.value, ignoreCase = true) == true
    }
    
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MyAiSearchBar(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            placeholder = label,
            searchText = searchText.value,
            leadingIconData = IconData(iconUrl = searchIcon, iconResource = R.drawable.ic_mobile_filter_close),
            style = SearchTextFieldStyleDefaults
                .defaultSearchTextFieldStyle()
                .copy(
                    borderColor = localColors.current.gray800
                ),
            onSearchTextChanged = { searchText.value = it },
            onSearchCrossClick = { searchText.value = "" }
        )
        LazyColumn {
            itemsIndexed(filteredCityList) { index, city ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Each row captures its own city, so the callback receives the tapped item
                        // rather than an index.
                        CityComponent(cityData = city, onSubmit = { onCitySelected(city) })
                    }
                    // Dividers go only between rows: with three cities, indexes 0 and 1 get one
                    // and the last row, index 2, has none.
                    if (index != filteredCityList.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = 20.dp),
                            color = localColors.current.lightGray100
                        )
                    }
                }
            }
        }
    }
}
