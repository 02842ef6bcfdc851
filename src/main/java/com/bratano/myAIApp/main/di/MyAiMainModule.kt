/*
 * Supplies singleton-component bindings so the use case gets a repository backed by the
 * force-update status service and the IO dispatcher.
 */
package com.bratano.myAIApp.main.di

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.forceupdate.remote.ForceUpdateStatusService
import com.bratano.myAIApp.main.data.repository.MyAiMainRepositoryImpl
import com.bratano.myAIApp.main.domain.MyAiMainUseCase
import com.bratano.myAIApp.main.domain.MyAiMainUseCaseImpl
import com.bratano.myAIApp.main.domain.repository.MyAiMainRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Binds the force-update check of the main activity: repository and use case.
 */
@Module
@InstallIn(SingletonComponent::class)
object MyAiMainModule {

    /**
     * There is no scope annotation, so each injection point gets a new repository instance.
     */
    @Provides
    fun provideMyAiMainRepository(
        statusService: ForceUpdateStatusService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): MyAiMainRepository = MyAiMainRepositoryImpl(statusService, ioDispatcher)

    /**
     * The repository parameter is satisfied by the provider above, so this use case always works
     * with MyAiMainRepositoryImpl.
     */
    @Provides
    fun provideMyAiMainUseCase(
        connectivityMonitor: ConnectivityMonitor,
        repository: MyAiMainRepository
    ): MyAiMainUseCase = MyAiMainUseCaseImpl(connectivityMonitor, repository)
}
