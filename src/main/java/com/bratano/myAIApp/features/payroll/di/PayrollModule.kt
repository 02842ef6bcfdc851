/*
 * Registers a Hilt provider that builds the PayrollRepository from the API service, the DAO and
 * the dispatcher tagged IoDispatcher.
 */
package com.bratano.myAIApp.features.payroll.di

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.payroll.data.repository.PayrollRepositoryImpl
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao
import com.bratano.myAIApp.features.payroll.data.source.remote.PayrollApiService
import com.bratano.myAIApp.features.payroll.domain.repository.PayrollRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bindings here live for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
object PayrollModule {

    @Provides
    @Singleton
    fun providePayrollRepository(
        apiService: PayrollApiService,
        payrollDao: PayrollDao,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): PayrollRepository = PayrollRepositoryImpl(apiService, payrollDao, dispatcher)
}
