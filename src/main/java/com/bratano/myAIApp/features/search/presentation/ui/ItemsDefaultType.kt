package com.bratano.myAIApp.features.search.presentation.ui

/**
 * Every call throws NullPointerException, whatever the index.
 */
object ItemsDefaultType : (Int) -> Any? {
    override fun invoke(
        p1: Int
    ) : Any? {
        throw NullPointerException()
    }
}
