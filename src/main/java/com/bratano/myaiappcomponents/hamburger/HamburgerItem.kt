/*
 * Holds one hamburger menu entry. Title and actionName have no defaults, and every field except
 * actionName accepts null.
 */
package com.bratano.myaiappcomponents.hamburger

import com.bratano.myaiappcomponents.common.IconData

data class HamburgerItem(
    val icon: IconData?=null, val title: String?,
    val redirectUrl: String? = null,
    val actionName: String,
    val isLogout: Boolean? = null,
    val isArrowEnabled: Boolean? = null,
    val iconRightArrow: IconData?=null,
    val isWorkVivoEnable : Boolean? = null,
)
