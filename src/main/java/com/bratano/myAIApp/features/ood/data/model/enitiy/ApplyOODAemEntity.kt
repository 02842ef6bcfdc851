package com.bratano.myAIApp.features.ood.data.model.enitiy

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.ood.data.model.converter.ApplyOodAemConvertor
import com.bratano.myAIApp.features.ood.data.model.response.LabelsHeader

/**
 * Room table holding the apply page's content.
 */
@Entity(
    tableName = "applyOod"
)
/**
 * Nested label objects such as LabelsHeader are not Room column types, so they go through this
 * converter.
 */
@TypeConverters(ApplyOodAemConvertor::class)
data class ApplyOODAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1,
    val pageTitle: String? = null,
    val iconArrowLeft: String? = null,
    val labelsHeader: LabelsHeader? = null,
    val labelOODTaken: String? = null,
    val iconOODTaken: String? = null,
    val labelCurrentMonthOODs: String? = null,
    val labelYearMonthOODs: String? = null,
    val labelDays: String? = null,
    val labelDay: String? = null,
    val labelDescription: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelDuration: String? = null,
    val labelReturnToWork: String? = null,
    val labelsUploadDocument: LabelsUploadDocument? = null,
    val labelReason: String? = null,
    val labelUpdate: String? = null,
    val labelClear: String? = null,
    val labelApply: String? = null,
    val labelEditLeave: String? = null,
    val labelsOODRequestSuccessDialog: LabelsOodRequestSuccessDialog? = null,
    val labelsOODWithdrawDialog: LabelsOODWithdrawDialog? = null,
    val labelsViewDocument: LabelsViewDocumentApply? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25
)
