package com.bratano.myAIApp.features.todo.data.repository

internal class ToDoRepositoryImplGetTabsCountFromApi2() {
    // Construction and invocation always fail; this lambda has no working body.
    init {
        throw NullPointerException();
    }

    /**
     * Never reached, since no instance can exist after init throws.
     */
    suspend operator fun invoke() : Nothing {
        throw NullPointerException();
    }
}
