/*
 * Holds a title and nested label groups as one Room row in table myDocAem. The key defaults to 1
 * and is not generated, so every write that omits id lands on the same key.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.mydocs.data.model.convertor.MyDocConvertor
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsDocumentsTab
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsFaqs
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsGuides
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHeader
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHr
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsRequestDocuments
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsWork

@Entity(
    tableName = "myDocAem",
)
/**
 * Room cannot store the label objects or the tab list as columns on its own, so MyDocConvertor
 * turns them into storable values for this entity's fields.
 */
@TypeConverters(MyDocConvertor::class)
data class MyDocAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1, // Single row
    val title: String?,
    val labelsHeader: LabelsHeader?,
    val labelDocumentsTabs: List<LabelsDocumentsTab>?,
    val labelWork: LabelsWork?,
    val labelHr: LabelsHr?,
    val labelRequestDocuments: LabelsRequestDocuments?,
    val labelGuides: LabelsGuides?,
    val labelFaqs: LabelsFaqs?,
    val updatedAt : Long,
    val buildVersionCode: Int? = 25
)
