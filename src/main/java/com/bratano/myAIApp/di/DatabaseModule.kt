/*
 * Provides the Room database as one app-wide instance and hands out each DAO through its own
 * provider, so features inject a DAO rather than the database. Only the database is scoped
 * @Singleton. The DAO providers are unscoped, so Hilt calls them on every injection, and each call
 * asks the same database for its DAO. Two different RosterDao types are bound here, one from the
 * home feature and one from the roster feature, told apart by package.
 */
package com.bratano.myAIApp.di

import android.content.Context
import androidx.room.Room
import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.data.database.migration.MIGRATION_1_2
import com.bratano.myAIApp.data.database.migration.MIGRATION_2_3
import com.bratano.myAIApp.data.database.migration.MIGRATION_3_4
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao
import com.bratano.myAIApp.features.home.data.source.local.HomeDao
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao
import com.bratano.myAIApp.features.home.data.source.local.RosterDao
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.search.data.source.local.SearchDao
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's Room database, migrated step by step from version 1, and the DAOs read from it.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Builds the "myai_database" file once per process. Opening an older store runs the listed
     * migrations in order: 1 to 2, 2 to 3, then 3 to 4. No destructive fallback is set, so Room
     * throws when it opens a store whose version has no migration path here.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "myai_database")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            .build()

    @Provides
    fun provideAcmDao(appDatabase: AppDatabase): AcmDao = appDatabase.acmDao()

    @Provides
    fun provideAirportDao(appDatabase: AppDatabase): AirportDao = appDatabase.airportDao()

    @Provides
    fun provideDashboardDao(appDatabase: AppDatabase): DashboardDao = appDatabase.dashboardDao()

    @Provides
    fun provideFooterDao(appDatabase: AppDatabase): FooterDao = appDatabase.footerDao()

    @Provides
    fun provideHomeDao(appDatabase: AppDatabase): HomeDao = appDatabase.homeDao()

    @Provides
    fun provideHomeUpcomingAemDao(appDatabase: AppDatabase): HomeUpcomingAemDao = appDatabase.homeUpcomingAemDao()

    @Provides
    fun provideHomeUpcomingDao(appDatabase: AppDatabase): HomeUpcomingDao = appDatabase.homeUpcomingDao()

    @Provides
    fun providePayrollDao(appDatabase: AppDatabase): PayrollDao = appDatabase.payrollDao()

    /**
     * The method name says TopBar, but the bound type is TopBarItemDao. Hilt matches by return
     * type, so method names never affect injection.
     */
    @Provides
    fun provideTopBarDao(appDatabase: AppDatabase): TopBarItemDao = appDatabase.topBarItemDao()

    /**
     * Written out in full because the imported name RosterDao already means the home feature's
     * DAO. This one belongs to the roster feature and comes from featureRosterDao().
     */
    @Provides
    fun providesRosterMainDao(appDatabase: AppDatabase): com.bratano.myAIApp.features.roster.data.source.local.RosterDao =
        appDatabase.featureRosterDao()

    /**
     * The providers from here on drop the provide prefix; as with the others, only the return type
     * matters to Hilt.
     */
    @Provides
    fun quickActionBaseManagerDao(appDatabase: AppDatabase): QuickActionBaseManagerDao =
        appDatabase.quickActionBaseManagerDao()

    /**
     * Binds the imported RosterDao, the home feature's one, from rosterDao().
     */
    @Provides
    fun roasterDao(appDatabase: AppDatabase): RosterDao = appDatabase.rosterDao()

    @Provides
    fun searchDao(appDatabase: AppDatabase): SearchDao = appDatabase.searchDao()

    @Provides
    fun searchOptionDao(appDatabase: AppDatabase): SearchOptionDao = appDatabase.searchOptionDao()

    @Provides
    fun socialDao(appDatabase: AppDatabase): HomeSocialDao = appDatabase.homeSocialDao()

    @Provides
    fun todoDao(appDatabase: AppDatabase): ToDoDao = appDatabase.toDoDao()

    @Provides
    fun tripDao(appDatabase: AppDatabase): TripsDao = appDatabase.tripsDao()
}
