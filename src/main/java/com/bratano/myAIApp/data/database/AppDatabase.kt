/*
 * Declares a Room database: it lists the entity classes that become its tables, sets schema
 * version 4 without exporting the schema, and registers UpcomingListConvertor. Room generates the
 * concrete subclass. Each abstract accessor returns the DAO for one feature's tables, such as
 * home, leave, trips, my docs or OOD. Country and CountryDataDao have no import, so they resolve
 * from this package.
 */
package com.bratano.myAIApp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao
import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.dashboard.data.model.BottomBarEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.source.local.FeedbackDao
import com.bratano.myAIApp.features.footer.data.model.FooterAemEntity
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import com.bratano.myAIApp.features.hamburger.data.source.local.HamburgerDao
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.source.local.HolidayCalendarDao
import com.bratano.myAIApp.features.home.data.model.converter.UpcomingListConvertor
import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.entity.RoasterEntity
import com.bratano.myAIApp.features.home.data.model.entity.SocialEntity
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import com.bratano.myAIApp.features.home.data.source.local.AwardDao
import com.bratano.myAIApp.features.home.data.source.local.EventDao
import com.bratano.myAIApp.features.home.data.source.local.HomeBannerDao
import com.bratano.myAIApp.features.home.data.source.local.HomeDao
import com.bratano.myAIApp.features.home.data.source.local.HomeGuideDao
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao
import com.bratano.myAIApp.features.home.data.source.local.HomeWhatNewDao
import com.bratano.myAIApp.features.home.data.source.local.RosterDao
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao
import com.bratano.myAIApp.features.leave.data.source.local.LeaveHistoryDao
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.FlightMatchAemDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.LifeStyleBidDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.PlaceNewBidDao
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao
import com.bratano.myAIApp.features.ood.data.source.local.OodDao
import com.bratano.myAIApp.features.ood.data.source.local.OodHistoryDao
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.data.source.local.PrivacyPolicyDao
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity
import com.bratano.myAIApp.features.search.data.source.local.SearchDao
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao

/**
 * Adding, removing or changing any entity needs the version raised above 4 and a matching
 * migration, or opening an older on-disk database fails unless the builder allows destructive
 * fallback. With exportSchema false, no schema JSON is written to compare migrations against. The
 * order of the list does not matter, because each table name comes from its entity's own
 * annotation or class name.
 */
@Database(
    entities = [
        DashboardEntity::class, DashboardAemEntity::class, FooterAemEntity::class, HomeAemEntity::class, PayrollAemEntity::class,
        HamburgerAemEntity::class, GetBaseManagerData::class, EventEntity::class, RoasterEntity::class, AwardEntity::class, SocialEntity::class,
        AllAppsEntity::class, AllsAppAemEntity::class, Airport::class, AcmAemLandingPageEntity::class, EmployeeEntity::class,
        BottomBarEntity::class, GuideAemEntity::class, TopBarItemEntity::class, QuickLinkAemEntity::class,
        WhatsNewEntity::class, SearchAemEntity::class, RosterAemEntity::class, LifeStyleBidLandingPageAemEntity::class,
        HomeBannerAemEntity::class, TripsAemDataEntity::class, PassengersEntity::class, TripDetailsEntity::class, BoardingPassEntity::class,
        AcmAemNewRequestPageEntity::class, HolidayCalendarAemEntity::class, AcmHistoryEntity::class, PlaceNewBidPageAemEntity::class,
        PrivacyPolicyAemEntity::class, ToDoLandingScreenEntity::class, MyDocAemEntity::class, MyDocWorkQualificationEntity::class,
        MyDocWorkLicenseEntity::class, MyDocWorkEELCEntity::class, Country::class, AcmAemReviewRequestPageEntity::class,
        FeedbackAemEntity::class, LeaveHistoryAemEntity::class, LeaveAemEntity::class, ApplyLeaveEntity::class,
        MyDocNewRequestAemEntity::class, AcmEditRequestAemEntity::class, EmployeeProfileDataEntity::class,
        FlightMatchAemEntity::class, HomeUpcomingEntity::class, HomeUpcomingAemEntity::class, SearchLandingAemEntity::class,
        ApplyOODAemEntity::class, OodHistoryAemEntity::class, OodAemEntity::class
    ],
    version = 4,
    exportSchema = false
)
/**
 * Being declared on the database, these conversions apply to every entity and DAO here, not only
 * the upcoming-list tables in the home package.
 */
@TypeConverters(UpcomingListConvertor::class)
abstract class AppDatabase : RoomDatabase() {
    // Room implements each of these no-argument accessors in its generated subclass. Each returned
    // type must be a @Dao whose queries name only tables from the entity list above, and Room
    // checks this at build time.
    abstract fun dashboardDao(): DashboardDao
    abstract fun homeDao(): HomeDao
    abstract fun footerDao(): FooterDao
    abstract fun payrollDao(): PayrollDao
    abstract fun hamburgerDao(): HamburgerDao
    abstract fun quickActionBaseManagerDao(): QuickActionBaseManagerDao
    abstract fun eventDao(): EventDao
    // The name is fully qualified because the roster and home packages both define a RosterDao.
    // The plain name below refers to the imported home one.
    abstract fun featureRosterDao(): com.bratano.myAIApp.features.roster.data.source.local.RosterDao
    // This is the home-package RosterDao, kept apart from the roster-feature one above by its own
    // accessor name.
    abstract fun rosterDao(): RosterDao
    abstract fun awardDao(): AwardDao
    abstract fun homeSocialDao(): HomeSocialDao
    abstract fun allAppDao(): AllAppDao
    // Airport comes from the ACM server-response package but is also a table entity above, so the
    // same class is both parsed from the network and stored by Room.
    abstract fun airportDao(): AirportDao
    abstract fun acmDao(): AcmDao
    abstract fun employeeDao(): EmployeeDao
    abstract fun bottomBarDao(): BottomBarDao
    abstract fun homeGuideDao(): HomeGuideDao
    abstract fun topBarItemDao(): TopBarItemDao
    abstract fun quickActionDao(): QuickActionDao
    abstract fun homeWhatNewDao(): HomeWhatNewDao
    abstract fun searchOptionDao(): SearchOptionDao
    abstract fun searchDao(): SearchDao
    abstract fun lifeStyleBidDao(): LifeStyleBidDao
    abstract fun homeBannerDao(): HomeBannerDao
    abstract fun tripsDao(): TripsDao
    abstract fun holidayCalendarDao(): HolidayCalendarDao
    abstract fun placeNewBidDao(): PlaceNewBidDao
    abstract fun privacyPolicyDao(): PrivacyPolicyDao
    abstract fun toDoDao(): ToDoDao
    abstract fun myDocDao(): MyDocDao
    abstract fun myDocNewRequestDao(): MyDocNewRequestDao
    abstract fun myDocWorkQualificationDao(): MyDocWorkQualificationDao
    abstract fun myDocsWorkLicenceDao(): MyDocsWorkLicenceDao
    abstract fun myDocsWorkEELCDao(): MyDocsWorkEELCDao
    // Like Country in the entity list, this DAO type has no import and is taken from this database
    // package.
    abstract fun countryDataDao(): CountryDataDao
    abstract fun feedbackDao(): FeedbackDao
    abstract fun leaveHistoryDao(): LeaveHistoryDao
    abstract fun leaveDao(): LeaveDao
    abstract fun applyLeaveDao(): ApplyLeaveDao
    abstract fun myDocProfileDao(): MyDocProfileDao
    abstract fun flightMatchAemDao(): FlightMatchAemDao
    abstract fun homeUpcomingDao(): HomeUpcomingDao
    abstract fun homeUpcomingAemDao(): HomeUpcomingAemDao
    // The three OOD accessors all return types from the ood local-source package. Renaming or
    // moving any of them means changing both its import and this declaration.
    abstract fun oodDao(): OodDao
    abstract fun oodHistoryDao(): OodHistoryDao
    abstract fun applyOodDao(): ApplyOodDao
}
