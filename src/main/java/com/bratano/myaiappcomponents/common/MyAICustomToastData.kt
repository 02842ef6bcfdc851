/*
 * Toast content holder whose fields all default to false or null.
 */
package com.bratano.myaiappcomponents.common

data class MyAICustomToastData(
    val isSuccess: Boolean = false,
    val message: Label? = null,
    val icon: IconData? = null,
    val actionLabel: Label? = null
)
