/*
 * Defines the Room row in the applyOod table that holds the apply screen's labels, icons and
 * nested label objects. The primary key is not generated and defaults to 1, so every row built
 * without an id uses the same key and the table holds at most one such row. updatedAt defaults to
 * 0 when it is not set.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.ood.data.model.converter.ApplyOodAemConvertor
import com.bratano.myAIApp.features.ood.data.model.response.LabelsHeader

/**
 * Queries must name the table "applyOod", not the class name.
 */
@Entity(
    tableName = "applyOod"
)
/**
 * Room looks in ApplyOodAemConvertor for converters for this entity's fields that are neither
 * primitives nor strings, such as labelsHeader.
 */
@TypeConverters(ApplyOodAemConvertor::class)
data class ApplyOODAemEntity(
    @PrimaryKey(autoGenerate = false)
    @JvmField val id: Long = 1,
    @JvmField val pageTitle: String? = null,
    @JvmField val iconArrowLeft: String? = null,
    @JvmField val labelsHeader: LabelsHeader? = null,
    @JvmField val labelOODTaken: String? = null,
    @JvmField val iconOODTaken: String? = null,
    @JvmField val labelCurrentMonthOODs: String? = null,
    @JvmField val labelYearMonthOODs: String? = null,
    @JvmField val labelDays: String? = null,
    @JvmField val labelDay: String? = null,
    @JvmField val labelDescription: String? = null,
    @JvmField val labelFrom: String? = null,
    @JvmField val labelTo: String? = null,
    @JvmField val labelDuration: String? = null,
    @JvmField val labelReturnToWork: String? = null,
    @JvmField val labelsUploadDocument: LabelsUploadDocument? = null,
    @JvmField val labelReason: String? = null,
    @JvmField val labelUpdate: String? = null,
    @JvmField val labelClear: String? = null,
    @JvmField val labelApply: String? = null,
    @JvmField val labelEditLeave: String? = null,
    @JvmField val labelsOODRequestSuccessDialog: LabelsOodRequestSuccessDialog? = null,
    @JvmField val labelsOODWithdrawDialog: LabelsOODWithdrawDialog? = null,
    @JvmField val labelsViewDocument: LabelsViewDocumentApply? = null,
    @JvmField val updatedAt: Long = 0L,
    @JvmField val buildVersionCode: Int? = 25
)
