/*
 * Enumerates the display lengths available for a custom toast message.
 */
package com.bratano.myaiappcomponents.common

enum class  CustomToastDuration {
    Short,
    Long,
    Indefinite,
}
