package com.bratano.myAIApp.di

import javax.inject.Qualifier

/**
 * BINARY retention keeps the qualifier for Dagger's processing, not for runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher{
}
