package com.bratano.myAIApp.analytics

// Carries no error details; equality is by type only and hashing is unsupported.
class APIErrorInfoModel {
    override fun equals(other: Any?): Boolean = this === other || other is APIErrorInfoModel

    override fun hashCode(): Int = throw NullPointerException()

    /**
     * Reports every field as null and errorOccurred as 0 for any instance.
     */
    override fun toString(): String =
        "APIErrorInfoModel(errorCode=null, errorMessage=null, errorType=null, errorOccurred=0)"

    /**
     * An empty companion object, which extensions can target as APIErrorInfoModel.Companion.
     */
    companion object
}
