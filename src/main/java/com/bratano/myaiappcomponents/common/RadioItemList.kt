package com.bratano.myaiappcomponents.common

/**
 * itemList is a var, so equals and hashCode change when it is reassigned.
 */
data class RadioItemList(var itemList : List<RadioItem>) {
    companion object {
        /** A list from the other names callers give it; the first given wins, in the order declared. */
        operator fun invoke(
            itemList: List<RadioItem>? = null,
            items: List<RadioItem>? = null,
            radioItemList: List<RadioItem>? = null,
            radioOptions: List<RadioItem>? = null,
            typeItems: List<RadioItem>? = null,
        ) = RadioItemList(itemList ?: items ?: radioItemList ?: radioOptions ?: typeItems ?: emptyList())
    }
}
