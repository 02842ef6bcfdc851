/*
 * Maps a postal address to the Room table address, with one nullable text column per field.
 * ContactInformation embeds it as permanentAddress, so these unprefixed column names sit next to
 * CurrentAddress's columns.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "address")
data class Address(
    @ColumnInfo(name = "address1") val address1: String?,
    @ColumnInfo(name = "address2") val address2: String?,
    @ColumnInfo(name = "landmark") val landmark: String?,
    @ColumnInfo(name = "district") val district: String?,
    @ColumnInfo(name = "city") val city: String?,
    @ColumnInfo(name = "state") val state: String?,
    @ColumnInfo(name = "country") val country: String?,
    @ColumnInfo(name = "pincode") val pincode: String?
)
