/*
 * Room table row holding the cached privacy policy, with its labels serialized to JSON.
 */
package com.bratano.myAIApp.features.privacypolicy.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "privacyAem")  // Custom table name
@TypeConverters(PrivacyPolicyTypeConverter::class)  // Apply the converter for supported types
data class PrivacyPolicyAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1,
    val labelsPrivacy: LabelsPrivacyEntity? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25
)
