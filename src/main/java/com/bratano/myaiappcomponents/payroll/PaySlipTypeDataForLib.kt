/*
 * Holds one pay-slip type option: a label, an optional icon resource or per-state icon URLs, a
 * value and an active flag.
 */
package com.bratano.myaiappcomponents.payroll

import com.bratano.myaiappcomponents.common.Label

data class PaySlipTypeDataForLib (
    val title : Label,
    val icon:Int?=null,
    val selectedIconUrl: String? = null,
    val unSelectedIconUrl: String? = null,
    val value:String?=null,
    val isActive:Boolean=false,
)
