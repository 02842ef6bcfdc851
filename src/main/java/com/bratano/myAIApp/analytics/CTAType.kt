package com.bratano.myAIApp.analytics

/**
 * Wraps a raw string unchecked; equality is by identity, not by rawValue.
 */
class CTAType(val rawValue : String){
    val value get() = rawValue

    /** This CTA with [value] appended: "<rawValue>_<value>". */
    fun add(value: String) = CTAType("${rawValue}_$value")

    companion object
}
