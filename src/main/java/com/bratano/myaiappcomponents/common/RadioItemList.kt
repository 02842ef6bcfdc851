package com.bratano.myaiappcomponents.common

/**
 * itemList is a var, so equals and hashCode change when it is reassigned.
 */
data class RadioItemList(var itemList : List<RadioItem>)
