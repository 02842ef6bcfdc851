/*
 * Room row for feedback labels, storing the nested labels through FeedbackAemEntityConvertor; the
 * fixed default id of 1 without auto-generation keeps one row.
 */
package com.bratano.myAIApp.features.feedback.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.feedback.data.model.convertor.FeedbackAemEntityConvertor

@Entity(tableName = "feedbackAem")
@TypeConverters(FeedbackAemEntityConvertor::class)
data class FeedbackAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1L,
    val labelsAemFeedback: LabelsAemFeedback? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25
)
