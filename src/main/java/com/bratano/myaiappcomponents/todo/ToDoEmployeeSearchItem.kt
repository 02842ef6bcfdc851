/*
 * Holds what one employee search row shows; only title is required.
 */
package com.bratano.myaiappcomponents.todo

data class ToDoEmployeeSearchItem(
    val title:String,
    val description:String? = null,
    val code:String? = null
)
