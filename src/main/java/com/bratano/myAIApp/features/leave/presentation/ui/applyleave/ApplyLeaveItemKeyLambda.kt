package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

/**
 * The index is ignored; this key lambda can never return a key.
 */
class ApplyLeaveItemKeyLambda : (Int) -> Any {

    // Key lambda for a null key; invoking it throws.
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }

}
