/*
 * Room row caching review-request page labels as LabelsAcmReviewRequest JSON text through
 * AcmTypeConverter, plus update time.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.acm.data.model.converter.AcmTypeConverter

@Entity(tableName = "acmAemReviewRequest")
@TypeConverters(AcmTypeConverter::class)
data class AcmAemReviewRequestPageEntity(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val aemLabels: LabelsAcmReviewRequest?,
    val updatedAt: Long,
    val buildVersionCode: Int?
)
