/*
 * Room row caching the search landing's popular-search labels under a caller-supplied id, as
 * autoGenerate is false.
 */
package com.bratano.myAIApp.features.search.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.search.data.model.converter.SearchLandingAemEntityConverter

@Entity(
    tableName = "searchLandingAem",
)
/**
 * Room stores the nested label object only through this converter.
 */
@TypeConverters(SearchLandingAemEntityConverter::class)
data class SearchLandingAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val labelsPopularSearch: labelsLandingPopularSearch?,

    val updatedAt: Long,
    val buildVersionCode: Int?

)
