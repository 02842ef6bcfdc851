/*
 * Distinguishes the two fields a time picker can edit.
 */
package com.bratano.myaiappcomponents.lifestylebid

enum class TimePickerType {
    HOUR, MINUTE
}
