package com.bratano.myAIApp.data.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bratano.myAIApp.features.acm.data.source.local.AcmDao;
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao_Impl;
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao;
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao_Impl;
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao;
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao_Impl;
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao_Impl;
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao_Impl;
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao_Impl;
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao;
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao_Impl;
import com.bratano.myAIApp.features.feedback.data.source.local.FeedbackDao_Impl;
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao_Impl;
import com.bratano.myAIApp.features.hamburger.data.source.local.HamburgerDao_Impl;
import com.bratano.myAIApp.features.holidaycalander.data.source.local.HolidayCalendarDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.AwardDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.EventDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeBannerDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeGuideDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeWhatNewDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeWhatNewDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.RosterDao;
import com.bratano.myAIApp.features.home.data.source.local.RosterDao_Impl;
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao_Impl;
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao_Impl;
import com.bratano.myAIApp.features.leave.data.source.local.LeaveHistoryDao_Impl;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.FlightMatchAemDao_Impl;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.LifeStyleBidDao_Impl;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.PlaceNewBidDao;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.PlaceNewBidDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao_Impl;
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao_Impl;
import com.bratano.myAIApp.features.ood.data.source.local.OodDao;
import com.bratano.myAIApp.features.ood.data.source.local.OodDao_Impl;
import com.bratano.myAIApp.features.ood.data.source.local.OodHistoryDao;
import com.bratano.myAIApp.features.ood.data.source.local.OodHistoryDao_Impl;
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao;
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao_Impl;
import com.bratano.myAIApp.features.privacypolicy.data.source.local.PrivacyPolicyDao;
import com.bratano.myAIApp.features.privacypolicy.data.source.local.PrivacyPolicyDao_Impl;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao_Impl;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao_Impl;
import com.bratano.myAIApp.features.search.data.source.local.SearchDao;
import com.bratano.myAIApp.features.search.data.source.local.SearchDao_Impl;
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao;
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao_Impl;
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao;
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao_Impl;
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao;
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room database class holding one lazily created DAO per feature, plus the hooks for clearing
 * every table and tracking changes to them. Each DAO is built at most once per database instance
 * and then shared by all callers.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so that a thread reading one without the lock sees a fully
   * constructed object rather than a half-built one. The getters below rely on this.
   */
  public volatile HolidayCalendarDao_Impl holidayCalendarDao;
  public volatile MyDocDao_Impl myDocDao;
  public volatile MyDocWorkQualificationDao_Impl myDocWorkQualificationDao;
  public volatile PrivacyPolicyDao_Impl privacyPolicyDao;
  public volatile MyDocsWorkLicenceDao_Impl myDocsWorkLicenceDao;
  public volatile MyDocsWorkEELCDao_Impl myDocsWorkEelcDao;
  public volatile LeaveDao_Impl leaveDao;
  public volatile LeaveHistoryDao_Impl leaveHistoryDao;
  public volatile ApplyLeaveDao_Impl applyLeaveDao;
  public volatile CountryDataDao_Impl countryDataDao;
  public volatile FeedbackDao_Impl feedbackDao;
  public volatile MyDocNewRequestDao_Impl myDocNewRequestDao;
  public volatile MyDocProfileDao_Impl myDocProfileDao;
  public volatile FlightMatchAemDao_Impl flightMatchAemDao;
  public volatile HomeUpcomingDao_Impl homeUpcomingDao;
  public volatile HomeUpcomingAemDao_Impl homeUpcomingAemDao;
  public volatile SearchOptionDao_Impl searchOptionDao;
  public volatile OodDao_Impl oodDao;
  public volatile ApplyOodDao_Impl applyOodDao;
  public volatile OodHistoryDao_Impl oodHistoryDao;
  public volatile DashboardDao_Impl dashboardDao;
  public volatile FooterDao_Impl footerDao;
  public volatile HomeDao_Impl homeDao;
  public volatile AcmDao_Impl acmDao;
  public volatile HamburgerDao_Impl hamburgerDao;
  public volatile PayrollDao_Impl payrollDao;
  public volatile AirportDao_Impl airportDao;
  public volatile EventDao_Impl eventDao;
  public volatile QuickActionBaseManagerDao_Impl quickActionBaseManagerDao;
  public volatile RosterDao_Impl rosterDao;
  public volatile AwardDao_Impl awardDao;
  public volatile HomeSocialDao_Impl homeSocialDao;
  public volatile AllAppDao_Impl allAppDao;
  public volatile TopBarItemDao_Impl topBarItemDao;
  public volatile EmployeeDao_Impl employeeDao;
  public volatile BottomBarDao_Impl bottomBarDao;
  public volatile HomeGuideDao_Impl homeGuideDao;
  public volatile HomeBannerDao_Impl homeBannerDao;
  public volatile QuickActionDao_Impl quickActionDao;
  public volatile HomeWhatNewDao_Impl homeWhatNewDao;
  public volatile SearchDao_Impl searchDao;
  public volatile LifeStyleBidDao_Impl lifeStyleBidDao;
  /**
   * Fully qualified because the imported RosterDao_Impl from the home package already takes the
   * short name. This field and rosterDao hold two unrelated DAO types.
   */
  public volatile com.bratano.myAIApp.features.roster.data.source.local.RosterDao_Impl featureRosterDao;
  public volatile TripsDao_Impl tripsDao;
  public volatile PlaceNewBidDao_Impl placeNewBidDao;
  public volatile ToDoDao_Impl toDoDao;

  // Static accessors to the protected state inherited from RoomDatabase.
  public static List callbacksOf(AppDatabase_Impl impl) {
    // Exposes the protected callback list inherited from RoomDatabase. The list is returned as-is,
    // so changes made through it reach the database's own callbacks.
    return impl.mCallbacks;
  }

  /**
   * Returns the same mCallbacks list as callbacksOf.
   */
  public static List callbackListOf(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Replaces the protected mDatabase reference the instance works through. Anything opened through
   * the previous reference is left as it was.
   */
  public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  /**
   * Returns the same mCallbacks list as callbacksOf.
   */
  public static List registeredCallbacksOf(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Double-checked lazy creation. The unlocked read skips the monitor once the DAO exists. The
   * locked re-check stops two threads that both saw null from each building a DAO. Every getter
   * locks on this, so first-time creation of one DAO briefly blocks first-time creation of any
   * other.
   */
  @Override
  public final MyDocsWorkEELCDao myDocsWorkEELCDao() {
    if (myDocsWorkEelcDao != null) {
      return myDocsWorkEelcDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have assigned the field between the
        // first check and acquiring the monitor.
        if(myDocsWorkEelcDao == null) {
          myDocsWorkEelcDao = new MyDocsWorkEELCDao_Impl(this);
        }
        return myDocsWorkEelcDao;
      }
    }
  }

  @Override
  public final MyDocsWorkLicenceDao myDocsWorkLicenceDao() {
    if (myDocsWorkLicenceDao != null) {
      return myDocsWorkLicenceDao;
    } else {
      synchronized(this) {
        if(myDocsWorkLicenceDao == null) {
          myDocsWorkLicenceDao = new MyDocsWorkLicenceDao_Impl(this);
        }
        return myDocsWorkLicenceDao;
      }
    }
  }

  @Override
  public final MyDocWorkQualificationDao myDocWorkQualificationDao() {
    if (myDocWorkQualificationDao != null) {
      return myDocWorkQualificationDao;
    } else {
      synchronized(this) {
        if(myDocWorkQualificationDao == null) {
          myDocWorkQualificationDao = new MyDocWorkQualificationDao_Impl(this);
        }
        return myDocWorkQualificationDao;
      }
    }
  }

  @Override
  public final MyDocProfileDao myDocProfileDao() {
    if (myDocProfileDao != null) {
      return myDocProfileDao;
    } else {
      synchronized(this) {
        if(myDocProfileDao == null) {
          myDocProfileDao = new MyDocProfileDao_Impl(this);
        }
        return myDocProfileDao;
      }
    }
  }

  @Override
  public final OodDao oodDao() {
    if (oodDao != null) {
      return oodDao;
    } else {
      synchronized(this) {
        if(oodDao == null) {
          oodDao = new OodDao_Impl(this);
        }
        return oodDao;
      }
    }
  }

  @Override
  public final OodHistoryDao oodHistoryDao() {
    if (oodHistoryDao != null) {
      return oodHistoryDao;
    } else {
      synchronized(this) {
        if(oodHistoryDao == null) {
          oodHistoryDao = new OodHistoryDao_Impl(this);
        }
        return oodHistoryDao;
      }
    }
  }

  @Override
  public final PayrollDao payrollDao() {
    if (payrollDao != null) {
      return payrollDao;
    } else {
      synchronized(this) {
        if(payrollDao == null) {
          payrollDao = new PayrollDao_Impl(this);
        }
        return payrollDao;
      }
    }
  }

  @Override
  public final PlaceNewBidDao placeNewBidDao() {
    if (placeNewBidDao != null) {
      return placeNewBidDao;
    } else {
      synchronized(this) {
        if(placeNewBidDao == null) {
          placeNewBidDao = new PlaceNewBidDao_Impl(this);
        }
        return placeNewBidDao;
      }
    }
  }

  @Override
  public final PrivacyPolicyDao privacyPolicyDao() {
    if (privacyPolicyDao != null) {
      return privacyPolicyDao;
    } else {
      synchronized(this) {
        if(privacyPolicyDao == null) {
          privacyPolicyDao = new PrivacyPolicyDao_Impl(this);
        }
        return privacyPolicyDao;
      }
    }
  }

  @Override
  public final QuickActionBaseManagerDao quickActionBaseManagerDao() {
    if (quickActionBaseManagerDao != null) {
      return quickActionBaseManagerDao;
    } else {
      synchronized(this) {
        if(quickActionBaseManagerDao == null) {
          quickActionBaseManagerDao = new QuickActionBaseManagerDao_Impl(this);
        }
        return quickActionBaseManagerDao;
      }
    }
  }

  @Override
  public final QuickActionDao quickActionDao() {
    if (quickActionDao != null) {
      return quickActionDao;
    } else {
      synchronized(this) {
        if(quickActionDao == null) {
          quickActionDao = new QuickActionDao_Impl(this);
        }
        return quickActionDao;
      }
    }
  }

  @Override
  public final RosterDao rosterDao() {
    if (rosterDao != null) {
      return rosterDao;
    } else {
      synchronized(this) {
        if(rosterDao == null) {
          rosterDao = new RosterDao_Impl(this);
        }
        return rosterDao;
      }
    }
  }

  /**
   * Returns the roster-feature DAO, which is separate from rosterDao() and its home-package type.
   */
  @Override
  public final com.bratano.myAIApp.features.roster.data.source.local.RosterDao featureRosterDao() {
    if (featureRosterDao != null) {
      return featureRosterDao;
    } else {
      synchronized(this) {
        if(featureRosterDao == null) {
          featureRosterDao = new com.bratano.myAIApp.features.roster.data.source.local.RosterDao_Impl(this);
        }
        return featureRosterDao;
      }
    }
  }

  @Override
  public final SearchDao searchDao() {
    if (searchDao != null) {
      return searchDao;
    } else {
      synchronized(this) {
        if(searchDao == null) {
          searchDao = new SearchDao_Impl(this);
        }
        return searchDao;
      }
    }
  }

  @Override
  public final SearchOptionDao searchOptionDao() {
    if (searchOptionDao != null) {
      return searchOptionDao;
    } else {
      synchronized(this) {
        if(searchOptionDao == null) {
          searchOptionDao = new SearchOptionDao_Impl(this);
        }
        return searchOptionDao;
      }
    }
  }

  @Override
  public final HomeSocialDao homeSocialDao() {
    if (homeSocialDao != null) {
      return homeSocialDao;
    } else {
      synchronized(this) {
        if(homeSocialDao == null) {
          homeSocialDao = new HomeSocialDao_Impl(this);
        }
        return homeSocialDao;
      }
    }
  }

  @Override
  public final ToDoDao toDoDao() {
    if (toDoDao != null) {
      return toDoDao;
    } else {
      synchronized(this) {
        if(toDoDao == null) {
          toDoDao = new ToDoDao_Impl(this);
        }
        return toDoDao;
      }
    }
  }

  @Override
  public final TopBarItemDao topBarItemDao() {
    if (topBarItemDao != null) {
      return topBarItemDao;
    } else {
      synchronized(this) {
        if(topBarItemDao == null) {
          topBarItemDao = new TopBarItemDao_Impl(this);
        }
        return topBarItemDao;
      }
    }
  }

  @Override
  public final TripsDao tripsDao() {
    if (tripsDao != null) {
      return tripsDao;
    } else {
      synchronized(this) {
        if(tripsDao == null) {
          tripsDao = new TripsDao_Impl(this);
        }
        return tripsDao;
      }
    }
  }

  @Override
  public final HomeWhatNewDao homeWhatNewDao() {
    if (homeWhatNewDao != null) {
      return homeWhatNewDao;
    } else {
      synchronized(this) {
        if(homeWhatNewDao == null) {
          homeWhatNewDao = new HomeWhatNewDao_Impl(this);
        }
        return homeWhatNewDao;
      }
    }
  }

  @Override
  public final AcmDao acmDao() {
    if (acmDao != null) {
      return acmDao;
    } else {
      synchronized(this) {
        if(acmDao == null) {
          acmDao = new AcmDao_Impl(this);
        }
        return acmDao;
      }
    }
  }

  @Override
  public final AirportDao airportDao() {
    if (airportDao != null) {
      return airportDao;
    } else {
      synchronized(this) {
        if(airportDao == null) {
          airportDao = new AirportDao_Impl(this);
        }
        return airportDao;
      }
    }
  }

  @Override
  public final AllAppDao allAppDao() {
    if (allAppDao != null) {
      return allAppDao;
    } else {
      synchronized(this) {
        if(allAppDao == null) {
          allAppDao = new AllAppDao_Impl(this);
        }
        return allAppDao;
      }
    }
  }

  /**
   * Empties every entity table in one transaction, then compacts the file. Room's
   * assertNotMainThread throws on the main thread unless the builder allowed main-thread queries,
   * because the deletes and VACUUM can block for a long time.
   */
  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    // Fetched before the transaction starts so that the finally block can still checkpoint and
    // vacuum through it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
      // everything back. Tables are either all emptied or none are.
      super.beginTransaction();
      // This list of tables must match the names passed to the InvalidationTracker below. A new
      // entity table needs an entry in both, or it keeps its rows after a clear or sends no change
      // notices.
      _db.execSQL("DELETE FROM `dashboard`");
      _db.execSQL("DELETE FROM `dashboardAem`");
      _db.execSQL("DELETE FROM `footerAem`");
      _db.execSQL("DELETE FROM `homeAem`");
      _db.execSQL("DELETE FROM `payrollAem`");
      _db.execSQL("DELETE FROM `hamburger`");
      _db.execSQL("DELETE FROM `quickaction_baseManager`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `roster`");
      _db.execSQL("DELETE FROM `award`");
      _db.execSQL("DELETE FROM `social`");
      _db.execSQL("DELETE FROM `allApp`");
      _db.execSQL("DELETE FROM `allAppsAem`");
      _db.execSQL("DELETE FROM `airport`");
      _db.execSQL("DELETE FROM `acmAemLandingPage`");
      _db.execSQL("DELETE FROM `home_emp_data`");
      _db.execSQL("DELETE FROM `bottomBarEntity`");
      _db.execSQL("DELETE FROM `homeGuide`");
      _db.execSQL("DELETE FROM `topBarEntity`");
      _db.execSQL("DELETE FROM `homeQuickLink`");
      _db.execSQL("DELETE FROM `homeWhatsNew`");
      _db.execSQL("DELETE FROM `searchAem`");
      _db.execSQL("DELETE FROM `rosterAem`");
      _db.execSQL("DELETE FROM `lifeStyleBidLandingPage`");
      _db.execSQL("DELETE FROM `homeBanner`");
      _db.execSQL("DELETE FROM `trips_aem_data`");
      _db.execSQL("DELETE FROM `passengers_aem_data`");
      _db.execSQL("DELETE FROM `trip_details_aem_data`");
      _db.execSQL("DELETE FROM `boarding_pass_aem_data`");
      _db.execSQL("DELETE FROM `acmAemNewRequest`");
      _db.execSQL("DELETE FROM `holidayCalendarAem`");
      _db.execSQL("DELETE FROM `acmHistoryAem`");
      _db.execSQL("DELETE FROM `placeNewBidPage`");
      _db.execSQL("DELETE FROM `privacyAem`");
      _db.execSQL("DELETE FROM `toDoLandingScreenAem`");
      _db.execSQL("DELETE FROM `myDocAem`");
      _db.execSQL("DELETE FROM `myDocWorkQualification`");
      _db.execSQL("DELETE FROM `myDocWorklicense`");
      _db.execSQL("DELETE FROM `myDocWorkEELCPdf`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `acmAemReviewRequest`");
      _db.execSQL("DELETE FROM `feedbackAem`");
      _db.execSQL("DELETE FROM `leaveHistoryAem`");
      _db.execSQL("DELETE FROM `leaveAem`");
      _db.execSQL("DELETE FROM `applyLeave`");
      _db.execSQL("DELETE FROM `myDocNewRequestAem`");
      _db.execSQL("DELETE FROM `acmEditRequestAemPage`");
      _db.execSQL("DELETE FROM `profile_emp_data`");
      _db.execSQL("DELETE FROM `flightMatchPageAemData`");
      _db.execSQL("DELETE FROM `homeUpcoming`");
      _db.execSQL("DELETE FROM `homeUpcomingAem`");
      _db.execSQL("DELETE FROM `searchLandingAem`");
      _db.execSQL("DELETE FROM `applyOod`");
      _db.execSQL("DELETE FROM `oodHistoryAem`");
      _db.execSQL("DELETE FROM `oodAem`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. The transaction commits only if it was marked
      // successful.
      super.endTransaction();
      // With write-ahead logging, the deletions may still sit in the WAL file. A FULL checkpoint
      // copies them into the main database file so VACUUM can reclaim the freed pages. The result
      // rows are not needed, so the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already holds an outer
      // transaction, this method's commit only ends the nested part, so inTransaction is still
      // true. In that case the file keeps its freed pages and is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with capacity 0 because the schema declares no FTS shadow tables and no
    // views. Observers therefore see only direct changes to the tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity table names exactly, since invalidation is tracked per
    // name. An observer on a table missing from this list is never notified. Room rejects an
    // observer on a name it does not know.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dashboard", "dashboardAem", "footerAem","homeAem", "payrollAem", "hamburger", "quickaction_baseManager","event", "roster", "award", "social", "allApp", "allAppsAem", "airport","acmAemLandingPage", "home_emp_data", "bottomBarEntity", "homeGuide", "topBarEntity", "homeQuickLink", "homeWhatsNew",
            "searchAem", "rosterAem", "lifeStyleBidLandingPage", "homeBanner", "trips_aem_data", "passengers_aem_data","trip_details_aem_data", "boarding_pass_aem_data", "acmAemNewRequest",
            "holidayCalendarAem","acmHistoryAem","placeNewBidPage","privacyAem","toDoLandingScreenAem","myDocAem","myDocWorkQualification","myDocWorklicense","myDocWorkEELCPdf","country",
            "acmAemReviewRequest","feedbackAem","leaveHistoryAem","leaveAem","applyLeave","myDocNewRequestAem","acmEditRequestAemPage","profile_emp_data",
            "flightMatchPageAemData","homeUpcoming","homeUpcomingAem","searchLandingAem","applyOod","oodHistoryAem","oodAem");
  }
}
