/*
 * Stores the new-request labels and icon data as one Room row in table myDocNewRequestAem, using
 * the same fixed default key of 1.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.mydocs.data.model.convertor.MyDocNewRequestConvertor
import com.bratano.myAIApp.features.mydocs.data.model.response.IconObject

@Entity(
    tableName = "myDocNewRequestAem",
)
/**
 * MyDocNewRequestConvertor maps the nested label objects and icon data to columns.
 * labelNewRequestTabs is non-null, so its stored value must convert back to a list.
 */
@TypeConverters(MyDocNewRequestConvertor::class)
data class MyDocNewRequestAemEntity (

    @PrimaryKey(autoGenerate = false)
    val id: Long = 1, // Single row

    val labelHeader: LabelHeader?,
    val labelHeaderResubmitRequest: LabelHeaderResubmitRequest?,
    val labelNewRequestTabs: List<LabelNewRequestTabs>,
    val labelEmployeeVerificationLetter:LabelEmployeeVerificationLetter?,
    val labelProofOfAddressLetter:LabelProofOfAddressLetter?,
    val labelsNocLetter: LabelsNOCLetter?,
    val iconsData : IconObject?,
    val updatedAt: Long,
    val buildVersionCode: Int? = 25
 )
