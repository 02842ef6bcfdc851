/*
 * Defines the Room table oodAem, which stores a screen's icons, title and nested label groups as
 * one row. Room cannot store the nested objects as plain columns, so OodAemEntityConverter turns
 * them into and back from column values. Each row also carries updatedAt, which defaults to 0, and
 * buildVersionCode.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.ood.data.model.converter.OodAemEntityConverter
import com.bratano.myAIApp.features.ood.data.model.response.LabelsViewDocuments

@Entity(tableName = "oodAem")
@TypeConverters(OodAemEntityConverter::class)
data class OodAemEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 1,

    val backIcon: String? = null,
    val imageBanner: String? = null,
    val pageTitle: String? = null,
    val iconArrowLeft : String ? = null,
    val labelsOodOverview: ApprovedOODOverview? = null,
    val labelOodStatus : LabelOodStatus ? = null,
    val labelOodCard : LabelOodCard ? = null,
    val labelGuides : LabelsGuides ? = null,
    val labelFaq : LabelsFaqs ? = null,
    val withdrawBottomSheet : WithdrawBottomSheetOOd ? = null,
    val labelsViewDocuments : LabelsViewDocuments ? = null,
    val updatedAt: Long = 0,
    val buildVersionCode: Int? = 25
)
