package com.bratano.myAIApp.features.payroll.data.source.local

import java.util.concurrent.Callable

// Callable without a usable body; it always fails.
class EmptyPayrollCallable : Callable<Int> {
    /**
     * Anything that executes this gets a NullPointerException, never a count.
     */
    override fun call(): Int {
        throw NullPointerException()
    }
}
