/*
 * Room row caching landing-page labels as LabelsAcm JSON text through AcmTypeConverter, plus
 * update time.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.acm.data.model.converter.AcmTypeConverter

@Entity(tableName = "acmAemLandingPage")
@TypeConverters(AcmTypeConverter::class)
data class AcmAemLandingPageEntity(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val aemLabels: LabelsAcm?,
    val updatedAt: Long,
    val buildVersionCode: Int?
)
