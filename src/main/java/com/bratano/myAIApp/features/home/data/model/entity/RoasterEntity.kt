/*
 * Declares the Room table named roster, whose column types are converted through RosterConverter.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import androidx.room.Entity
import androidx.room.TypeConverters

import com.bratano.myAIApp.features.home.data.model.converter.RosterConverter

@Entity(tableName = "roster")
@TypeConverters(RosterConverter::class)
class RoasterEntity
