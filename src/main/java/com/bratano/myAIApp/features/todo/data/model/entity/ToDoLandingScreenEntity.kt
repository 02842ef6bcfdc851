/*
 * Room row that caches the to-do landing screen labels with an update timestamp and an optional
 * build version code.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.todo.data.model.converter.ToDoConverter

@Entity(tableName = "toDoLandingScreenAem")
@TypeConverters(ToDoConverter::class)
data class ToDoLandingScreenEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val updatedAt: Long,            // Track when data was updated
    val aemLabels: LabelsToDo?,

    val buildVersionCode: Int?,

)
