/*
 * One to-do tab: label, optional count text, position, flags and type string.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.Label

/**
 * isSelected defaults to false; isActive is nullable but must still be passed.
 */
data class ToDoTabData(val tabLabel: Label?,
    val tabCount: String? = null,val isActive:Boolean?,val position:Int,val isSelected:Boolean = false,val todoTabType :String)
