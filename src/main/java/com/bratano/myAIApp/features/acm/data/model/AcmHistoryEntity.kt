/*
 * Room row caching history-screen labels, stored as one JSON text column through AcmTypeConverter,
 * with an update time.
 */
package com.bratano.myAIApp.features.acm.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.acm.data.model.converter.AcmTypeConverter

@Entity(tableName = "acmHistoryAem")
@TypeConverters(AcmTypeConverter::class)
data class AcmHistoryEntity(
    @PrimaryKey val id: Int = 0,
    val acmHistoryLabels: AcmHistoryLabels?,
    val updatedAt: Long,
    val buildVersionCode: Int? = 25
)
