/*
 * Room row for the home screen's what's-new content, stored in table homeWhatsNew;
 * WhatNewEntityConverter turns the nested label object into a storable column.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.home.data.model.converter.WhatNewEntityConverter

@Entity(tableName = "homeWhatsNew")

@TypeConverters(WhatNewEntityConverter::class)
data class WhatsNewEntity(

    @PrimaryKey
    val id: Int = 0,
    val whatsNewLabel: LabelsWhatNewEntityData? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25

)
