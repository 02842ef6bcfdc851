/*
 * Declares a top-level lambda that takes a String, Boolean, CTAType and Int and does nothing.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

val onTypeHandler1 = { type: String, boolean: Boolean,ctatype: CTAType,int:Int ->
}
