/*
 * One Room row in table searchAem, holding the label tree, an update time and a build version
 * code.
 */
package com.bratano.myAIApp.features.search.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.search.data.model.converter.SearchAemEntityConverter

/**
 * The caller must supply the id, since it is not generated; SearchAemEntityConverter maps the
 * nested LabelsSearch to a storable column.
 */
@Entity(tableName = "searchAem")
@TypeConverters(SearchAemEntityConverter::class)
data class SearchAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val labelsSearch: LabelsSearch?,
    val updatedAt: Long,
    val buildVersionCode: Int?
)
