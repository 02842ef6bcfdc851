/*
 * A source-only annotation, invisible at runtime, with an empty companion object.
 */
package com.bratano.myAIApp.features.todo.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class RequestTypeEnum {
    companion object
}
