/*
 * Pairs recent-search and all-search data; either defaults to null when not supplied.
 */
package com.bratano.myAIApp.features.search.domain.model

data class CombinedSearchResults(
    val recentSearchData : RecentSearchUIData?= null,
    val allSearchData : AllSearchScreenUIData?= null
)
