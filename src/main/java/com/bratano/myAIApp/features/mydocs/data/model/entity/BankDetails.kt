/*
 * Maps a bank account record to the Room table bank_details. Every field, including accountNo and
 * ifsc, is nullable text.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "bank_details")
data class BankDetails(
    @ColumnInfo(name = "bankName") val bankName: String?,
    @ColumnInfo(name = "payType") val payType: String?,
    @ColumnInfo(name = "accountNo") val accountNo: String?,
    @ColumnInfo(name = "ifsc") val ifsc: String?
)
