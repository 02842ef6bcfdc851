/*
 * Room row caching new-request page labels as LabelsAcmNewRequest JSON text through
 * AcmTypeConverter, plus update time.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.acm.data.model.converter.AcmTypeConverter

@Entity(tableName = "acmAemNewRequest")
@TypeConverters(AcmTypeConverter::class)
data class AcmAemNewRequestPageEntity(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val aemLabels: LabelsAcmNewRequest?,
    val updatedAt: Long,
    val buildVersionCode: Int?
)
