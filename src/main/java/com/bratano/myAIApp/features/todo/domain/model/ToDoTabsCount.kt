/*
 * Holds a nullable integer total beside a per-tab count kept as a string, plus the tab type.
 */
package com.bratano.myAIApp.features.todo.domain.model

data class ToDoTabsCount(val totalCount:Int?,val tabCount:String,val todoTabType :String)
