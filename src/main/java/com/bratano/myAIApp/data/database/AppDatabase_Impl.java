/*
 * Room database implementation for AppDatabase. It defines a fixed set of cache tables, hands out
 * one DAO object per feature, and manages creating, validating, wiping and dropping the on-disk
 * schema. Opening goes through createOpenHelper, whose RoomOpenHelper delegate creates every table
 * on a new file, drops them all on a destructive migration, and compares each table's live shape
 * with the expected columns when RoomOpenHelper asks for validation. DAO getters build each
 * implementation on first use and cache it in a volatile field under a lock on this instance, so
 * every DAO shares this database, its connection and its invalidation tracker. The table names
 * appear in five places that must be kept in step: the CREATE statements, the DROP statements, the
 * DELETE list in clearAllTables, the invalidation tracker's table list and the validation blocks.
 */
package com.bratano.myAIApp.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao;
import com.bratano.myAIApp.features.acm.data.source.local.AcmDao_Impl;
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao;
import com.bratano.myAIApp.features.acm.data.source.local.AirportDao_Impl;
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao;
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao_Impl;
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao;
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao_Impl;
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao;
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao_Impl;
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao;
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao_Impl;
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao;
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao_Impl;
import com.bratano.myAIApp.features.feedback.data.source.local.FeedbackDao;
import com.bratano.myAIApp.features.feedback.data.source.local.FeedbackDao_Impl;
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao;
import com.bratano.myAIApp.features.footer.data.source.local.FooterDao_Impl;
import com.bratano.myAIApp.features.hamburger.data.source.local.HamburgerDao;
import com.bratano.myAIApp.features.hamburger.data.source.local.HamburgerDao_Impl;
import com.bratano.myAIApp.features.holidaycalander.data.source.local.HolidayCalendarDao;
import com.bratano.myAIApp.features.holidaycalander.data.source.local.HolidayCalendarDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.AwardDao;
import com.bratano.myAIApp.features.home.data.source.local.AwardDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.EventDao;
import com.bratano.myAIApp.features.home.data.source.local.EventDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeBannerDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeBannerDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeGuideDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeGuideDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.HomeWhatNewDao;
import com.bratano.myAIApp.features.home.data.source.local.HomeWhatNewDao_Impl;
import com.bratano.myAIApp.features.home.data.source.local.RosterDao;
import com.bratano.myAIApp.features.home.data.source.local.RosterDao_Impl;
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao;
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao_Impl;
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao;
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao_Impl;
import com.bratano.myAIApp.features.leave.data.source.local.LeaveHistoryDao;
import com.bratano.myAIApp.features.leave.data.source.local.LeaveHistoryDao_Impl;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.FlightMatchAemDao;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.FlightMatchAemDao_Impl;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.LifeStyleBidDao;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.LifeStyleBidDao_Impl;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.PlaceNewBidDao;
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.PlaceNewBidDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao_Impl;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao_Impl;
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Overrides every DAO getter declared on AppDatabase, plus the hooks RoomDatabase needs: the open
 * helper carrying the schema, the invalidation tracker, the type-converter and auto-migration
 * requirements, and clearAllTables. RoomDatabase calls createOpenHelper and
 * createInvalidationTracker while it initialises from a DatabaseConfiguration, so queries through
 * any DAO depend on that initialisation having run and on onOpen having set mDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache slots for the DAO implementations, one per getter, each null until its getter first
   * runs. They are volatile so that a thread reading a non-null value without taking the lock also
   * sees the fully constructed object. Within this class, a getter writes its slot only while
   * holding the lock on this instance.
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
  /**
   * CountryDataDao_Impl has no import. It resolves from this class's own package, the same package
   * the validation message gives for the Country entity behind the `country` table.
   */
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
   * Written with the full package name because a second RosterDao_Impl, from the home feature, is
   * the one imported under the simple name. This slot belongs to featureRosterDao and is separate
   * from the rosterDao slot.
   */
  public volatile com.bratano.myAIApp.features.roster.data.source.local.RosterDao_Impl featureRosterDao;
  public volatile TripsDao_Impl tripsDao;
  public volatile PlaceNewBidDao_Impl placeNewBidDao;
  public volatile ToDoDao_Impl toDoDao;

  // Static accessors to the protected state inherited from RoomDatabase.
  public static List callbacksOf(AppDatabase_Impl impl) {
    // Returns the inherited mCallbacks list itself, not a copy, so the caller walks the callbacks
    // registered on this database. dropAllTables reaches the list through this method because it
    // runs inside the anonymous RoomOpenHelper.Delegate. Every caller checks the result for null
    // before looping.
    return impl.mCallbacks;
  }

  /**
   * Reads the same field as callbacksOf and registeredCallbacksOf, under the name onOpen uses.
   * Because all three read one list, a callback in mCallbacks is notified for create, open and
   * destructive-migration events alike.
   */
  public static List callbackListOf(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the connection handed to onOpen as the inherited mDatabase. onOpen calls this before it
   * initialises the invalidation tracker and before any callback runs, so code in those steps
   * already sees this connection as the database's current one.
   */
  public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  /**
   * The third reader of mCallbacks. onCreate uses it to notify callbacks once the schema has been
   * created on a new file.
   */
  public static List registeredCallbacksOf(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Lazy getter using double-checked locking. The unlocked null test lets every call after the
   * first return the cached MyDocsWorkEELCDao_Impl without locking. The second test, inside
   * synchronized(this), stops two threads that both saw null from each building their own
   * instance. Passing this ties the DAO to this database, so each AppDatabase_Impl has at most one
   * instance of each DAO.
   */
  @Override
  public final MyDocsWorkEELCDao myDocsWorkEELCDao() {
    if (myDocsWorkEelcDao != null) {
      return myDocsWorkEelcDao;
    } else {
      // Locks on the database instance, which is the same monitor every DAO getter here uses, so
      // the first-time creation of any two DAOs is serialised.
      synchronized(this) {
        // Re-checked under the lock because another thread may have assigned the field between the
        // unlocked test and acquiring the monitor.
        if(myDocsWorkEelcDao == null) {
          myDocsWorkEelcDao = new MyDocsWorkEELCDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets whichever instance won and
        // never null: either the one just built or the one another thread stored first.
        return myDocsWorkEelcDao;
      }
    }
  }

  /**
   * Cached getter for MyDocsWorkLicenceDao_Impl using the same two-step null check. The lock is
   * taken only while the field is still null, so once the object exists a call costs a single
   * volatile read.
   */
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

  /**
   * Builds MyDocWorkQualificationDao_Impl on first use and reuses it afterwards. Because the
   * constructor receives this database, the DAO's work goes through this instance's open helper
   * and invalidation tracker.
   */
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

  /**
   * The field holds the concrete MyDocProfileDao_Impl while the method returns the MyDocProfileDao
   * interface, so the cached object is returned without a cast. At most one is built per database
   * instance.
   */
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

  /**
   * Creates OodDao_Impl lazily. The inner null test keeps two threads racing on the first call
   * from storing two different DAO objects, one of which a caller might already be holding.
   */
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

  /**
   * Returns the single OodHistoryDao_Impl for this database, building it under the instance lock
   * the first time. Later callers on any thread see the same object through the volatile field.
   */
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

  /**
   * PayrollDao getter. It never returns null, because the locked branch assigns the field when it
   * is still null and then returns it.
   */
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

  /**
   * One PlaceNewBidDao_Impl per database: created on the first call, then handed out unchanged.
   * The lock is held only for creation, so steady-state calls never block.
   */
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

  /**
   * Same lazy pattern for PrivacyPolicyDao_Impl. Because all getters lock on this instance, a slow
   * first construction here briefly delays the first construction of any other DAO, but not calls
   * to DAOs that already exist.
   */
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

  /**
   * Creates QuickActionBaseManagerDao_Impl on demand. The constructor argument binds it to this
   * database, so it reads the same file as every other DAO here.
   */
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

  /**
   * QuickActionDao getter. The volatile write inside the lock publishes the finished object, so
   * the unlocked read on later calls never sees a partly built DAO.
   */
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

  /**
   * Returns the home-feature RosterDao, whose implementation is the imported RosterDao_Impl. It is
   * a different type and object from the one featureRosterDao returns, though both are cached the
   * same way.
   */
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
   * Getter for the roster-feature RosterDao. Full package names on both the return type and the
   * constructor keep it apart from the imported home-feature RosterDao. It is cached in
   * featureRosterDao, separately from rosterDao.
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

  /**
   * SearchDao getter. The first call pays for construction under the lock; every later call
   * returns the cached SearchDao_Impl after one volatile read.
   */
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

  /**
   * Builds SearchOptionDao_Impl once. If two threads call before it exists, the second to enter
   * the lock finds the field already set and returns the first thread's object.
   */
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

  /**
   * HomeSocialDao getter with lazy, lock-guarded creation. The instance is kept for as long as
   * this database object is.
   */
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

  /**
   * TopBarItemDao getter. The check outside the lock keeps the common case lock-free, and the
   * check inside guarantees a single creation.
   */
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

  /**
   * Lazily creates TripsDao_Impl with this database as its owner and caches it in the volatile
   * tripsDao field.
   */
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

  /**
   * HomeWhatNewDao getter. It returns the interface while caching the implementation, which is
   * constructed at most once per database instance.
   */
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

  /**
   * AcmDao getter. Creation waits until first use, so if nothing ever asks for this DAO it is
   * never constructed.
   */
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

  /**
   * Returns the cached AirportDao_Impl, creating it on the first call under the shared lock on
   * this database.
   */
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

  /**
   * AllAppDao getter with the same double-checked creation. The return inside the synchronized
   * block hands back the value read while the lock was held.
   */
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
   * Empties every entity table while keeping the tables themselves, then checkpoints and compacts
   * the file. Rows are deleted rather than tables dropped, so the schema, the room_master_table
   * identity row and any DAO already handed out stay usable afterwards.
   */
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed for this
    // database. The deletes and VACUUM that follow can take a long time on a large file.
    super.assertNotMainThread();
    // Obtained before the try block, so the finally block works on this same connection. If this
    // call itself throws, the finally block is never entered.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. If any statement throws, setTransactionSuccessful is
      // never reached and endTransaction rolls every table back, so a failed clear leaves the
      // tables as they were. Going through RoomDatabase's begin and end, rather than the
      // connection's own, lets the invalidation tracker see the change when the transaction ends.
      super.beginTransaction();
      // No table declares a foreign key (each validation block below builds an empty foreign-key
      // set), so the DELETE order carries no constraint; it mirrors the order of the invalidation
      // tracker's list. A new table must be added here too, or clearAllTables will leave its rows
      // in place.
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
      // Marks success only after the last DELETE. Reaching this call is what makes endTransaction
      // commit instead of rolling back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, in which case it rolls back. The checkpoint and VACUUM
      // after it therefore run whether or not the deletes were committed.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deleted pages move from the WAL into the
      // main file before VACUUM. The cursor the query returns is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection. If clearAllTables was called from inside another
      // transaction, the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that notifies observers when a table changes. The names passed must be the
   * real table names, since the tracker watches tables by name; a table left out of this list
   * could not be observed.
   */
  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Empty: no table is mapped to a shadow content table, so each name below is tracked as
    // itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views; every name below is a plain table.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same names in the same order as the DELETE list in clearAllTables. room_master_table is
    // absent, so writes to it raise no notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dashboard", "dashboardAem", "footerAem","homeAem", "payrollAem", "hamburger", "quickaction_baseManager","event", "roster", "award", "social", "allApp", "allAppsAem", "airport","acmAemLandingPage", "home_emp_data", "bottomBarEntity", "homeGuide", "topBarEntity", "homeQuickLink", "homeWhatsNew",
            "searchAem", "rosterAem", "lifeStyleBidLandingPage", "homeBanner", "trips_aem_data", "passengers_aem_data","trip_details_aem_data", "boarding_pass_aem_data", "acmAemNewRequest",
            "holidayCalendarAem","acmHistoryAem","placeNewBidPage","privacyAem","toDoLandingScreenAem","myDocAem","myDocWorkQualification","myDocWorklicense","myDocWorkEELCPdf","country",
            "acmAemReviewRequest","feedbackAem","leaveHistoryAem","leaveAem","applyLeave","myDocNewRequestAem","acmEditRequestAemPage","profile_emp_data",
            "flightMatchPageAemData","homeUpcoming","homeUpcomingAem","searchLandingAem","applyOod","oodHistoryAem","oodAem");
  }

  /**
   * Wires the schema into a SupportSQLiteOpenHelper. RoomOpenHelper wraps the delegate below
   * together with the schema version and two hashes, and the factory from the configuration then
   * builds the actual helper with that wrapper as its callback. On open, RoomOpenHelper checks the
   * stored identity hash against the expected one and calls the delegate to create, validate or
   * drop tables as needed.
   */
  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 4 is the version RoomOpenHelper asks SQLite to reach. A file stored at
    // another version goes down the migration path, and because getAutoMigrations returns nothing
    // here, that path relies on migrations supplied in the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      // Creates every entity table plus room_master_table on a new file. IF NOT EXISTS turns each
      // statement into a no-op for a table that is already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These definitions must match the TableInfo expectations in onValidateSchema column for
        // column: name, type, nullability and primary key. Changing only one side makes validation
        // fail with an Expected/Found message. The private execSQL helper sends several statements
        // per call.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `dashboard` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `isFavorite` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `dashboardAem` (`id` INTEGER NOT NULL, `labelTitle` TEXT, `labelDescription` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `footerAem` (`id` INTEGER NOT NULL, `footerLabels` TEXT NOT NULL, `policyLabels` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `homeAem` (`id` INTEGER NOT NULL, `awardsLabels` TEXT, `socialLabels` TEXT, `bottomBarLabels` TEXT, `iconArrow` TEXT, `labelsSubNav` TEXT, `labelDashboard` TEXT, `eventLabels` TEXT, `labelApps` TEXT, `labelInfoBoard` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, `isWorkVivoEnable` INTEGER, PRIMARY KEY(`id`))");
        // `event` declares its id as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses the
        // id of a deleted row. The other three tables in this call declare a plain INTEGER primary
        // key with no AUTOINCREMENT.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `payrollAem` (`id` INTEGER NOT NULL, `labelsPayroll` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `hamburger` (`id` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `iconLeftArrow` TEXT, `iconRightArrow` TEXT, `labelEmpId` TEXT, `version` TEXT, `showVersionDetails` INTEGER, `imageAirIndiaLogoBnw` TEXT, `menuItems` TEXT, `buildVersionCode` INTEGER, `isWorkVivoEnable` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `quickaction_baseManager` (`employeeId` INTEGER NOT NULL, `email` TEXT, `firstName` TEXT, `jobCode` TEXT, `jobTitle` TEXT, `lastName` TEXT, `middleName` TEXT, `updatedAt` INTEGER, `buildVersionCode` INTEGER, PRIMARY KEY(`employeeId`))", "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `criticality` TEXT, `date` TEXT, `endDate` TEXT, `externalLink` TEXT, `icon` TEXT, `iconBgColor` TEXT, `iconColor` TEXT, `isExternal` INTEGER, `name` TEXT, `startDate` TEXT, `summary` TEXT, `title` TEXT, `annotatedSummary` TEXT, `type` TEXT, `dob` TEXT, `durationExpiry` TEXT, `rosterTravelDate` TEXT, `sourceTime` TEXT, `isInterNavigation` INTEGER NOT NULL, `additionalInfo` TEXT, `documentNumber` TEXT, `documentReferenceNumber` TEXT, `documentType` TEXT, `effectiveDate` TEXT, `expiryDate` TEXT, `expiry_days` INTEGER, `firstName` TEXT, `issueCountryCode` TEXT, `issueDate` TEXT, `issuePlace` TEXT, `issuingAuthority` TEXT, `lastName` TEXT, `middleName` TEXT, `nationality` TEXT, `priority` INTEGER)");
        // `roster` is keyed by the text column staffID instead of an integer id, so at most one
        // row exists per staffID.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `roster` (`staffID` TEXT NOT NULL, `roster` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`staffID`))", "CREATE TABLE IF NOT EXISTS `award` (`id` INTEGER NOT NULL, `appreciationInfo` TEXT, `awardInfo` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `social` (`id` INTEGER NOT NULL, `socialPosts` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `allApp` (`id` INTEGER NOT NULL, `personalNavList` TEXT, `frequentlyUsedAppsIdList` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // `airport` is keyed by its text `code` and, unlike most tables, allows a null updatedAt.
        // `home_emp_data` has no updatedAt or buildVersionCode column at all.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `allAppsAem` (`id` INTEGER NOT NULL, `labelAemAllApps` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `airport` (`code` TEXT NOT NULL, `airportName` TEXT, `city` TEXT, `country` TEXT, `icaocode` TEXT, `region` TEXT, `updatedAt` INTEGER, `buildVersionCode` INTEGER, PRIMARY KEY(`code`))", "CREATE TABLE IF NOT EXISTS `acmAemLandingPage` (`id` INTEGER NOT NULL, `aemLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `home_emp_data` (`id` INTEGER NOT NULL, `employeeId` TEXT, `countryCode` TEXT, `countryCodeAbbreviation` TEXT, `isInternationalUser` TEXT, `dateOfJoining` TEXT, `department` TEXT, `departmentDesc` TEXT, `designation` TEXT, `designationDesc` TEXT, `email` TEXT, `feedbackRequired` TEXT, `firstName` TEXT, `function` TEXT, `functionDesc` TEXT, `isManager` TEXT, `jobTitle` TEXT, `lastName` TEXT, `lastWorkingDay` TEXT, `location` TEXT, `locationGroupDesc` TEXT, `managerId` TEXT, `middleName` TEXT, `role` TEXT, `empRole` TEXT, `timeInfo` TEXT, `probationCompleted` INTEGER, `gender` TEXT, `userPersona` TEXT, PRIMARY KEY(`id`))");
        // `bottomBarEntity` is keyed by a TEXT id, while the other three tables in this call use
        // INTEGER ids.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `bottomBarEntity` (`id` TEXT NOT NULL, `iconHighlight` TEXT, `iconDefault` TEXT, `labelTitle` TEXT, `navigationUrl` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `homeGuide` (`id` INTEGER NOT NULL, `guideLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `topBarEntity` (`id` INTEGER NOT NULL, `hamburgerMenuLightIcon` TEXT, `hamburgerMenuDarkIcon` TEXT, `appBarMainImageLight` TEXT, `appBarMainImageDark` TEXT, `searchIconLight` TEXT, `searchIconDark` TEXT, `notificationIconLight` TEXT, `notificationIconDark` TEXT, `hamburgerProfileIcon` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `homeQuickLink` (`id` INTEGER NOT NULL, `quickLinkLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // Four tables of the common shape: an INTEGER id key, one or more nullable TEXT columns, a
        // NOT NULL updatedAt and a nullable buildVersionCode.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `homeWhatsNew` (`id` INTEGER NOT NULL, `whatsNewLabel` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `searchAem` (`id` INTEGER NOT NULL, `labelsSearch` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `rosterAem` (`id` INTEGER NOT NULL, `pageTitle` TEXT, `iconLeftArrow` TEXT, `imageBanner` TEXT, `rosterLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `lifeStyleBidLandingPage` (`id` INTEGER NOT NULL, `aemLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // The three *_aem_data tables and homeBanner each carry a single nullable TEXT payload
        // besides the key and the two bookkeeping columns.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `homeBanner` (`id` INTEGER NOT NULL, `labelBannerVideo` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `trips_aem_data` (`id` INTEGER NOT NULL, `labelsTrips` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `passengers_aem_data` (`id` INTEGER NOT NULL, `labelsTripsAddPassengerDetails` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `trip_details_aem_data` (`id` INTEGER NOT NULL, `labelsTripsDetailsIntent` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // `boarding_pass_aem_data` spreads its labels over many separate TEXT columns instead of
        // one payload column, so adding a label means a schema change and a matching validation
        // entry.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `boarding_pass_aem_data` (`id` INTEGER NOT NULL, `labelsHeader` TEXT, `iconCross` TEXT, `labelTitle` TEXT, `labelAccepted` TEXT, `labelNotAccepted` TEXT, `labelsFilterPills` TEXT, `imageAirIndiaWindow` TEXT, `labelsCardDetails` TEXT, `labelSequenceNumber` TEXT, `labelETicketNumber` TEXT, `labelEmail` TEXT, `labelDownload` TEXT, `labelWallet` TEXT, `labelBoardingPassSuccessMessage` TEXT, `labelEmailSuccessMessage` TEXT, `labelAddToWalletSuccessMessage` TEXT, `iconAddToWallet` TEXT, `redirectUrlSkyFam` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `acmAemNewRequest` (`id` INTEGER NOT NULL, `aemLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `holidayCalendarAem` (`id` INTEGER NOT NULL, `holidayCalendarLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `acmHistoryAem` (`id` INTEGER NOT NULL, `acmHistoryLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        execSQL(db, "CREATE TABLE IF NOT EXISTS `placeNewBidPage` (`id` INTEGER NOT NULL, `aemLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `privacyAem` (`id` INTEGER NOT NULL, `labelsPrivacy` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `toDoLandingScreenAem` (`id` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `aemLabels` TEXT, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `myDocAem` (`id` INTEGER NOT NULL, `title` TEXT, `labelsHeader` TEXT, `labelDocumentsTabs` TEXT, `labelWork` TEXT, `labelHr` TEXT, `labelRequestDocuments` TEXT, `labelGuides` TEXT, `labelFaqs` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // None of these four tables has an updatedAt column. `myDocWorkEELCPdf` and `country` also
        // lack buildVersionCode and are keyed by TEXT columns (pdfId and code), and `country`
        // requires a non-null dialCode.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `myDocWorkQualification` (`id` INTEGER NOT NULL, `expiryDate` TEXT, `issueDate` TEXT, `expiryDays` INTEGER, `qualificationName` TEXT, `renewalDate` TEXT, `status` TEXT, `goingToExpire` INTEGER, `expired` INTEGER, `qualificationStatus` INTEGER, `type` TEXT, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `myDocWorklicense` (`id` INTEGER NOT NULL, `additionalInfo` TEXT, `documentNumber` TEXT, `documentReferenceNumber` TEXT, `documentType` TEXT, `effectiveDate` TEXT, `expiryDate` TEXT, `expiryDays` INTEGER, `firstName` TEXT, `issueCountryCode` TEXT, `issueDate` TEXT, `issuePlace` TEXT, `issuingAuthority` TEXT, `lastName` TEXT, `middleName` TEXT, `nationality` TEXT, `priority` TEXT, `status` TEXT, `expired` INTEGER, `goingToExpire` INTEGER, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `myDocWorkEELCPdf` (`pdfId` TEXT NOT NULL, `pdfFileIconPath` TEXT, `registrationNumber` TEXT, `documentTitle` TEXT, `documentPath` TEXT, `localPath` TEXT, `starred` INTEGER NOT NULL, `accordionName` TEXT, PRIMARY KEY(`pdfId`))", "CREATE TABLE IF NOT EXISTS `country` (`name` TEXT, `flag` TEXT, `code` TEXT NOT NULL, `dialCode` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // `leaveHistoryAem` and `leaveAem` hold many page-specific TEXT columns, all nullable
        // except the key and updatedAt.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `acmAemReviewRequest` (`id` INTEGER NOT NULL, `aemLabels` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `feedbackAem` (`id` INTEGER NOT NULL, `labelsAemFeedback` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `leaveHistoryAem` (`id` INTEGER NOT NULL, `backIcon` TEXT, `pageTitle` TEXT, `labelFY` TEXT, `updatedAt` INTEGER NOT NULL, `iconDownArrow` TEXT, `iconLeftArrow` TEXT, `iconRightArrow` TEXT, `labelLeaveStatus` TEXT, `filterTabs` TEXT, `financialYearDialog` TEXT, `emptyData` TEXT, `withdraw` TEXT, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `leaveAem` (`id` INTEGER NOT NULL, `backIcon` TEXT, `imageBanner` TEXT, `pageTitle` TEXT, `labelsLeaveBalance` TEXT, `labelLeaveStatus` TEXT, `labelLeaveCard` TEXT, `leaveAndHoliday` TEXT, `labelGuides` TEXT, `labelFaq` TEXT, `withdrawBottomSheet` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // `applyLeave` is the widest table here. `profile_emp_data` keeps its payload in a single
        // nullable `data` column, and `myDocNewRequestAem` requires labelNewRequestTabs to be
        // non-null.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `applyLeave` (`id` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `leaveTabs` TEXT, `pageTitle` TEXT, `labelApply` TEXT, `labelUpdate` TEXT, `backUrl` TEXT, `labelHalfDay` TEXT, `labelFullDay` TEXT, `supportingDocument` TEXT, `labelFrom` TEXT, `labelTo` TEXT, `durationDownIcon` TEXT, `labelDuration` TEXT, `labelReturnToWork` TEXT, `labelReason` TEXT, `iconClose` TEXT, `policyLinksEntity` TEXT, `customMessage` TEXT, `labelLeaveType` TEXT, `uploadDocInfo` TEXT, `labelLeaveDescription` TEXT, `labelLeaveOtherDescription` TEXT, `labelExpectedActualDob` TEXT, `commissioningMother` TEXT, `commissioningFather` TEXT, `labelDateofDelivery` TEXT, `labelChildsAge` TEXT, `labelApproved` TEXT, `labelClear` TEXT, `labelEditLeave` TEXT, `labelsLeaveWithdrawDialog` TEXT, `applyLeaveSuccessDialog` TEXT, `leaveDateLabelsEntity` TEXT, `childAgeOptionsEntity` TEXT, `iconInfo` TEXT, `labelApplyAnnualLeaveDescription` TEXT, `labelApplyAnnualLeaveSubDescription` TEXT, `labelIs` TEXT, `labelDay` TEXT, `labelDays` TEXT, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `myDocNewRequestAem` (`id` INTEGER NOT NULL, `labelHeader` TEXT, `labelHeaderResubmitRequest` TEXT, `labelNewRequestTabs` TEXT NOT NULL, `labelEmployeeVerificationLetter` TEXT, `labelProofOfAddressLetter` TEXT, `labelsNocLetter` TEXT, `iconsData` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `acmEditRequestAemPage` (`id` INTEGER NOT NULL, `labelsAcmEditRequest` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `profile_emp_data` (`id` INTEGER NOT NULL, `data` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // `homeUpcoming` uses AUTOINCREMENT and names its timestamp lastUpdated instead of
        // updatedAt. `homeUpcomingAem`, unlike its neighbours, allows a null updatedAt, and
        // `flightMatchPageAemData` requires aemData.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `flightMatchPageAemData` (`id` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `aemData` TEXT NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `homeUpcoming` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upcomingType` TEXT, `upcomingData` TEXT, `lastUpdated` INTEGER NOT NULL, `buildVersionCode` INTEGER)", "CREATE TABLE IF NOT EXISTS `homeUpcomingAem` (`id` INTEGER NOT NULL, `labelTitle` TEXT, `labelSubtitle` TEXT, `iconDownload` TEXT, `iconMessage` TEXT, `iconReload` TEXT, `labelUpcoming` TEXT, `updatedAt` INTEGER, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `searchLandingAem` (`id` INTEGER NOT NULL, `labelsPopularSearch` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))");
        // This call also creates room_master_table, the bookkeeping table from which
        // RoomOpenHelper reads the identity hash. It is not an entity table and is never
        // validated, cleared or dropped in this class.
        execSQL(db, "CREATE TABLE IF NOT EXISTS `applyOod` (`id` INTEGER NOT NULL, `pageTitle` TEXT, `iconArrowLeft` TEXT, `labelsHeader` TEXT, `labelOODTaken` TEXT, `iconOODTaken` TEXT, `labelCurrentMonthOODs` TEXT, `labelYearMonthOODs` TEXT, `labelDays` TEXT, `labelDay` TEXT, `labelDescription` TEXT, `labelFrom` TEXT, `labelTo` TEXT, `labelDuration` TEXT, `labelReturnToWork` TEXT, `labelsUploadDocument` TEXT, `labelReason` TEXT, `labelUpdate` TEXT, `labelClear` TEXT, `labelApply` TEXT, `labelEditLeave` TEXT, `labelsOODRequestSuccessDialog` TEXT, `labelsOODWithdrawDialog` TEXT, `labelsViewDocument` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `oodHistoryAem` (`id` INTEGER NOT NULL, `backIcon` TEXT, `pageTitle` TEXT, `labelFY` TEXT, `labelsNoData` TEXT, `updatedAt` INTEGER NOT NULL, `iconDownArrow` TEXT, `iconLeftArrow` TEXT, `iconRightArrow` TEXT, `labelLoadMore` TEXT, `labelOodHistoryStatus` TEXT, `filterTabs` TEXT, `financialYearDialog` TEXT, `emptyData` TEXT, `withdraw` TEXT, `labelsViewDocument` TEXT, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `oodAem` (`id` INTEGER NOT NULL, `backIcon` TEXT, `imageBanner` TEXT, `pageTitle` TEXT, `iconArrowLeft` TEXT, `labelsOodOverview` TEXT, `labelOodStatus` TEXT, `labelOodCard` TEXT, `labelGuides` TEXT, `labelFaq` TEXT, `withdrawBottomSheet` TEXT, `labelsViewDocuments` TEXT, `updatedAt` INTEGER NOT NULL, `buildVersionCode` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the single row RoomOpenHelper reads on later opens; INSERT
        // OR REPLACE keeps it to one row even if this runs twice. The string must equal the
        // identity hash passed to the RoomOpenHelper constructor, or the next open would fail the
        // identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1476ab09c65b764ecafc3372686f947')");
      }

      // Called for a destructive migration: drops each entity table, then notifies callbacks.
      // room_master_table is left in place, and RoomOpenHelper recreates the entity tables through
      // createAllTables afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // DROP TABLE IF EXISTS keeps each drop from failing when an older file never had that
        // table.
        execSQL(db, "DROP TABLE IF EXISTS `dashboard`", "DROP TABLE IF EXISTS `dashboardAem`", "DROP TABLE IF EXISTS `footerAem`", "DROP TABLE IF EXISTS `homeAem`");
        execSQL(db, "DROP TABLE IF EXISTS `payrollAem`", "DROP TABLE IF EXISTS `hamburger`", "DROP TABLE IF EXISTS `quickaction_baseManager`", "DROP TABLE IF EXISTS `event`");
        execSQL(db, "DROP TABLE IF EXISTS `roster`", "DROP TABLE IF EXISTS `award`", "DROP TABLE IF EXISTS `social`", "DROP TABLE IF EXISTS `allApp`");
        execSQL(db, "DROP TABLE IF EXISTS `allAppsAem`", "DROP TABLE IF EXISTS `airport`", "DROP TABLE IF EXISTS `acmAemLandingPage`", "DROP TABLE IF EXISTS `home_emp_data`");
        execSQL(db, "DROP TABLE IF EXISTS `bottomBarEntity`", "DROP TABLE IF EXISTS `homeGuide`", "DROP TABLE IF EXISTS `topBarEntity`", "DROP TABLE IF EXISTS `homeQuickLink`");
        execSQL(db, "DROP TABLE IF EXISTS `homeWhatsNew`", "DROP TABLE IF EXISTS `searchAem`", "DROP TABLE IF EXISTS `rosterAem`", "DROP TABLE IF EXISTS `lifeStyleBidLandingPage`");
        execSQL(db, "DROP TABLE IF EXISTS `homeBanner`", "DROP TABLE IF EXISTS `trips_aem_data`", "DROP TABLE IF EXISTS `passengers_aem_data`", "DROP TABLE IF EXISTS `trip_details_aem_data`");
        execSQL(db, "DROP TABLE IF EXISTS `boarding_pass_aem_data`", "DROP TABLE IF EXISTS `acmAemNewRequest`", "DROP TABLE IF EXISTS `holidayCalendarAem`", "DROP TABLE IF EXISTS `acmHistoryAem`");
        execSQL(db, "DROP TABLE IF EXISTS `placeNewBidPage`", "DROP TABLE IF EXISTS `privacyAem`", "DROP TABLE IF EXISTS `toDoLandingScreenAem`", "DROP TABLE IF EXISTS `myDocAem`");
        execSQL(db, "DROP TABLE IF EXISTS `myDocWorkQualification`", "DROP TABLE IF EXISTS `myDocWorklicense`", "DROP TABLE IF EXISTS `myDocWorkEELCPdf`", "DROP TABLE IF EXISTS `country`");
        execSQL(db, "DROP TABLE IF EXISTS `acmAemReviewRequest`", "DROP TABLE IF EXISTS `feedbackAem`", "DROP TABLE IF EXISTS `leaveHistoryAem`", "DROP TABLE IF EXISTS `leaveAem`");
        execSQL(db, "DROP TABLE IF EXISTS `applyLeave`", "DROP TABLE IF EXISTS `myDocNewRequestAem`", "DROP TABLE IF EXISTS `acmEditRequestAemPage`", "DROP TABLE IF EXISTS `profile_emp_data`");
        execSQL(db, "DROP TABLE IF EXISTS `flightMatchPageAemData`", "DROP TABLE IF EXISTS `homeUpcoming`", "DROP TABLE IF EXISTS `homeUpcomingAem`", "DROP TABLE IF EXISTS `searchLandingAem`");
        // The last three drops call db.execSQL directly rather than the batching helper; each
        // statement still runs once, in order.
        db.execSQL("DROP TABLE IF EXISTS `applyOod`");
        db.execSQL("DROP TABLE IF EXISTS `oodHistoryAem`");
        db.execSQL("DROP TABLE IF EXISTS `oodAem`");
        // Callbacks are notified only after every drop has succeeded. If a drop throws, this loop
        // is never reached.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.callbacksOf(AppDatabase_Impl.this);
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each registered callback receives the connection the drops ran on, in list order.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks in
      // list order; a null list means nothing is notified.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.registeredCallbacksOf(AppDatabase_Impl.this);
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the helper opens the file, and the order matters. mDatabase is set first,
      // the invalidation tracker is then attached to this connection, and only then are callbacks
      // told, so a callback's queries run on a connection the tracker already knows.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, db);
        // Lets the tracker set up its bookkeeping on this connection. Without it, observers of
        // these tables would not learn of changes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.callbackListOf(AppDatabase_Impl.this);
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migrations. dropFtsSyncTriggers removes Room's FTS content-sync triggers so
      // they cannot fire while a migration rewrites tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each expected table against what is actually in the file and returns on the first
      // mismatch, so a failure names only one table even if several differ. Tables are checked in
      // the same order they are created. RoomOpenHelper calls this when it needs to confirm the
      // schema, for example after migrations, and treats a false result as an error.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns for `dashboard`; the map is sized to its six entries. TableInfo.Column
        // takes the name, type, notNull flag, primary-key position (1 for the single key column, 0
        // otherwise), default value and origin. So `id` is a non-null key at position 1,
        // isFavorite and updatedAt are non-null, and title, description and buildVersionCode may
        // hold null.
        final HashMap<String, TableInfo.Column> _columnsDashboard = new HashMap<String, TableInfo.Column>(6);
        _columnsDashboard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected for this table, and the same holds for every
        // table checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboard = new TableInfo("dashboard", _columnsDashboard, _foreignKeysDashboard, _indicesDashboard);
        final TableInfo _existingDashboard = TableInfo.read(db, "dashboard");
        // Columns are compared through a map keyed by name, so column order in the file is
        // irrelevant, but a single differing flag such as nullability or key position is enough to
        // fail.
        if (!_infoDashboard.equals(_existingDashboard)) {
          // The message names the table and the entity class it was expected from, then prints
          // both descriptions so the differing column can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "dashboard(com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity).\n"
                  + " Expected:\n" + _infoDashboard + "\n"
                  + " Found:\n" + _existingDashboard);
        }
        // Expected shape of `dashboardAem`: five columns with key `id`, a non-null updatedAt, and
        // nullable labelTitle, labelDescription and buildVersionCode. It is the `dashboard` layout
        // without isFavorite and with the text columns renamed; renaming a column in the CREATE
        // statement without changing it here fails this check.
        final HashMap<String, TableInfo.Column> _columnsDashboardAem = new HashMap<String, TableInfo.Column>(5);
        _columnsDashboardAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardAem.put("labelTitle", new TableInfo.Column("labelTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardAem.put("labelDescription", new TableInfo.Column("labelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardAem = new TableInfo("dashboardAem", _columnsDashboardAem, _foreignKeysDashboardAem, _indicesDashboardAem);
        final TableInfo _existingDashboardAem = TableInfo.read(db, "dashboardAem");
        if (!_infoDashboardAem.equals(_existingDashboardAem)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboardAem(com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity).\n"
                  + " Expected:\n" + _infoDashboardAem + "\n"
                  + " Found:\n" + _existingDashboardAem);
        }
        // `footerAem` is stricter than most label tables. footerLabels and policyLabels are both
        // non-null here, matching the TEXT NOT NULL columns in its CREATE statement, so SQLite
        // rejects a row with a null in either.
        final HashMap<String, TableInfo.Column> _columnsFooterAem = new HashMap<String, TableInfo.Column>(5);
        _columnsFooterAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFooterAem.put("footerLabels", new TableInfo.Column("footerLabels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFooterAem.put("policyLabels", new TableInfo.Column("policyLabels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFooterAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFooterAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFooterAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFooterAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFooterAem = new TableInfo("footerAem", _columnsFooterAem, _foreignKeysFooterAem, _indicesFooterAem);
        final TableInfo _existingFooterAem = TableInfo.read(db, "footerAem");
        if (!_infoFooterAem.equals(_existingFooterAem)) {
          return new RoomOpenHelper.ValidationResult(false, "footerAem(com.bratano.myAIApp.features.footer.data.model.FooterAemEntity).\n"
                  + " Expected:\n" + _infoFooterAem + "\n"
                  + " Found:\n" + _existingFooterAem);
        }
        // Thirteen expected columns for `homeAem`: the key, nine nullable TEXT label and icon
        // columns, a non-null updatedAt, and two nullable INTEGER columns, buildVersionCode and
        // the flag column declared after it. Only id and updatedAt are non-null.
        final HashMap<String, TableInfo.Column> _columnsHomeAem = new HashMap<String, TableInfo.Column>(13);
        _columnsHomeAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("awardsLabels", new TableInfo.Column("awardsLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("socialLabels", new TableInfo.Column("socialLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("bottomBarLabels", new TableInfo.Column("bottomBarLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("iconArrow", new TableInfo.Column("iconArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("labelsSubNav", new TableInfo.Column("labelsSubNav", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("labelDashboard", new TableInfo.Column("labelDashboard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("eventLabels", new TableInfo.Column("eventLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("labelApps", new TableInfo.Column("labelApps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("labelInfoBoard", new TableInfo.Column("labelInfoBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeAem.put("isWorkVivoEnable", new TableInfo.Column("isWorkVivoEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeAem = new TableInfo("homeAem", _columnsHomeAem, _foreignKeysHomeAem, _indicesHomeAem);
        final TableInfo _existingHomeAem = TableInfo.read(db, "homeAem");
        if (!_infoHomeAem.equals(_existingHomeAem)) {
          return new RoomOpenHelper.ValidationResult(false, "homeAem(com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity).\n"
                  + " Expected:\n" + _infoHomeAem + "\n"
                  + " Found:\n" + _existingHomeAem);
        }
        // `payrollAem` has the smallest common shape: key, one nullable TEXT payload, a non-null
        // updatedAt and a nullable buildVersionCode. Many tables below repeat exactly this
        // four-column pattern under other names.
        final HashMap<String, TableInfo.Column> _columnsPayrollAem = new HashMap<String, TableInfo.Column>(4);
        _columnsPayrollAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayrollAem.put("labelsPayroll", new TableInfo.Column("labelsPayroll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayrollAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayrollAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayrollAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayrollAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayrollAem = new TableInfo("payrollAem", _columnsPayrollAem, _foreignKeysPayrollAem, _indicesPayrollAem);
        final TableInfo _existingPayrollAem = TableInfo.read(db, "payrollAem");
        if (!_infoPayrollAem.equals(_existingPayrollAem)) {
          return new RoomOpenHelper.ValidationResult(false, "payrollAem(com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity).\n"
                  + " Expected:\n" + _infoPayrollAem + "\n"
                  + " Found:\n" + _existingPayrollAem);
        }
        // `hamburger` lists updatedAt right after the key, but the map is keyed by name, so the
        // position has no effect. showVersionDetails and the last flag column are nullable
        // INTEGERs and version is TEXT; only id and updatedAt are non-null across its eleven
        // columns.
        final HashMap<String, TableInfo.Column> _columnsHamburger = new HashMap<String, TableInfo.Column>(11);
        _columnsHamburger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("iconLeftArrow", new TableInfo.Column("iconLeftArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("iconRightArrow", new TableInfo.Column("iconRightArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("labelEmpId", new TableInfo.Column("labelEmpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("showVersionDetails", new TableInfo.Column("showVersionDetails", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("imageAirIndiaLogoBnw", new TableInfo.Column("imageAirIndiaLogoBnw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("menuItems", new TableInfo.Column("menuItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHamburger.put("isWorkVivoEnable", new TableInfo.Column("isWorkVivoEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHamburger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHamburger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHamburger = new TableInfo("hamburger", _columnsHamburger, _foreignKeysHamburger, _indicesHamburger);
        final TableInfo _existingHamburger = TableInfo.read(db, "hamburger");
        if (!_infoHamburger.equals(_existingHamburger)) {
          return new RoomOpenHelper.ValidationResult(false, "hamburger(com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity).\n"
                  + " Expected:\n" + _infoHamburger + "\n"
                  + " Found:\n" + _existingHamburger);
        }
        // `quickaction_baseManager` is keyed by an INTEGER employeeId rather than `id`, and its
        // updatedAt is nullable (notNull false), unlike most tables here. Names, email and job
        // fields are all nullable TEXT, so a row may hold just the key.
        final HashMap<String, TableInfo.Column> _columnsQuickactionBaseManager = new HashMap<String, TableInfo.Column>(9);
        _columnsQuickactionBaseManager.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("jobCode", new TableInfo.Column("jobCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickactionBaseManager.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickactionBaseManager = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickactionBaseManager = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickactionBaseManager = new TableInfo("quickaction_baseManager", _columnsQuickactionBaseManager, _foreignKeysQuickactionBaseManager, _indicesQuickactionBaseManager);
        final TableInfo _existingQuickactionBaseManager = TableInfo.read(db, "quickaction_baseManager");
        if (!_infoQuickactionBaseManager.equals(_existingQuickactionBaseManager)) {
          return new RoomOpenHelper.ValidationResult(false, "quickaction_baseManager(com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData).\n"
                  + " Expected:\n" + _infoQuickactionBaseManager + "\n"
                  + " Found:\n" + _existingQuickactionBaseManager);
        }
        // `event` is the widest home table, with 36 columns and key `id`. The CREATE statement
        // marks the key AUTOINCREMENT, but TableInfo.Column records no autoincrement flag, so that
        // keyword is not checked here. isInterNavigation is the only non-null column besides the
        // key, expiry_days is spelled with an underscore, and priority is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(36);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("criticality", new TableInfo.Column("criticality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("externalLink", new TableInfo.Column("externalLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("iconBgColor", new TableInfo.Column("iconBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("isExternal", new TableInfo.Column("isExternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("annotatedSummary", new TableInfo.Column("annotatedSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("durationExpiry", new TableInfo.Column("durationExpiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("rosterTravelDate", new TableInfo.Column("rosterTravelDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("sourceTime", new TableInfo.Column("sourceTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("isInterNavigation", new TableInfo.Column("isInterNavigation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("documentReferenceNumber", new TableInfo.Column("documentReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("documentType", new TableInfo.Column("documentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("effectiveDate", new TableInfo.Column("effectiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("expiry_days", new TableInfo.Column("expiry_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("issueCountryCode", new TableInfo.Column("issueCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("issuePlace", new TableInfo.Column("issuePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("issuingAuthority", new TableInfo.Column("issuingAuthority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.bratano.myAIApp.features.home.data.model.entity.EventEntity).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // `roster` is keyed by the TEXT column staffID, non-null at primary-key position 1. The
        // roster payload itself is a nullable TEXT column, and updatedAt is required.
        final HashMap<String, TableInfo.Column> _columnsRoster = new HashMap<String, TableInfo.Column>(4);
        _columnsRoster.put("staffID", new TableInfo.Column("staffID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoster.put("roster", new TableInfo.Column("roster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoster.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoster.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoster = new TableInfo("roster", _columnsRoster, _foreignKeysRoster, _indicesRoster);
        final TableInfo _existingRoster = TableInfo.read(db, "roster");
        if (!_infoRoster.equals(_existingRoster)) {
          return new RoomOpenHelper.ValidationResult(false, "roster(com.bratano.myAIApp.features.home.data.model.entity.RoasterEntity).\n"
                  + " Expected:\n" + _infoRoster + "\n"
                  + " Found:\n" + _existingRoster);
        }
        // `award` keeps two nullable TEXT payloads, appreciationInfo and awardInfo, alongside the
        // usual key, a non-null updatedAt and a nullable buildVersionCode.
        final HashMap<String, TableInfo.Column> _columnsAward = new HashMap<String, TableInfo.Column>(5);
        _columnsAward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAward.put("appreciationInfo", new TableInfo.Column("appreciationInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAward.put("awardInfo", new TableInfo.Column("awardInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAward.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAward.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAward = new TableInfo("award", _columnsAward, _foreignKeysAward, _indicesAward);
        final TableInfo _existingAward = TableInfo.read(db, "award");
        if (!_infoAward.equals(_existingAward)) {
          return new RoomOpenHelper.ValidationResult(false, "award(com.bratano.myAIApp.features.home.data.model.entity.AwardEntity).\n"
                  + " Expected:\n" + _infoAward + "\n"
                  + " Found:\n" + _existingAward);
        }
        // `social` follows the four-column pattern with socialPosts as its payload; nothing beyond
        // id and updatedAt is required.
        final HashMap<String, TableInfo.Column> _columnsSocial = new HashMap<String, TableInfo.Column>(4);
        _columnsSocial.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocial.put("socialPosts", new TableInfo.Column("socialPosts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocial.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocial.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocial = new TableInfo("social", _columnsSocial, _foreignKeysSocial, _indicesSocial);
        final TableInfo _existingSocial = TableInfo.read(db, "social");
        if (!_infoSocial.equals(_existingSocial)) {
          return new RoomOpenHelper.ValidationResult(false, "social(com.bratano.myAIApp.features.home.data.model.entity.SocialEntity).\n"
                  + " Expected:\n" + _infoSocial + "\n"
                  + " Found:\n" + _existingSocial);
        }
        // `allApp` stores two nullable TEXT columns, personalNavList and frequentlyUsedAppsIdList.
        // Both may be null, so a valid row can exist with neither list set.
        final HashMap<String, TableInfo.Column> _columnsAllApp = new HashMap<String, TableInfo.Column>(5);
        _columnsAllApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllApp.put("personalNavList", new TableInfo.Column("personalNavList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllApp.put("frequentlyUsedAppsIdList", new TableInfo.Column("frequentlyUsedAppsIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllApp.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllApp.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllApp = new TableInfo("allApp", _columnsAllApp, _foreignKeysAllApp, _indicesAllApp);
        final TableInfo _existingAllApp = TableInfo.read(db, "allApp");
        if (!_infoAllApp.equals(_existingAllApp)) {
          return new RoomOpenHelper.ValidationResult(false, "allApp(com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity).\n"
                  + " Expected:\n" + _infoAllApp + "\n"
                  + " Found:\n" + _existingAllApp);
        }
        // `allAppsAem` repeats the four-column pattern with labelAemAllApps as its payload.
        final HashMap<String, TableInfo.Column> _columnsAllAppsAem = new HashMap<String, TableInfo.Column>(4);
        _columnsAllAppsAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAppsAem.put("labelAemAllApps", new TableInfo.Column("labelAemAllApps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAppsAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllAppsAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllAppsAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllAppsAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllAppsAem = new TableInfo("allAppsAem", _columnsAllAppsAem, _foreignKeysAllAppsAem, _indicesAllAppsAem);
        final TableInfo _existingAllAppsAem = TableInfo.read(db, "allAppsAem");
        if (!_infoAllAppsAem.equals(_existingAllAppsAem)) {
          return new RoomOpenHelper.ValidationResult(false, "allAppsAem(com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity).\n"
                  + " Expected:\n" + _infoAllAppsAem + "\n"
                  + " Found:\n" + _existingAllAppsAem);
        }
        // `airport` is keyed by the non-null TEXT column `code`. Both updatedAt and
        // buildVersionCode are nullable, so rows without either pass validation; airportName,
        // city, country, icaocode and region are all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAirport = new HashMap<String, TableInfo.Column>(8);
        _columnsAirport.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirport.put("airportName", new TableInfo.Column("airportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirport.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirport.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirport.put("icaocode", new TableInfo.Column("icaocode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirport.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirport.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirport.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirport = new TableInfo("airport", _columnsAirport, _foreignKeysAirport, _indicesAirport);
        final TableInfo _existingAirport = TableInfo.read(db, "airport");
        if (!_infoAirport.equals(_existingAirport)) {
          return new RoomOpenHelper.ValidationResult(false, "airport(com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport).\n"
                  + " Expected:\n" + _infoAirport + "\n"
                  + " Found:\n" + _existingAirport);
        }
        final HashMap<String, TableInfo.Column> _columnsAcmAemLandingPage = new HashMap<String, TableInfo.Column>(4);
        _columnsAcmAemLandingPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemLandingPage.put("aemLabels", new TableInfo.Column("aemLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemLandingPage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemLandingPage.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcmAemLandingPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcmAemLandingPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcmAemLandingPage = new TableInfo("acmAemLandingPage", _columnsAcmAemLandingPage, _foreignKeysAcmAemLandingPage, _indicesAcmAemLandingPage);
        final TableInfo _existingAcmAemLandingPage = TableInfo.read(db, "acmAemLandingPage");
        if (!_infoAcmAemLandingPage.equals(_existingAcmAemLandingPage)) {
          return new RoomOpenHelper.ValidationResult(false, "acmAemLandingPage(com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity).\n"
                  + " Expected:\n" + _infoAcmAemLandingPage + "\n"
                  + " Found:\n" + _existingAcmAemLandingPage);
        }
        // `home_emp_data` holds 29 columns of employee fields, all nullable TEXT except the key
        // and probationCompleted, which is a nullable INTEGER. Unlike the label tables, it has
        // neither updatedAt nor buildVersionCode. Flags such as isManager and isInternationalUser
        // are stored as TEXT, not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsHomeEmpData = new HashMap<String, TableInfo.Column>(29);
        _columnsHomeEmpData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("employeeId", new TableInfo.Column("employeeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("countryCodeAbbreviation", new TableInfo.Column("countryCodeAbbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("isInternationalUser", new TableInfo.Column("isInternationalUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("dateOfJoining", new TableInfo.Column("dateOfJoining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("departmentDesc", new TableInfo.Column("departmentDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("designationDesc", new TableInfo.Column("designationDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("feedbackRequired", new TableInfo.Column("feedbackRequired", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("functionDesc", new TableInfo.Column("functionDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("isManager", new TableInfo.Column("isManager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("lastWorkingDay", new TableInfo.Column("lastWorkingDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("locationGroupDesc", new TableInfo.Column("locationGroupDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("managerId", new TableInfo.Column("managerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("empRole", new TableInfo.Column("empRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("timeInfo", new TableInfo.Column("timeInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("probationCompleted", new TableInfo.Column("probationCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEmpData.put("userPersona", new TableInfo.Column("userPersona", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeEmpData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeEmpData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeEmpData = new TableInfo("home_emp_data", _columnsHomeEmpData, _foreignKeysHomeEmpData, _indicesHomeEmpData);
        final TableInfo _existingHomeEmpData = TableInfo.read(db, "home_emp_data");
        if (!_infoHomeEmpData.equals(_existingHomeEmpData)) {
          return new RoomOpenHelper.ValidationResult(false, "home_emp_data(com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity).\n"
                  + " Expected:\n" + _infoHomeEmpData + "\n"
                  + " Found:\n" + _existingHomeEmpData);
        }
        // `bottomBarEntity` is keyed by a TEXT `id`. An INTEGER type here would fail validation
        // against a file created from its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBottomBarEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsBottomBarEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBottomBarEntity.put("iconHighlight", new TableInfo.Column("iconHighlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBottomBarEntity.put("iconDefault", new TableInfo.Column("iconDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBottomBarEntity.put("labelTitle", new TableInfo.Column("labelTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBottomBarEntity.put("navigationUrl", new TableInfo.Column("navigationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBottomBarEntity.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBottomBarEntity.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBottomBarEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBottomBarEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBottomBarEntity = new TableInfo("bottomBarEntity", _columnsBottomBarEntity, _foreignKeysBottomBarEntity, _indicesBottomBarEntity);
        final TableInfo _existingBottomBarEntity = TableInfo.read(db, "bottomBarEntity");
        if (!_infoBottomBarEntity.equals(_existingBottomBarEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "bottomBarEntity(com.bratano.myAIApp.features.dashboard.data.model.BottomBarEntity).\n"
                  + " Expected:\n" + _infoBottomBarEntity + "\n"
                  + " Found:\n" + _existingBottomBarEntity);
        }
        // `homeGuide` follows the four-column pattern with guideLabels as its payload.
        final HashMap<String, TableInfo.Column> _columnsHomeGuide = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeGuide.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("guideLabels", new TableInfo.Column("guideLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGuide.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeGuide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeGuide = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeGuide = new TableInfo("homeGuide", _columnsHomeGuide, _foreignKeysHomeGuide, _indicesHomeGuide);
        final TableInfo _existingHomeGuide = TableInfo.read(db, "homeGuide");
        if (!_infoHomeGuide.equals(_existingHomeGuide)) {
          return new RoomOpenHelper.ValidationResult(false, "homeGuide(com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity).\n"
                  + " Expected:\n" + _infoHomeGuide + "\n"
                  + " Found:\n" + _existingHomeGuide);
        }
        // `topBarEntity` has twelve columns: the key, nine nullable TEXT icon and image columns
        // (four light/dark pairs plus one profile icon), then updatedAt and buildVersionCode.
        final HashMap<String, TableInfo.Column> _columnsTopBarEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsTopBarEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("hamburgerMenuLightIcon", new TableInfo.Column("hamburgerMenuLightIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("hamburgerMenuDarkIcon", new TableInfo.Column("hamburgerMenuDarkIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("appBarMainImageLight", new TableInfo.Column("appBarMainImageLight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("appBarMainImageDark", new TableInfo.Column("appBarMainImageDark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("searchIconLight", new TableInfo.Column("searchIconLight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("searchIconDark", new TableInfo.Column("searchIconDark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("notificationIconLight", new TableInfo.Column("notificationIconLight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("notificationIconDark", new TableInfo.Column("notificationIconDark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("hamburgerProfileIcon", new TableInfo.Column("hamburgerProfileIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopBarEntity.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopBarEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopBarEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopBarEntity = new TableInfo("topBarEntity", _columnsTopBarEntity, _foreignKeysTopBarEntity, _indicesTopBarEntity);
        final TableInfo _existingTopBarEntity = TableInfo.read(db, "topBarEntity");
        if (!_infoTopBarEntity.equals(_existingTopBarEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "topBarEntity(com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity).\n"
                  + " Expected:\n" + _infoTopBarEntity + "\n"
                  + " Found:\n" + _existingTopBarEntity);
        }
        // `homeQuickLink` holds quickLinkLabels. Its entity class sits in the quicklinks feature,
        // while the DELETE, DROP and tracker lists all refer to it by the table name.
        final HashMap<String, TableInfo.Column> _columnsHomeQuickLink = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeQuickLink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeQuickLink.put("quickLinkLabels", new TableInfo.Column("quickLinkLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeQuickLink.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeQuickLink.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeQuickLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeQuickLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeQuickLink = new TableInfo("homeQuickLink", _columnsHomeQuickLink, _foreignKeysHomeQuickLink, _indicesHomeQuickLink);
        final TableInfo _existingHomeQuickLink = TableInfo.read(db, "homeQuickLink");
        if (!_infoHomeQuickLink.equals(_existingHomeQuickLink)) {
          return new RoomOpenHelper.ValidationResult(false, "homeQuickLink(com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity).\n"
                  + " Expected:\n" + _infoHomeQuickLink + "\n"
                  + " Found:\n" + _existingHomeQuickLink);
        }
        // `homeWhatsNew` stores whatsNewLabel in the common four-column layout; only id and
        // updatedAt must be present.
        final HashMap<String, TableInfo.Column> _columnsHomeWhatsNew = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeWhatsNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWhatsNew.put("whatsNewLabel", new TableInfo.Column("whatsNewLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWhatsNew.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWhatsNew.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeWhatsNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeWhatsNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeWhatsNew = new TableInfo("homeWhatsNew", _columnsHomeWhatsNew, _foreignKeysHomeWhatsNew, _indicesHomeWhatsNew);
        final TableInfo _existingHomeWhatsNew = TableInfo.read(db, "homeWhatsNew");
        if (!_infoHomeWhatsNew.equals(_existingHomeWhatsNew)) {
          return new RoomOpenHelper.ValidationResult(false, "homeWhatsNew(com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity).\n"
                  + " Expected:\n" + _infoHomeWhatsNew + "\n"
                  + " Found:\n" + _existingHomeWhatsNew);
        }
        // `searchAem` holds labelsSearch. Its sibling `searchLandingAem`, checked near the end,
        // has the same layout with labelsPopularSearch.
        final HashMap<String, TableInfo.Column> _columnsSearchAem = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAem.put("labelsSearch", new TableInfo.Column("labelsSearch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchAem = new TableInfo("searchAem", _columnsSearchAem, _foreignKeysSearchAem, _indicesSearchAem);
        final TableInfo _existingSearchAem = TableInfo.read(db, "searchAem");
        if (!_infoSearchAem.equals(_existingSearchAem)) {
          return new RoomOpenHelper.ValidationResult(false, "searchAem(com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity).\n"
                  + " Expected:\n" + _infoSearchAem + "\n"
                  + " Found:\n" + _existingSearchAem);
        }
        // `rosterAem` has seven columns. Beyond the common ones it splits its page into pageTitle,
        // iconLeftArrow, imageBanner and rosterLabels, all nullable TEXT. Its entity belongs to
        // the roster feature and is unrelated to the home `roster` table.
        final HashMap<String, TableInfo.Column> _columnsRosterAem = new HashMap<String, TableInfo.Column>(7);
        _columnsRosterAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRosterAem.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRosterAem.put("iconLeftArrow", new TableInfo.Column("iconLeftArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRosterAem.put("imageBanner", new TableInfo.Column("imageBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRosterAem.put("rosterLabels", new TableInfo.Column("rosterLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRosterAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRosterAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRosterAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRosterAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRosterAem = new TableInfo("rosterAem", _columnsRosterAem, _foreignKeysRosterAem, _indicesRosterAem);
        final TableInfo _existingRosterAem = TableInfo.read(db, "rosterAem");
        if (!_infoRosterAem.equals(_existingRosterAem)) {
          return new RoomOpenHelper.ValidationResult(false, "rosterAem(com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity).\n"
                  + " Expected:\n" + _infoRosterAem + "\n"
                  + " Found:\n" + _existingRosterAem);
        }
        // `lifeStyleBidLandingPage` is one of the aemLabels tables: an INTEGER key, a nullable
        // aemLabels, a required updatedAt and a nullable buildVersionCode.
        final HashMap<String, TableInfo.Column> _columnsLifeStyleBidLandingPage = new HashMap<String, TableInfo.Column>(4);
        _columnsLifeStyleBidLandingPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeStyleBidLandingPage.put("aemLabels", new TableInfo.Column("aemLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeStyleBidLandingPage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeStyleBidLandingPage.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifeStyleBidLandingPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifeStyleBidLandingPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifeStyleBidLandingPage = new TableInfo("lifeStyleBidLandingPage", _columnsLifeStyleBidLandingPage, _foreignKeysLifeStyleBidLandingPage, _indicesLifeStyleBidLandingPage);
        final TableInfo _existingLifeStyleBidLandingPage = TableInfo.read(db, "lifeStyleBidLandingPage");
        if (!_infoLifeStyleBidLandingPage.equals(_existingLifeStyleBidLandingPage)) {
          return new RoomOpenHelper.ValidationResult(false, "lifeStyleBidLandingPage(com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity).\n"
                  + " Expected:\n" + _infoLifeStyleBidLandingPage + "\n"
                  + " Found:\n" + _existingLifeStyleBidLandingPage);
        }
        // `homeBanner` keeps labelBannerVideo as its only payload; a null value passes validation.
        final HashMap<String, TableInfo.Column> _columnsHomeBanner = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("labelBannerVideo", new TableInfo.Column("labelBannerVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBanner = new TableInfo("homeBanner", _columnsHomeBanner, _foreignKeysHomeBanner, _indicesHomeBanner);
        final TableInfo _existingHomeBanner = TableInfo.read(db, "homeBanner");
        if (!_infoHomeBanner.equals(_existingHomeBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "homeBanner(com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity).\n"
                  + " Expected:\n" + _infoHomeBanner + "\n"
                  + " Found:\n" + _existingHomeBanner);
        }
        // `trips_aem_data` is the first of four tables tied to the trips feature; it stores
        // labelsTrips in the four-column layout.
        final HashMap<String, TableInfo.Column> _columnsTripsAemData = new HashMap<String, TableInfo.Column>(4);
        _columnsTripsAemData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsAemData.put("labelsTrips", new TableInfo.Column("labelsTrips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsAemData.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsAemData.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripsAemData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripsAemData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripsAemData = new TableInfo("trips_aem_data", _columnsTripsAemData, _foreignKeysTripsAemData, _indicesTripsAemData);
        final TableInfo _existingTripsAemData = TableInfo.read(db, "trips_aem_data");
        if (!_infoTripsAemData.equals(_existingTripsAemData)) {
          return new RoomOpenHelper.ValidationResult(false, "trips_aem_data(com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity).\n"
                  + " Expected:\n" + _infoTripsAemData + "\n"
                  + " Found:\n" + _existingTripsAemData);
        }
        // `passengers_aem_data` stores labelsTripsAddPassengerDetails. Snake-case table names like
        // this one must be spelled identically in the CREATE, DROP and DELETE statements and in
        // the tracker list.
        final HashMap<String, TableInfo.Column> _columnsPassengersAemData = new HashMap<String, TableInfo.Column>(4);
        _columnsPassengersAemData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengersAemData.put("labelsTripsAddPassengerDetails", new TableInfo.Column("labelsTripsAddPassengerDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengersAemData.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPassengersAemData.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengersAemData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengersAemData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengersAemData = new TableInfo("passengers_aem_data", _columnsPassengersAemData, _foreignKeysPassengersAemData, _indicesPassengersAemData);
        final TableInfo _existingPassengersAemData = TableInfo.read(db, "passengers_aem_data");
        if (!_infoPassengersAemData.equals(_existingPassengersAemData)) {
          return new RoomOpenHelper.ValidationResult(false, "passengers_aem_data(com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity).\n"
                  + " Expected:\n" + _infoPassengersAemData + "\n"
                  + " Found:\n" + _existingPassengersAemData);
        }
        // `trip_details_aem_data` carries labelsTripsDetailsIntent as its only payload, nullable
        // like the other label columns.
        final HashMap<String, TableInfo.Column> _columnsTripDetailsAemData = new HashMap<String, TableInfo.Column>(4);
        _columnsTripDetailsAemData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsAemData.put("labelsTripsDetailsIntent", new TableInfo.Column("labelsTripsDetailsIntent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsAemData.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDetailsAemData.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDetailsAemData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripDetailsAemData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripDetailsAemData = new TableInfo("trip_details_aem_data", _columnsTripDetailsAemData, _foreignKeysTripDetailsAemData, _indicesTripDetailsAemData);
        final TableInfo _existingTripDetailsAemData = TableInfo.read(db, "trip_details_aem_data");
        if (!_infoTripDetailsAemData.equals(_existingTripDetailsAemData)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_details_aem_data(com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity).\n"
                  + " Expected:\n" + _infoTripDetailsAemData + "\n"
                  + " Found:\n" + _existingTripDetailsAemData);
        }
        // `boarding_pass_aem_data` expects 21 columns: the key, eighteen nullable TEXT label,
        // icon, image and URL columns, then updatedAt and buildVersionCode. Only id and updatedAt
        // are non-null.
        final HashMap<String, TableInfo.Column> _columnsBoardingPassAemData = new HashMap<String, TableInfo.Column>(21);
        _columnsBoardingPassAemData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelsHeader", new TableInfo.Column("labelsHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("iconCross", new TableInfo.Column("iconCross", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelTitle", new TableInfo.Column("labelTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelAccepted", new TableInfo.Column("labelAccepted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelNotAccepted", new TableInfo.Column("labelNotAccepted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelsFilterPills", new TableInfo.Column("labelsFilterPills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("imageAirIndiaWindow", new TableInfo.Column("imageAirIndiaWindow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelsCardDetails", new TableInfo.Column("labelsCardDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelSequenceNumber", new TableInfo.Column("labelSequenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelETicketNumber", new TableInfo.Column("labelETicketNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelEmail", new TableInfo.Column("labelEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelDownload", new TableInfo.Column("labelDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelWallet", new TableInfo.Column("labelWallet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelBoardingPassSuccessMessage", new TableInfo.Column("labelBoardingPassSuccessMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelEmailSuccessMessage", new TableInfo.Column("labelEmailSuccessMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("labelAddToWalletSuccessMessage", new TableInfo.Column("labelAddToWalletSuccessMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("iconAddToWallet", new TableInfo.Column("iconAddToWallet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("redirectUrlSkyFam", new TableInfo.Column("redirectUrlSkyFam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoardingPassAemData.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingPassAemData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardingPassAemData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingPassAemData = new TableInfo("boarding_pass_aem_data", _columnsBoardingPassAemData, _foreignKeysBoardingPassAemData, _indicesBoardingPassAemData);
        final TableInfo _existingBoardingPassAemData = TableInfo.read(db, "boarding_pass_aem_data");
        if (!_infoBoardingPassAemData.equals(_existingBoardingPassAemData)) {
          return new RoomOpenHelper.ValidationResult(false, "boarding_pass_aem_data(com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity).\n"
                  + " Expected:\n" + _infoBoardingPassAemData + "\n"
                  + " Found:\n" + _existingBoardingPassAemData);
        }
        // `acmAemNewRequest` is another aemLabels table with the same four columns as
        // `acmAemLandingPage`.
        final HashMap<String, TableInfo.Column> _columnsAcmAemNewRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsAcmAemNewRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemNewRequest.put("aemLabels", new TableInfo.Column("aemLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemNewRequest.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemNewRequest.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcmAemNewRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcmAemNewRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcmAemNewRequest = new TableInfo("acmAemNewRequest", _columnsAcmAemNewRequest, _foreignKeysAcmAemNewRequest, _indicesAcmAemNewRequest);
        final TableInfo _existingAcmAemNewRequest = TableInfo.read(db, "acmAemNewRequest");
        if (!_infoAcmAemNewRequest.equals(_existingAcmAemNewRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "acmAemNewRequest(com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity).\n"
                  + " Expected:\n" + _infoAcmAemNewRequest + "\n"
                  + " Found:\n" + _existingAcmAemNewRequest);
        }
        // `holidayCalendarAem` stores holidayCalendarLabels in the four-column layout.
        final HashMap<String, TableInfo.Column> _columnsHolidayCalendarAem = new HashMap<String, TableInfo.Column>(4);
        _columnsHolidayCalendarAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayCalendarAem.put("holidayCalendarLabels", new TableInfo.Column("holidayCalendarLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayCalendarAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidayCalendarAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayCalendarAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayCalendarAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayCalendarAem = new TableInfo("holidayCalendarAem", _columnsHolidayCalendarAem, _foreignKeysHolidayCalendarAem, _indicesHolidayCalendarAem);
        final TableInfo _existingHolidayCalendarAem = TableInfo.read(db, "holidayCalendarAem");
        if (!_infoHolidayCalendarAem.equals(_existingHolidayCalendarAem)) {
          return new RoomOpenHelper.ValidationResult(false, "holidayCalendarAem(com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity).\n"
                  + " Expected:\n" + _infoHolidayCalendarAem + "\n"
                  + " Found:\n" + _existingHolidayCalendarAem);
        }
        // `acmHistoryAem` stores acmHistoryLabels. Its entity class is in the acm feature's
        // data.model package, not the data.model.entity package the other acm tables use.
        final HashMap<String, TableInfo.Column> _columnsAcmHistoryAem = new HashMap<String, TableInfo.Column>(4);
        _columnsAcmHistoryAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmHistoryAem.put("acmHistoryLabels", new TableInfo.Column("acmHistoryLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmHistoryAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmHistoryAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcmHistoryAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcmHistoryAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcmHistoryAem = new TableInfo("acmHistoryAem", _columnsAcmHistoryAem, _foreignKeysAcmHistoryAem, _indicesAcmHistoryAem);
        final TableInfo _existingAcmHistoryAem = TableInfo.read(db, "acmHistoryAem");
        if (!_infoAcmHistoryAem.equals(_existingAcmHistoryAem)) {
          return new RoomOpenHelper.ValidationResult(false, "acmHistoryAem(com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity).\n"
                  + " Expected:\n" + _infoAcmHistoryAem + "\n"
                  + " Found:\n" + _existingAcmHistoryAem);
        }
        // `placeNewBidPage` is an aemLabels table in the lifestyle-bidding feature, with the
        // shared four-column shape.
        final HashMap<String, TableInfo.Column> _columnsPlaceNewBidPage = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaceNewBidPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceNewBidPage.put("aemLabels", new TableInfo.Column("aemLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceNewBidPage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceNewBidPage.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceNewBidPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceNewBidPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceNewBidPage = new TableInfo("placeNewBidPage", _columnsPlaceNewBidPage, _foreignKeysPlaceNewBidPage, _indicesPlaceNewBidPage);
        final TableInfo _existingPlaceNewBidPage = TableInfo.read(db, "placeNewBidPage");
        if (!_infoPlaceNewBidPage.equals(_existingPlaceNewBidPage)) {
          return new RoomOpenHelper.ValidationResult(false, "placeNewBidPage(com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity).\n"
                  + " Expected:\n" + _infoPlaceNewBidPage + "\n"
                  + " Found:\n" + _existingPlaceNewBidPage);
        }
        // `privacyAem` stores labelsPrivacy as its only payload.
        final HashMap<String, TableInfo.Column> _columnsPrivacyAem = new HashMap<String, TableInfo.Column>(4);
        _columnsPrivacyAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyAem.put("labelsPrivacy", new TableInfo.Column("labelsPrivacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyAem = new TableInfo("privacyAem", _columnsPrivacyAem, _foreignKeysPrivacyAem, _indicesPrivacyAem);
        final TableInfo _existingPrivacyAem = TableInfo.read(db, "privacyAem");
        if (!_infoPrivacyAem.equals(_existingPrivacyAem)) {
          return new RoomOpenHelper.ValidationResult(false, "privacyAem(com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity).\n"
                  + " Expected:\n" + _infoPrivacyAem + "\n"
                  + " Found:\n" + _existingPrivacyAem);
        }
        final HashMap<String, TableInfo.Column> _columnsToDoLandingScreenAem = new HashMap<String, TableInfo.Column>(4);
        _columnsToDoLandingScreenAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToDoLandingScreenAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToDoLandingScreenAem.put("aemLabels", new TableInfo.Column("aemLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToDoLandingScreenAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToDoLandingScreenAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToDoLandingScreenAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToDoLandingScreenAem = new TableInfo("toDoLandingScreenAem", _columnsToDoLandingScreenAem, _foreignKeysToDoLandingScreenAem, _indicesToDoLandingScreenAem);
        final TableInfo _existingToDoLandingScreenAem = TableInfo.read(db, "toDoLandingScreenAem");
        if (!_infoToDoLandingScreenAem.equals(_existingToDoLandingScreenAem)) {
          return new RoomOpenHelper.ValidationResult(false, "toDoLandingScreenAem(com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity).\n"
                  + " Expected:\n" + _infoToDoLandingScreenAem + "\n"
                  + " Found:\n" + _existingToDoLandingScreenAem);
        }
        // `myDocAem` has eleven columns: the key, title plus seven label columns, all nullable
        // TEXT, then updatedAt and buildVersionCode.
        final HashMap<String, TableInfo.Column> _columnsMyDocAem = new HashMap<String, TableInfo.Column>(11);
        _columnsMyDocAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("labelsHeader", new TableInfo.Column("labelsHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("labelDocumentsTabs", new TableInfo.Column("labelDocumentsTabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("labelWork", new TableInfo.Column("labelWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("labelHr", new TableInfo.Column("labelHr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("labelRequestDocuments", new TableInfo.Column("labelRequestDocuments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("labelGuides", new TableInfo.Column("labelGuides", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("labelFaqs", new TableInfo.Column("labelFaqs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyDocAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyDocAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyDocAem = new TableInfo("myDocAem", _columnsMyDocAem, _foreignKeysMyDocAem, _indicesMyDocAem);
        final TableInfo _existingMyDocAem = TableInfo.read(db, "myDocAem");
        if (!_infoMyDocAem.equals(_existingMyDocAem)) {
          return new RoomOpenHelper.ValidationResult(false, "myDocAem(com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity).\n"
                  + " Expected:\n" + _infoMyDocAem + "\n"
                  + " Found:\n" + _existingMyDocAem);
        }
        // `myDocWorkQualification` has twelve columns and no updatedAt, so its only bookkeeping
        // column is buildVersionCode. expiryDays, goingToExpire, expired and qualificationStatus
        // are nullable INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsMyDocWorkQualification = new HashMap<String, TableInfo.Column>(12);
        _columnsMyDocWorkQualification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("expiryDays", new TableInfo.Column("expiryDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("qualificationName", new TableInfo.Column("qualificationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("renewalDate", new TableInfo.Column("renewalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("goingToExpire", new TableInfo.Column("goingToExpire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("qualificationStatus", new TableInfo.Column("qualificationStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkQualification.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyDocWorkQualification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyDocWorkQualification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyDocWorkQualification = new TableInfo("myDocWorkQualification", _columnsMyDocWorkQualification, _foreignKeysMyDocWorkQualification, _indicesMyDocWorkQualification);
        final TableInfo _existingMyDocWorkQualification = TableInfo.read(db, "myDocWorkQualification");
        if (!_infoMyDocWorkQualification.equals(_existingMyDocWorkQualification)) {
          return new RoomOpenHelper.ValidationResult(false, "myDocWorkQualification(com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity).\n"
                  + " Expected:\n" + _infoMyDocWorkQualification + "\n"
                  + " Found:\n" + _existingMyDocWorkQualification);
        }
        // `myDocWorklicense` has 21 columns and no updatedAt. Its priority column is TEXT, whereas
        // the same-named column in `event` is INTEGER; each table is validated on its own, so a
        // change to one does not affect the other.
        final HashMap<String, TableInfo.Column> _columnsMyDocWorklicense = new HashMap<String, TableInfo.Column>(21);
        _columnsMyDocWorklicense.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("documentReferenceNumber", new TableInfo.Column("documentReferenceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("documentType", new TableInfo.Column("documentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("effectiveDate", new TableInfo.Column("effectiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("expiryDays", new TableInfo.Column("expiryDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("issueCountryCode", new TableInfo.Column("issueCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("issuePlace", new TableInfo.Column("issuePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("issuingAuthority", new TableInfo.Column("issuingAuthority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("goingToExpire", new TableInfo.Column("goingToExpire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorklicense.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyDocWorklicense = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyDocWorklicense = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyDocWorklicense = new TableInfo("myDocWorklicense", _columnsMyDocWorklicense, _foreignKeysMyDocWorklicense, _indicesMyDocWorklicense);
        final TableInfo _existingMyDocWorklicense = TableInfo.read(db, "myDocWorklicense");
        if (!_infoMyDocWorklicense.equals(_existingMyDocWorklicense)) {
          return new RoomOpenHelper.ValidationResult(false, "myDocWorklicense(com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity).\n"
                  + " Expected:\n" + _infoMyDocWorklicense + "\n"
                  + " Found:\n" + _existingMyDocWorklicense);
        }
        // `myDocWorkEELCPdf` is keyed by the TEXT column pdfId and requires starred to be
        // non-null. With eight columns and neither updatedAt nor buildVersionCode, it carries no
        // bookkeeping columns.
        final HashMap<String, TableInfo.Column> _columnsMyDocWorkEELCPdf = new HashMap<String, TableInfo.Column>(8);
        _columnsMyDocWorkEELCPdf.put("pdfId", new TableInfo.Column("pdfId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkEELCPdf.put("pdfFileIconPath", new TableInfo.Column("pdfFileIconPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkEELCPdf.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkEELCPdf.put("documentTitle", new TableInfo.Column("documentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkEELCPdf.put("documentPath", new TableInfo.Column("documentPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkEELCPdf.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkEELCPdf.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocWorkEELCPdf.put("accordionName", new TableInfo.Column("accordionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyDocWorkEELCPdf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyDocWorkEELCPdf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyDocWorkEELCPdf = new TableInfo("myDocWorkEELCPdf", _columnsMyDocWorkEELCPdf, _foreignKeysMyDocWorkEELCPdf, _indicesMyDocWorkEELCPdf);
        final TableInfo _existingMyDocWorkEELCPdf = TableInfo.read(db, "myDocWorkEELCPdf");
        if (!_infoMyDocWorkEELCPdf.equals(_existingMyDocWorkEELCPdf)) {
          return new RoomOpenHelper.ValidationResult(false, "myDocWorkEELCPdf(com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity).\n"
                  + " Expected:\n" + _infoMyDocWorkEELCPdf + "\n"
                  + " Found:\n" + _existingMyDocWorkEELCPdf);
        }
        // `country` puts its columns in the order name, flag, code, dialCode. `code` is the key at
        // position 1 even though it is not first, dialCode must be non-null, and there are no
        // bookkeeping columns.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("dialCode", new TableInfo.Column("dialCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.bratano.myAIApp.data.database.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // `acmAemReviewRequest` is an aemLabels table with the same four columns as the other acm
        // page tables.
        final HashMap<String, TableInfo.Column> _columnsAcmAemReviewRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsAcmAemReviewRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemReviewRequest.put("aemLabels", new TableInfo.Column("aemLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemReviewRequest.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmAemReviewRequest.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcmAemReviewRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcmAemReviewRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcmAemReviewRequest = new TableInfo("acmAemReviewRequest", _columnsAcmAemReviewRequest, _foreignKeysAcmAemReviewRequest, _indicesAcmAemReviewRequest);
        final TableInfo _existingAcmAemReviewRequest = TableInfo.read(db, "acmAemReviewRequest");
        if (!_infoAcmAemReviewRequest.equals(_existingAcmAemReviewRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "acmAemReviewRequest(com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity).\n"
                  + " Expected:\n" + _infoAcmAemReviewRequest + "\n"
                  + " Found:\n" + _existingAcmAemReviewRequest);
        }
        // `feedbackAem` stores labelsAemFeedback in the four-column layout.
        final HashMap<String, TableInfo.Column> _columnsFeedbackAem = new HashMap<String, TableInfo.Column>(4);
        _columnsFeedbackAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAem.put("labelsAemFeedback", new TableInfo.Column("labelsAemFeedback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackAem = new TableInfo("feedbackAem", _columnsFeedbackAem, _foreignKeysFeedbackAem, _indicesFeedbackAem);
        final TableInfo _existingFeedbackAem = TableInfo.read(db, "feedbackAem");
        if (!_infoFeedbackAem.equals(_existingFeedbackAem)) {
          return new RoomOpenHelper.ValidationResult(false, "feedbackAem(com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity).\n"
                  + " Expected:\n" + _infoFeedbackAem + "\n"
                  + " Found:\n" + _existingFeedbackAem);
        }
        // `leaveHistoryAem` has fourteen columns, with updatedAt in the middle of the list. Only
        // the key and updatedAt are non-null; the icons, labels and dialog texts are nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsLeaveHistoryAem = new HashMap<String, TableInfo.Column>(14);
        _columnsLeaveHistoryAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("backIcon", new TableInfo.Column("backIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("labelFY", new TableInfo.Column("labelFY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("iconDownArrow", new TableInfo.Column("iconDownArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("iconLeftArrow", new TableInfo.Column("iconLeftArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("iconRightArrow", new TableInfo.Column("iconRightArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("labelLeaveStatus", new TableInfo.Column("labelLeaveStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("filterTabs", new TableInfo.Column("filterTabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("financialYearDialog", new TableInfo.Column("financialYearDialog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("emptyData", new TableInfo.Column("emptyData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("withdraw", new TableInfo.Column("withdraw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveHistoryAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaveHistoryAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaveHistoryAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaveHistoryAem = new TableInfo("leaveHistoryAem", _columnsLeaveHistoryAem, _foreignKeysLeaveHistoryAem, _indicesLeaveHistoryAem);
        final TableInfo _existingLeaveHistoryAem = TableInfo.read(db, "leaveHistoryAem");
        if (!_infoLeaveHistoryAem.equals(_existingLeaveHistoryAem)) {
          return new RoomOpenHelper.ValidationResult(false, "leaveHistoryAem(com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity).\n"
                  + " Expected:\n" + _infoLeaveHistoryAem + "\n"
                  + " Found:\n" + _existingLeaveHistoryAem);
        }
        // `leaveAem` has thirteen columns: the key, ten nullable TEXT page columns, then updatedAt
        // and buildVersionCode.
        final HashMap<String, TableInfo.Column> _columnsLeaveAem = new HashMap<String, TableInfo.Column>(13);
        _columnsLeaveAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("backIcon", new TableInfo.Column("backIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("imageBanner", new TableInfo.Column("imageBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("labelsLeaveBalance", new TableInfo.Column("labelsLeaveBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("labelLeaveStatus", new TableInfo.Column("labelLeaveStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("labelLeaveCard", new TableInfo.Column("labelLeaveCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("leaveAndHoliday", new TableInfo.Column("leaveAndHoliday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("labelGuides", new TableInfo.Column("labelGuides", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("labelFaq", new TableInfo.Column("labelFaq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("withdrawBottomSheet", new TableInfo.Column("withdrawBottomSheet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaveAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaveAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaveAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaveAem = new TableInfo("leaveAem", _columnsLeaveAem, _foreignKeysLeaveAem, _indicesLeaveAem);
        final TableInfo _existingLeaveAem = TableInfo.read(db, "leaveAem");
        if (!_infoLeaveAem.equals(_existingLeaveAem)) {
          return new RoomOpenHelper.ValidationResult(false, "leaveAem(com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity).\n"
                  + " Expected:\n" + _infoLeaveAem + "\n"
                  + " Found:\n" + _existingLeaveAem);
        }
        // `applyLeave` is the widest table, at 42 columns. Only id and updatedAt are non-null;
        // every label, icon and dialog column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsApplyLeave = new HashMap<String, TableInfo.Column>(42);
        _columnsApplyLeave.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("leaveTabs", new TableInfo.Column("leaveTabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelApply", new TableInfo.Column("labelApply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelUpdate", new TableInfo.Column("labelUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("backUrl", new TableInfo.Column("backUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelHalfDay", new TableInfo.Column("labelHalfDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelFullDay", new TableInfo.Column("labelFullDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("supportingDocument", new TableInfo.Column("supportingDocument", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelFrom", new TableInfo.Column("labelFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelTo", new TableInfo.Column("labelTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("durationDownIcon", new TableInfo.Column("durationDownIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelDuration", new TableInfo.Column("labelDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelReturnToWork", new TableInfo.Column("labelReturnToWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelReason", new TableInfo.Column("labelReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("iconClose", new TableInfo.Column("iconClose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("policyLinksEntity", new TableInfo.Column("policyLinksEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("customMessage", new TableInfo.Column("customMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelLeaveType", new TableInfo.Column("labelLeaveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("uploadDocInfo", new TableInfo.Column("uploadDocInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelLeaveDescription", new TableInfo.Column("labelLeaveDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelLeaveOtherDescription", new TableInfo.Column("labelLeaveOtherDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelExpectedActualDob", new TableInfo.Column("labelExpectedActualDob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("commissioningMother", new TableInfo.Column("commissioningMother", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("commissioningFather", new TableInfo.Column("commissioningFather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelDateofDelivery", new TableInfo.Column("labelDateofDelivery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelChildsAge", new TableInfo.Column("labelChildsAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelApproved", new TableInfo.Column("labelApproved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelClear", new TableInfo.Column("labelClear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelEditLeave", new TableInfo.Column("labelEditLeave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelsLeaveWithdrawDialog", new TableInfo.Column("labelsLeaveWithdrawDialog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("applyLeaveSuccessDialog", new TableInfo.Column("applyLeaveSuccessDialog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("leaveDateLabelsEntity", new TableInfo.Column("leaveDateLabelsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("childAgeOptionsEntity", new TableInfo.Column("childAgeOptionsEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("iconInfo", new TableInfo.Column("iconInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelApplyAnnualLeaveDescription", new TableInfo.Column("labelApplyAnnualLeaveDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelApplyAnnualLeaveSubDescription", new TableInfo.Column("labelApplyAnnualLeaveSubDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelIs", new TableInfo.Column("labelIs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelDay", new TableInfo.Column("labelDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("labelDays", new TableInfo.Column("labelDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyLeave.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplyLeave = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplyLeave = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplyLeave = new TableInfo("applyLeave", _columnsApplyLeave, _foreignKeysApplyLeave, _indicesApplyLeave);
        final TableInfo _existingApplyLeave = TableInfo.read(db, "applyLeave");
        if (!_infoApplyLeave.equals(_existingApplyLeave)) {
          return new RoomOpenHelper.ValidationResult(false, "applyLeave(com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity).\n"
                  + " Expected:\n" + _infoApplyLeave + "\n"
                  + " Found:\n" + _existingApplyLeave);
        }
        // `myDocNewRequestAem` has ten columns. labelNewRequestTabs is the only non-null column
        // besides id and updatedAt, matching its NOT NULL declaration.
        final HashMap<String, TableInfo.Column> _columnsMyDocNewRequestAem = new HashMap<String, TableInfo.Column>(10);
        _columnsMyDocNewRequestAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("labelHeader", new TableInfo.Column("labelHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("labelHeaderResubmitRequest", new TableInfo.Column("labelHeaderResubmitRequest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("labelNewRequestTabs", new TableInfo.Column("labelNewRequestTabs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("labelEmployeeVerificationLetter", new TableInfo.Column("labelEmployeeVerificationLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("labelProofOfAddressLetter", new TableInfo.Column("labelProofOfAddressLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("labelsNocLetter", new TableInfo.Column("labelsNocLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("iconsData", new TableInfo.Column("iconsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyDocNewRequestAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyDocNewRequestAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyDocNewRequestAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyDocNewRequestAem = new TableInfo("myDocNewRequestAem", _columnsMyDocNewRequestAem, _foreignKeysMyDocNewRequestAem, _indicesMyDocNewRequestAem);
        final TableInfo _existingMyDocNewRequestAem = TableInfo.read(db, "myDocNewRequestAem");
        if (!_infoMyDocNewRequestAem.equals(_existingMyDocNewRequestAem)) {
          return new RoomOpenHelper.ValidationResult(false, "myDocNewRequestAem(com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity).\n"
                  + " Expected:\n" + _infoMyDocNewRequestAem + "\n"
                  + " Found:\n" + _existingMyDocNewRequestAem);
        }
        // `acmEditRequestAemPage` uses labelsAcmEditRequest as its payload rather than aemLabels,
        // so it does not share the column shape of the other acm page tables.
        final HashMap<String, TableInfo.Column> _columnsAcmEditRequestAemPage = new HashMap<String, TableInfo.Column>(4);
        _columnsAcmEditRequestAemPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmEditRequestAemPage.put("labelsAcmEditRequest", new TableInfo.Column("labelsAcmEditRequest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmEditRequestAemPage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcmEditRequestAemPage.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcmEditRequestAemPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcmEditRequestAemPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcmEditRequestAemPage = new TableInfo("acmEditRequestAemPage", _columnsAcmEditRequestAemPage, _foreignKeysAcmEditRequestAemPage, _indicesAcmEditRequestAemPage);
        final TableInfo _existingAcmEditRequestAemPage = TableInfo.read(db, "acmEditRequestAemPage");
        if (!_infoAcmEditRequestAemPage.equals(_existingAcmEditRequestAemPage)) {
          return new RoomOpenHelper.ValidationResult(false, "acmEditRequestAemPage(com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity).\n"
                  + " Expected:\n" + _infoAcmEditRequestAemPage + "\n"
                  + " Found:\n" + _existingAcmEditRequestAemPage);
        }
        // `profile_emp_data` keeps its whole payload in one nullable TEXT column named `data`,
        // alongside the usual key and bookkeeping columns.
        final HashMap<String, TableInfo.Column> _columnsProfileEmpData = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileEmpData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEmpData.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEmpData.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEmpData.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileEmpData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileEmpData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileEmpData = new TableInfo("profile_emp_data", _columnsProfileEmpData, _foreignKeysProfileEmpData, _indicesProfileEmpData);
        final TableInfo _existingProfileEmpData = TableInfo.read(db, "profile_emp_data");
        if (!_infoProfileEmpData.equals(_existingProfileEmpData)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_emp_data(com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity).\n"
                  + " Expected:\n" + _infoProfileEmpData + "\n"
                  + " Found:\n" + _existingProfileEmpData);
        }
        // `flightMatchPageAemData` requires aemData to be non-null, and updatedAt comes before it
        // in the declaration.
        final HashMap<String, TableInfo.Column> _columnsFlightMatchPageAemData = new HashMap<String, TableInfo.Column>(4);
        _columnsFlightMatchPageAemData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightMatchPageAemData.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightMatchPageAemData.put("aemData", new TableInfo.Column("aemData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightMatchPageAemData.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlightMatchPageAemData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlightMatchPageAemData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlightMatchPageAemData = new TableInfo("flightMatchPageAemData", _columnsFlightMatchPageAemData, _foreignKeysFlightMatchPageAemData, _indicesFlightMatchPageAemData);
        final TableInfo _existingFlightMatchPageAemData = TableInfo.read(db, "flightMatchPageAemData");
        if (!_infoFlightMatchPageAemData.equals(_existingFlightMatchPageAemData)) {
          return new RoomOpenHelper.ValidationResult(false, "flightMatchPageAemData(com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity).\n"
                  + " Expected:\n" + _infoFlightMatchPageAemData + "\n"
                  + " Found:\n" + _existingFlightMatchPageAemData);
        }
        // `homeUpcoming` has five columns and uses lastUpdated, not updatedAt, as its required
        // timestamp. Its AUTOINCREMENT key is not visible to this check, as with `event`.
        final HashMap<String, TableInfo.Column> _columnsHomeUpcoming = new HashMap<String, TableInfo.Column>(5);
        _columnsHomeUpcoming.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcoming.put("upcomingType", new TableInfo.Column("upcomingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcoming.put("upcomingData", new TableInfo.Column("upcomingData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcoming.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcoming.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeUpcoming = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeUpcoming = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeUpcoming = new TableInfo("homeUpcoming", _columnsHomeUpcoming, _foreignKeysHomeUpcoming, _indicesHomeUpcoming);
        final TableInfo _existingHomeUpcoming = TableInfo.read(db, "homeUpcoming");
        if (!_infoHomeUpcoming.equals(_existingHomeUpcoming)) {
          return new RoomOpenHelper.ValidationResult(false, "homeUpcoming(com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity).\n"
                  + " Expected:\n" + _infoHomeUpcoming + "\n"
                  + " Found:\n" + _existingHomeUpcoming);
        }
        // `homeUpcomingAem` has nine columns, and its updatedAt is nullable here, matching its
        // CREATE statement. Every column except the key may be null.
        final HashMap<String, TableInfo.Column> _columnsHomeUpcomingAem = new HashMap<String, TableInfo.Column>(9);
        _columnsHomeUpcomingAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("labelTitle", new TableInfo.Column("labelTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("labelSubtitle", new TableInfo.Column("labelSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("iconDownload", new TableInfo.Column("iconDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("iconMessage", new TableInfo.Column("iconMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("iconReload", new TableInfo.Column("iconReload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("labelUpcoming", new TableInfo.Column("labelUpcoming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUpcomingAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeUpcomingAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeUpcomingAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeUpcomingAem = new TableInfo("homeUpcomingAem", _columnsHomeUpcomingAem, _foreignKeysHomeUpcomingAem, _indicesHomeUpcomingAem);
        final TableInfo _existingHomeUpcomingAem = TableInfo.read(db, "homeUpcomingAem");
        if (!_infoHomeUpcomingAem.equals(_existingHomeUpcomingAem)) {
          return new RoomOpenHelper.ValidationResult(false, "homeUpcomingAem(com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity).\n"
                  + " Expected:\n" + _infoHomeUpcomingAem + "\n"
                  + " Found:\n" + _existingHomeUpcomingAem);
        }
        // `searchLandingAem` stores labelsPopularSearch in the same layout as `searchAem`.
        final HashMap<String, TableInfo.Column> _columnsSearchLandingAem = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchLandingAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchLandingAem.put("labelsPopularSearch", new TableInfo.Column("labelsPopularSearch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchLandingAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchLandingAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchLandingAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchLandingAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchLandingAem = new TableInfo("searchLandingAem", _columnsSearchLandingAem, _foreignKeysSearchLandingAem, _indicesSearchLandingAem);
        final TableInfo _existingSearchLandingAem = TableInfo.read(db, "searchLandingAem");
        if (!_infoSearchLandingAem.equals(_existingSearchLandingAem)) {
          return new RoomOpenHelper.ValidationResult(false, "searchLandingAem(com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity).\n"
                  + " Expected:\n" + _infoSearchLandingAem + "\n"
                  + " Found:\n" + _existingSearchLandingAem);
        }
        // `applyOod` has 26 columns. Only id and updatedAt are non-null; the label, icon and
        // dialog columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsApplyOod = new HashMap<String, TableInfo.Column>(26);
        _columnsApplyOod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("iconArrowLeft", new TableInfo.Column("iconArrowLeft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelsHeader", new TableInfo.Column("labelsHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelOODTaken", new TableInfo.Column("labelOODTaken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("iconOODTaken", new TableInfo.Column("iconOODTaken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelCurrentMonthOODs", new TableInfo.Column("labelCurrentMonthOODs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelYearMonthOODs", new TableInfo.Column("labelYearMonthOODs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelDays", new TableInfo.Column("labelDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelDay", new TableInfo.Column("labelDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelDescription", new TableInfo.Column("labelDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelFrom", new TableInfo.Column("labelFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelTo", new TableInfo.Column("labelTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelDuration", new TableInfo.Column("labelDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelReturnToWork", new TableInfo.Column("labelReturnToWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelsUploadDocument", new TableInfo.Column("labelsUploadDocument", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelReason", new TableInfo.Column("labelReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelUpdate", new TableInfo.Column("labelUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelClear", new TableInfo.Column("labelClear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelApply", new TableInfo.Column("labelApply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelEditLeave", new TableInfo.Column("labelEditLeave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelsOODRequestSuccessDialog", new TableInfo.Column("labelsOODRequestSuccessDialog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelsOODWithdrawDialog", new TableInfo.Column("labelsOODWithdrawDialog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("labelsViewDocument", new TableInfo.Column("labelsViewDocument", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplyOod.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplyOod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplyOod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplyOod = new TableInfo("applyOod", _columnsApplyOod, _foreignKeysApplyOod, _indicesApplyOod);
        final TableInfo _existingApplyOod = TableInfo.read(db, "applyOod");
        if (!_infoApplyOod.equals(_existingApplyOod)) {
          return new RoomOpenHelper.ValidationResult(false, "applyOod(com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity).\n"
                  + " Expected:\n" + _infoApplyOod + "\n"
                  + " Found:\n" + _existingApplyOod);
        }
        // `oodHistoryAem` has seventeen columns, with updatedAt placed among the label columns.
        // All except id and updatedAt are nullable.
        final HashMap<String, TableInfo.Column> _columnsOodHistoryAem = new HashMap<String, TableInfo.Column>(17);
        _columnsOodHistoryAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("backIcon", new TableInfo.Column("backIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("labelFY", new TableInfo.Column("labelFY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("labelsNoData", new TableInfo.Column("labelsNoData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("iconDownArrow", new TableInfo.Column("iconDownArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("iconLeftArrow", new TableInfo.Column("iconLeftArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("iconRightArrow", new TableInfo.Column("iconRightArrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("labelLoadMore", new TableInfo.Column("labelLoadMore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("labelOodHistoryStatus", new TableInfo.Column("labelOodHistoryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("filterTabs", new TableInfo.Column("filterTabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("financialYearDialog", new TableInfo.Column("financialYearDialog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("emptyData", new TableInfo.Column("emptyData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("withdraw", new TableInfo.Column("withdraw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("labelsViewDocument", new TableInfo.Column("labelsViewDocument", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodHistoryAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOodHistoryAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOodHistoryAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOodHistoryAem = new TableInfo("oodHistoryAem", _columnsOodHistoryAem, _foreignKeysOodHistoryAem, _indicesOodHistoryAem);
        final TableInfo _existingOodHistoryAem = TableInfo.read(db, "oodHistoryAem");
        if (!_infoOodHistoryAem.equals(_existingOodHistoryAem)) {
          return new RoomOpenHelper.ValidationResult(false, "oodHistoryAem(com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity).\n"
                  + " Expected:\n" + _infoOodHistoryAem + "\n"
                  + " Found:\n" + _existingOodHistoryAem);
        }
        // `oodAem` has fourteen columns and is the last table checked, so it is reached only when
        // every earlier table matched.
        final HashMap<String, TableInfo.Column> _columnsOodAem = new HashMap<String, TableInfo.Column>(14);
        _columnsOodAem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("backIcon", new TableInfo.Column("backIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("imageBanner", new TableInfo.Column("imageBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("iconArrowLeft", new TableInfo.Column("iconArrowLeft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("labelsOodOverview", new TableInfo.Column("labelsOodOverview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("labelOodStatus", new TableInfo.Column("labelOodStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("labelOodCard", new TableInfo.Column("labelOodCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("labelGuides", new TableInfo.Column("labelGuides", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("labelFaq", new TableInfo.Column("labelFaq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("withdrawBottomSheet", new TableInfo.Column("withdrawBottomSheet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("labelsViewDocuments", new TableInfo.Column("labelsViewDocuments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOodAem.put("buildVersionCode", new TableInfo.Column("buildVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOodAem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOodAem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOodAem = new TableInfo("oodAem", _columnsOodAem, _foreignKeysOodAem, _indicesOodAem);
        final TableInfo _existingOodAem = TableInfo.read(db, "oodAem");
        if (!_infoOodAem.equals(_existingOodAem)) {
          return new RoomOpenHelper.ValidationResult(false, "oodAem(com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity).\n"
                  + " Expected:\n" + _infoOodAem + "\n"
                  + " Found:\n" + _existingOodAem);
        }
        // Reached only when every table matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f1476ab09c65b764ecafc3372686f947", "dadd2411dc013a931791ec3eaf8c4798");
    // Builds the helper configuration from the context and database name in the Room configuration
    // and attaches the RoomOpenHelper as the callback that receives create, upgrade and open
    // events. A null name yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so whichever factory this database was configured
    // with creates the helper; this method supplies only the name and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which type converters each DAO needs supplied from outside. Every DAO maps to an
   * empty list, so no converter instance has to be provided for any of them.
   */
  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DashboardDao.class, Collections.emptyList());
    _typeConvertersMap.put(FooterDao.class, Collections.emptyList());
    _typeConvertersMap.put(HomeDao.class, Collections.emptyList());
    _typeConvertersMap.put(AcmDao.class, Collections.emptyList());
    _typeConvertersMap.put(HamburgerDao.class, Collections.emptyList());
    _typeConvertersMap.put(PayrollDao.class, Collections.emptyList());
    _typeConvertersMap.put(AirportDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuickActionBaseManagerDao.class, Collections.emptyList());
    _typeConvertersMap.put(RosterDao.class, Collections.emptyList());
    _typeConvertersMap.put(AwardDao.class, Collections.emptyList());
    _typeConvertersMap.put(HomeSocialDao.class, Collections.emptyList());
    _typeConvertersMap.put(AllAppDao.class, Collections.emptyList());
    _typeConvertersMap.put(TopBarItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(EmployeeDao.class, Collections.emptyList());
    _typeConvertersMap.put(BottomBarDao.class, Collections.emptyList());
    _typeConvertersMap.put(HomeGuideDao.class, Collections.emptyList());
    _typeConvertersMap.put(HomeBannerDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuickActionDao.class, Collections.emptyList());
    _typeConvertersMap.put(HomeWhatNewDao.class, Collections.emptyList());
    _typeConvertersMap.put(SearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(LifeStyleBidDao.class, Collections.emptyList());
    // The roster-feature DAO needs its own entry, written with its full package name because the
    // imported RosterDao is the home-feature one.
    _typeConvertersMap.put(com.bratano.myAIApp.features.roster.data.source.local.RosterDao.class, Collections.emptyList());
    _typeConvertersMap.put(TripsDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlaceNewBidDao.class, Collections.emptyList());
    _typeConvertersMap.put(ToDoDao.class, Collections.emptyList());
    _typeConvertersMap.put(HolidayCalendarDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyDocDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyDocWorkQualificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(PrivacyPolicyDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyDocsWorkLicenceDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyDocsWorkEELCDao.class, Collections.emptyList());
    _typeConvertersMap.put(LeaveDao.class, Collections.emptyList());
    _typeConvertersMap.put(LeaveHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ApplyLeaveDao.class, Collections.emptyList());
    // CountryDataDao, like its implementation, resolves from this package without an import.
    _typeConvertersMap.put(CountryDataDao.class, Collections.emptyList());
    _typeConvertersMap.put(FeedbackDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyDocNewRequestDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyDocProfileDao.class, Collections.emptyList());
    _typeConvertersMap.put(FlightMatchAemDao.class, Collections.emptyList());
    _typeConvertersMap.put(HomeUpcomingDao.class, Collections.emptyList());
    _typeConvertersMap.put(HomeUpcomingAemDao.class, Collections.emptyList());
    _typeConvertersMap.put(SearchOptionDao.class, Collections.emptyList());
    _typeConvertersMap.put(OodDao.class, Collections.emptyList());
    _typeConvertersMap.put(ApplyOodDao.class, Collections.emptyList());
    _typeConvertersMap.put(OodHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no auto-migration needs a spec class, so Room has nothing to instantiate
   * or match against.
   */
  @NonNull
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so Room adds no automatic migrations. Upgrading a file from another
   * version depends entirely on migrations supplied in the configuration.
   */
  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * DashboardDao getter. It is built lazily under the instance lock and bound to this database, so
   * its queries run against this instance's file.
   */
  @Override
  public final DashboardDao dashboardDao() {
    if (dashboardDao != null) {
      return dashboardDao;
    } else {
      synchronized(this) {
        if(dashboardDao == null) {
          dashboardDao = new DashboardDao_Impl(this);
        }
        return dashboardDao;
      }
    }
  }

  /**
   * FooterDao getter. The unlocked null check is the fast path; only the very first call, or
   * callers racing with it, take the lock.
   */
  @Override
  public final FooterDao footerDao() {
    if (footerDao != null) {
      return footerDao;
    } else {
      synchronized(this) {
        if(footerDao == null) {
          footerDao = new FooterDao_Impl(this);
        }
        return footerDao;
      }
    }
  }

  /**
   * HomeDao getter, cached in homeDao. Only this method in this class writes that field, and only
   * while holding the lock.
   */
  @Override
  public final HomeDao homeDao() {
    if (homeDao != null) {
      return homeDao;
    } else {
      synchronized(this) {
        if(homeDao == null) {
          homeDao = new HomeDao_Impl(this);
        }
        return homeDao;
      }
    }
  }

  /**
   * HamburgerDao getter. Construction happens once, and the same HamburgerDao_Impl serves every
   * later call from any thread.
   */
  @Override
  public final HamburgerDao hamburgerDao() {
    if (hamburgerDao != null) {
      return hamburgerDao;
    } else {
      synchronized(this) {
        if(hamburgerDao == null) {
          hamburgerDao = new HamburgerDao_Impl(this);
        }
        return hamburgerDao;
      }
    }
  }

  /**
   * EventDao getter. The inner re-check prevents a second EventDao_Impl from replacing one that
   * another thread has already returned to its caller.
   */
  @Override
  public final EventDao eventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDao_Impl(this);
        }
        return eventDao;
      }
    }
  }

  /**
   * AwardDao getter with lazy, single construction; the volatile field makes the finished object
   * visible without locking.
   */
  @Override
  public final AwardDao awardDao() {
    if (awardDao != null) {
      return awardDao;
    } else {
      synchronized(this) {
        if(awardDao == null) {
          awardDao = new AwardDao_Impl(this);
        }
        return awardDao;
      }
    }
  }

  /**
   * EmployeeDao getter. It is created on first request and bound to this database instance for the
   * life of the object.
   */
  @Override
  public final EmployeeDao employeeDao() {
    if (employeeDao != null) {
      return employeeDao;
    } else {
      synchronized(this) {
        if(employeeDao == null) {
          employeeDao = new EmployeeDao_Impl(this);
        }
        return employeeDao;
      }
    }
  }

  /**
   * BottomBarDao getter. A call after creation returns the cached instance after one volatile
   * read.
   */
  @Override
  public final BottomBarDao bottomBarDao() {
    if (bottomBarDao != null) {
      return bottomBarDao;
    } else {
      synchronized(this) {
        if(bottomBarDao == null) {
          bottomBarDao = new BottomBarDao_Impl(this);
        }
        return bottomBarDao;
      }
    }
  }

  /**
   * HomeGuideDao getter. It shares the instance-wide lock with all other DAO getters only during
   * first creation.
   */
  @Override
  public final HomeGuideDao homeGuideDao() {
    if (homeGuideDao != null) {
      return homeGuideDao;
    } else {
      synchronized(this) {
        if(homeGuideDao == null) {
          homeGuideDao = new HomeGuideDao_Impl(this);
        }
        return homeGuideDao;
      }
    }
  }

  /**
   * HomeBannerDao getter. It always returns a non-null instance, building one under the lock when
   * none exists yet.
   */
  @Override
  public final HomeBannerDao homeBannerDao() {
    if (homeBannerDao != null) {
      return homeBannerDao;
    } else {
      synchronized(this) {
        if(homeBannerDao == null) {
          homeBannerDao = new HomeBannerDao_Impl(this);
        }
        return homeBannerDao;
      }
    }
  }

  /**
   * LifeStyleBidDao getter. The implementation is created with this database as its owner and
   * cached for reuse.
   */
  @Override
  public final LifeStyleBidDao lifeStyleBidDao() {
    if (lifeStyleBidDao != null) {
      return lifeStyleBidDao;
    } else {
      synchronized(this) {
        if(lifeStyleBidDao == null) {
          lifeStyleBidDao = new LifeStyleBidDao_Impl(this);
        }
        return lifeStyleBidDao;
      }
    }
  }

  /**
   * HolidayCalendarDao getter. The first call constructs HolidayCalendarDao_Impl; every later call
   * returns that same object.
   */
  @Override
  public final HolidayCalendarDao holidayCalendarDao() {
    if (holidayCalendarDao != null) {
      return holidayCalendarDao;
    } else {
      synchronized(this) {
        if(holidayCalendarDao == null) {
          holidayCalendarDao = new HolidayCalendarDao_Impl(this);
        }
        return holidayCalendarDao;
      }
    }
  }

  /**
   * MyDocDao getter. Lazy creation means the object is never constructed unless some caller asks
   * for it.
   */
  @Override
  public final MyDocDao myDocDao() {
    if (myDocDao != null) {
      return myDocDao;
    } else {
      synchronized(this) {
        if(myDocDao == null) {
          myDocDao = new MyDocDao_Impl(this);
        }
        return myDocDao;
      }
    }
  }

  /**
   * LeaveDao getter. The double null check keeps creation single even when several threads ask at
   * once.
   */
  @Override
  public final LeaveDao leaveDao() {
    if (leaveDao != null) {
      return leaveDao;
    } else {
      synchronized(this) {
        if(leaveDao == null) {
          leaveDao = new LeaveDao_Impl(this);
        }
        return leaveDao;
      }
    }
  }

  /**
   * LeaveHistoryDao getter. It is cached in a volatile field so that unlocked readers see a fully
   * constructed object.
   */
  @Override
  public final LeaveHistoryDao leaveHistoryDao() {
    if (leaveHistoryDao != null) {
      return leaveHistoryDao;
    } else {
      synchronized(this) {
        if(leaveHistoryDao == null) {
          leaveHistoryDao = new LeaveHistoryDao_Impl(this);
        }
        return leaveHistoryDao;
      }
    }
  }

  /**
   * ApplyLeaveDao getter. It returns the interface type while keeping the concrete
   * ApplyLeaveDao_Impl in its field.
   */
  @Override
  public final ApplyLeaveDao applyLeaveDao() {
    if (applyLeaveDao != null) {
      return applyLeaveDao;
    } else {
      synchronized(this) {
        if(applyLeaveDao == null) {
          applyLeaveDao = new ApplyLeaveDao_Impl(this);
        }
        return applyLeaveDao;
      }
    }
  }

  /**
   * CountryDataDao getter. Both the interface and CountryDataDao_Impl resolve from this class's
   * own package, and the instance is created once under the lock.
   */
  @Override
  public final CountryDataDao countryDataDao() {
    if (countryDataDao != null) {
      return countryDataDao;
    } else {
      synchronized(this) {
        if(countryDataDao == null) {
          countryDataDao = new CountryDataDao_Impl(this);
        }
        return countryDataDao;
      }
    }
  }

  /**
   * FeedbackDao getter. It is built on first use and bound to this database through the
   * constructor argument.
   */
  @Override
  public final FeedbackDao feedbackDao() {
    if (feedbackDao != null) {
      return feedbackDao;
    } else {
      synchronized(this) {
        if(feedbackDao == null) {
          feedbackDao = new FeedbackDao_Impl(this);
        }
        return feedbackDao;
      }
    }
  }

  /**
   * MyDocNewRequestDao getter. The return inside the synchronized block hands back the value seen
   * while the lock was held.
   */
  @Override
  public final MyDocNewRequestDao myDocNewRequestDao() {
    if (myDocNewRequestDao != null) {
      return myDocNewRequestDao;
    } else {
      synchronized(this) {
        if(myDocNewRequestDao == null) {
          myDocNewRequestDao = new MyDocNewRequestDao_Impl(this);
        }
        return myDocNewRequestDao;
      }
    }
  }

  /**
   * FlightMatchAemDao getter. Only the first caller, or callers racing with it, pays for locking
   * and construction.
   */
  @Override
  public final FlightMatchAemDao flightMatchAemDao() {
    if (flightMatchAemDao != null) {
      return flightMatchAemDao;
    } else {
      synchronized(this) {
        if(flightMatchAemDao == null) {
          flightMatchAemDao = new FlightMatchAemDao_Impl(this);
        }
        return flightMatchAemDao;
      }
    }
  }

  /**
   * HomeUpcomingDao getter. It is a cached, lazily built instance, separate from the
   * HomeUpcomingAemDao that the next getter returns.
   */
  @Override
  public final HomeUpcomingDao homeUpcomingDao() {
    if (homeUpcomingDao != null) {
      return homeUpcomingDao;
    } else {
      synchronized(this) {
        if(homeUpcomingDao == null) {
          homeUpcomingDao = new HomeUpcomingDao_Impl(this);
        }
        return homeUpcomingDao;
      }
    }
  }

  /**
   * HomeUpcomingAemDao getter. It is created under the shared instance lock and reused for every
   * later call.
   */
  @Override
  public final HomeUpcomingAemDao homeUpcomingAemDao() {
    if (homeUpcomingAemDao != null) {
      return homeUpcomingAemDao;
    } else {
      synchronized(this) {
        if(homeUpcomingAemDao == null) {
          homeUpcomingAemDao = new HomeUpcomingAemDao_Impl(this);
        }
        return homeUpcomingAemDao;
      }
    }
  }

  /**
   * ApplyOodDao getter. Like every getter here, it builds at most one implementation per database
   * instance and never returns null.
   */
  @Override
  public final ApplyOodDao applyOodDao() {
    if (applyOodDao != null) {
      return applyOodDao;
    } else {
      synchronized(this) {
        if(applyOodDao == null) {
          applyOodDao = new ApplyOodDao_Impl(this);
        }
        return applyOodDao;
      }
    }
  }

  /**
   * Runs each statement in order on the given database.
   */
  private static void execSQL(final SupportSQLiteDatabase db, final String... statements) {
    // Runs the statements in array order and stops at the first one that throws, leaving the
    // earlier ones already applied on the connection.
    for (final String statement : statements) {
      db.execSQL(statement);
    }
  }

}
