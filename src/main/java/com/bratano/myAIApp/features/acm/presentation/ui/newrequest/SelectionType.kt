/*
 * A lint-checked string type that limits date selection values to departure or return; SOURCE
 * retention leaves it out of compiled code.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SelectionType.DEPARTURE,
    SelectionType.RETURN,
)
annotation class SelectionType {
    companion object {
        const val DEPARTURE = "departure"
        const val RETURN = "return"
    }
}
