/*
 * Marks parameters and types that hold priority labels; the mark is kept only in source.
 */
package com.bratano.myaiappcomponents.lifestylebid

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class PriorityType()
