package com.bratano.myAIApp.di

import javax.inject.Qualifier

/**
 * Separates this binding from other bindings of the same type, such as IoDispatcher.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher {

}
