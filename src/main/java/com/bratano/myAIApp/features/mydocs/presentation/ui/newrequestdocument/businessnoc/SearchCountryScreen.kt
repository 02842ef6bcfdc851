/*
 * Shows a searchable two-column grid of countries under a top bar, or an empty-state animation
 * with hint texts when no country matches the search. Typed text filters the remembered country
 * list by a case-insensitive substring of each title on every recomposition. Tapping an unselected
 * card makes it the only selected country in that list and passes it to onSelect. The top bar's
 * icon and the search bar's cancel action both call handler.back(). A preview function builds
 * sample country data.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight.captionStyle
import com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight.headingStyle
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterCountryScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.CountryCard
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Draws the screen from data; a null data or null field leaves labels and images empty, and the
 * back icon falls back to the bundled arrow drawable.
 */
@Composable
fun SearchCountryScreenContent(
    modifier: Modifier,
    data: SearchCountryData?,
    handler: RequestDocNocLetterCountryScreenHandler.NavigationHandler,
    onSelect: (CountryData) -> Unit
) {
    // Starts empty, and contains("") is true for any title, so every country shows until the user
    // types.
    val searchText = remember { mutableStateOf("") }
    // remember has no key, so the list is read from data only on first composition and then
    // changed only by taps on cards; null data or a null list gives an empty list, which shows the
    // empty state.
    val countryList = remember { mutableStateOf(data?.countryDataList ?: listOf()) }

    // Example: typing "GER" keeps "Germany3" because case is ignored, while "France" drops out.
    val filteredList = countryList.value.filter { country ->
        country.countryTitle.contains(searchText.value, ignoreCase = true)
    }

    MyAiTopBar(
        modifier = Modifier.padding(vertical = 13.dp, horizontal = 0.dp),
        title = data?.labelTitle,
        icon = IconData(
            icon = data?.backImage,
            iconRes = R.drawable.ic_back_arrow
        ),
        onIconClick = {
            handler.back()
        }
    ) { innerPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = localColors.current.white,
                    shape = RectangleShape
                )
                .padding(innerPadding), // Use innerPadding from MyAiTopBar
            verticalArrangement = Arrangement.Top,
        ) {
            // Cancel navigates back rather than clearing the typed text.
            MyAiSearchBar(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(40)),
                placeHolder = data?.labelSearchPlaceholder?.getString() ?: "",
                searchTxt = searchText.value,
                leadingImg = IconData(data?.leadingSearchImage, null),
                trailingImg = IconData(data?.trailingSearchImage, null),
                onValueChange = { newText ->
                    searchText.value = newText
                },
                onCancelClick = {
                    handler.back()
                }
            )

            MyAiSpacer(Modifier.height(24.dp))

            // Reached both for a search with no match and for an empty country list.
            if (filteredList.isEmpty()) {
                Column(
                    modifier = modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MyAiSpacer(Modifier.height(4.dp))
                    MyAITweenAnimView(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(220.dp),
                        rawID = com.bratano.myaiappcomponents.R.raw.no_search_result
                    )
                    MyAiSpacer(Modifier.height(32.dp))
                    MyAiText(
                        text = stringResource(R.string.no_results_found),
                        style = headingStyle
                    )
                    MyAiSpacer(Modifier.height(12.dp))
                    MyAiText(
                        text = stringResource(R.string.try_different_word_spelling),
                        style = captionStyle,
                    )
                }
            } else {
                // Cards are looked up by index in filteredList, so each shows the isSelected flag
                // of the filtered copy taken from countryList.
                LazyVerticalGrid(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    columns = GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(69.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = {
                        items(filteredList.size) { index ->
                            CountryCard(
                                countryData = filteredList[index],
                                onClick = { selectedCountry ->
                                    if (!selectedCountry.isSelected) {
                                        // Tapping an already selected card skips this block, so
                                        // onSelect does not fire twice for the same country.
                                        // Selection compares titles, so every entry whose title
                                        // equals the tapped one becomes selected and all others
                                        // are cleared. Example: tapping "Germany2" sets only
                                        // Germany2 to selected. Writing the state triggers a
                                        // recomposition that rebuilds filteredList.
                                        countryList.value = countryList.value.
                                            map { country ->
                                            country.copy(isSelected = country.countryTitle == selectedCountry.countryTitle)
                                        }
                                        // Called after the list update, with the tapped card's
                                        // data, which still reads isSelected as false.
                                        onSelect.invoke(selectedCountry)
                                    }
                                }
                            )
                        }
                    }
                )
            }


        }
    }
}

/**
 * Builds twenty unselected sample countries, Germany1 through Germany20, with empty strings for
 * image, code, flag and dial code.
 */
@Composable
fun SearchCountryScreenContentPreview() {
    val countryList = mutableListOf<CountryData>()
    for (item in 1..20) {
        countryList.add(
            CountryData(
                isSelected = false,
                countryTitle = "Germany$item",
                countryImage = "",
                countryCode = "",
                countryFlag = "",
                countryDialCode = ""
            )
        )
    }
}
