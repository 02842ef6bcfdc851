/*
 * Room row that caches the mapped footer, with both label objects stored as JSON through the
 * converter. Every default-built entity shares primary key 0, and updatedAt records when the
 * entity was constructed.
 */
package com.bratano.myAIApp.features.footer.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "footerAem")
@TypeConverters(FooterAemEntityConverter::class)
data class FooterAemEntity(
    @PrimaryKey val id: Int = 0,
    val footerLabels: FooterLabels,
    val policyLabels: PolicyLabels,
    val updatedAt: Long = System.currentTimeMillis(),
    val buildVersionCode: Int? = 25
)
