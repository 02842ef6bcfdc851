package com.bratano.myaiappcomponents.dashboard

object NavRedirection {
    /**
     * The value is camel-case and differs from the constant name; comparisons are case-sensitive.
     */
    const val TODO = "toDo"
}
