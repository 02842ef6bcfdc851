/*
 * Matches Address field for field but prefixes every column with curr. That lets it be embedded
 * beside Address in contact_information without a column clash. Renaming any column here changes
 * the stored schema.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "current_address")
data class CurrentAddress(
    @ColumnInfo(name = "currAddress1")val currAddress1: String?,
    @ColumnInfo(name = "currAddress2")val currAddress2: String?,
    @ColumnInfo(name = "currLandmark")val currLandmark: String?,
    @ColumnInfo(name = "currDistrict")val currDistrict: String?,
    @ColumnInfo(name = "currCity")val currCity: String?,
    @ColumnInfo(name = "currState")val currState: String?,
    @ColumnInfo(name = "currCountry")val currCountry: String?,
    @ColumnInfo(name = "currPincode")val currPincode: String?
)
