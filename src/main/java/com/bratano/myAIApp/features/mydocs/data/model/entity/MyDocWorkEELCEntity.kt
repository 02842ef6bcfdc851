/*
 * Keeps one Room row per PDF in table myDocWorkEELCPdf, keyed by the supplied pdfId. All columns
 * are plain strings or a boolean and need no converter.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "myDocWorkEELCPdf",
)
data class  MyDocWorkEELCEntity(

    @PrimaryKey
    val pdfId : String,
    val pdfFileIconPath : String?,
    val registrationNumber : String?,
    val documentTitle: String?,
    val documentPath : String?,
    val localPath: String?,
    val starred: Boolean,
    val accordionName : String?
)
