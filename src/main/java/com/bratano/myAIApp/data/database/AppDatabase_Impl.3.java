package com.bratano.myAIApp.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao;
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao;
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao;
import com.bratano.myAIApp.features.ood.data.source.local.ApplyOodDao_Impl;
import com.bratano.myAIApp.features.ood.data.source.local.OodDao;
import com.bratano.myAIApp.features.ood.data.source.local.OodHistoryDao;
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao;
import com.bratano.myAIApp.features.payroll.data.source.local.PayrollDao_Impl;
import com.bratano.myAIApp.features.privacypolicy.data.source.local.PrivacyPolicyDao;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao_Impl;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao;
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao_Impl;
import com.bratano.myAIApp.features.search.data.source.local.SearchDao;
import com.bratano.myAIApp.features.search.data.source.local.SearchDao_Impl;
import com.bratano.myAIApp.features.search.data.source.local.SearchOptionDao;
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

// Room database implementation holding the lazily created DAO instances and the Room hooks
// for auto-migrations and type converters.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each field caches one DAO instance. It stays null until its accessor first runs, then keeps
  // the same instance for the life of this database object. The fields are volatile so that the
  // unlocked null check in an accessor sees a fully constructed DAO, not a reference published
  // before its constructor finished.
  public volatile DashboardDao_Impl _dashboardDao;

  public volatile FooterDao_Impl _footerDao;

  public volatile HomeDao_Impl _homeDao;

  public volatile AcmDao_Impl _acmDao;

  public volatile HamburgerDao_Impl _hamburgerDao;

  public volatile PayrollDao_Impl _payrollDao;

  public volatile AirportDao_Impl _airportDao;

  public volatile EventDao_Impl _eventDao;

  public volatile QuickActionBaseManagerDao_Impl _quickActionBaseManagerDao;

  public volatile RosterDao_Impl _rosterDao;

  public volatile AwardDao_Impl _awardDao;

  public volatile HomeSocialDao_Impl _homeSocialDao;

  public volatile AllAppDao_Impl _allAppDao;

  public volatile TopBarItemDao_Impl _topBarItemDao;

  public volatile EmployeeDao_Impl _employeeDao;

  public volatile BottomBarDao_Impl _bottomBarDao;

  public volatile HomeGuideDao_Impl _homeGuideDao;

  public volatile HomeBannerDao_Impl _homeBannerDao;

  public volatile QuickActionDao_Impl _quickActionDao;

  public volatile HomeWhatNewDao_Impl _homeWhatNewDao;

  public volatile SearchDao_Impl _searchDao;

  public volatile LifeStyleBidDao_Impl _lifeStyleBidDao;

  // This is fully qualified because the simple name RosterDao_Impl already refers to the imported
  // home-feature class. The two are separate types, so each needs its own cache field.
  public volatile com.bratano.myAIApp.features.roster.data.source.local.RosterDao_Impl _featureRosterDao;

  public volatile TripsDao_Impl _tripsDao;

  public volatile PlaceNewBidDao_Impl _placeNewBidDao;

  public volatile ToDoDao_Impl _toDoDao;

  public volatile HolidayCalendarDao_Impl _holidayCalendarDao;

  public volatile MyDocDao_Impl _myDocDao;

  public volatile LeaveDao_Impl _leaveDao;

  public volatile LeaveHistoryDao_Impl _leaveHistoryDao;

  public volatile ApplyLeaveDao_Impl _applyLeaveDao;

  // CountryDataDao_Impl has no import and there are no wildcard imports, so it resolves from this
  // class's own package.
  public volatile CountryDataDao_Impl _countryDataDao;

  public volatile FeedbackDao_Impl _feedbackDao;

  public volatile MyDocNewRequestDao_Impl _myDocNewRequestDao;

  public volatile FlightMatchAemDao_Impl _flightMatchAemDao;

  public volatile HomeUpcomingDao_Impl _homeUpcomingDao;

  public volatile HomeUpcomingAemDao_Impl _homeUpcomingAemDao;

  public volatile ApplyOodDao_Impl _applyOodDao;

  // This maps each DAO interface, not its _Impl class, to the type converter classes Room must
  // supply to it. Every list is empty, so no DAO here needs a converter instance registered on the
  // builder. A key put twice would silently keep only the last list, so each interface should
  // appear once.
  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map is built on each call, so a caller changing the result cannot affect later
    // calls.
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
    // This is the roster-feature interface, named in full so it stays a distinct key from the
    // imported home-feature RosterDao. Both entries are separate map keys.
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

  // The set is empty, so Room has no AutoMigrationSpec classes to instantiate for this database.
  @NonNull
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room receives an empty list, so no auto-migration runs and the autoMigrationSpecs argument is
  // never read. A new list is built on every call.
  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the field is set, callers return it without taking the
  // lock. The second null check inside the lock is needed because two threads can both see null on
  // the fast path; without it each would build its own DAO and one caller would keep an instance
  // that is then replaced. The lock is this database object, so first calls to different accessors
  // wait on each other, and so does any other code that synchronizes on the database.
  @Override
  public final DashboardDao dashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardDao_Impl(this);
        }
        // Returning inside the lock reads the value written just above, or the one written by
        // whichever thread took the lock first. Either way, every caller gets the same instance.
        return _dashboardDao;
      }
    }
  }

  // This uses the same double-checked creation as dashboardDao(). Every accessor below repeats it
  // with its own field, so a change to the pattern must be made in each one.
  @Override
  public final FooterDao footerDao() {
    if (_footerDao != null) {
      return _footerDao;
    } else {
      synchronized(this) {
        if(_footerDao == null) {
          _footerDao = new FooterDao_Impl(this);
        }
        return _footerDao;
      }
    }
  }

  @Override
  public final HomeDao homeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  @Override
  public final HamburgerDao hamburgerDao() {
    if (_hamburgerDao != null) {
      return _hamburgerDao;
    } else {
      synchronized(this) {
        if(_hamburgerDao == null) {
          _hamburgerDao = new HamburgerDao_Impl(this);
        }
        return _hamburgerDao;
      }
    }
  }

  @Override
  public final EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public final AwardDao awardDao() {
    if (_awardDao != null) {
      return _awardDao;
    } else {
      synchronized(this) {
        if(_awardDao == null) {
          _awardDao = new AwardDao_Impl(this);
        }
        return _awardDao;
      }
    }
  }

  @Override
  public final EmployeeDao employeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDao_Impl(this);
        }
        return _employeeDao;
      }
    }
  }

  @Override
  public final BottomBarDao bottomBarDao() {
    if (_bottomBarDao != null) {
      return _bottomBarDao;
    } else {
      synchronized(this) {
        if(_bottomBarDao == null) {
          _bottomBarDao = new BottomBarDao_Impl(this);
        }
        return _bottomBarDao;
      }
    }
  }

  @Override
  public final HomeGuideDao homeGuideDao() {
    if (_homeGuideDao != null) {
      return _homeGuideDao;
    } else {
      synchronized(this) {
        if(_homeGuideDao == null) {
          _homeGuideDao = new HomeGuideDao_Impl(this);
        }
        return _homeGuideDao;
      }
    }
  }

  @Override
  public final HomeBannerDao homeBannerDao() {
    if (_homeBannerDao != null) {
      return _homeBannerDao;
    } else {
      synchronized(this) {
        if(_homeBannerDao == null) {
          _homeBannerDao = new HomeBannerDao_Impl(this);
        }
        return _homeBannerDao;
      }
    }
  }

  @Override
  public final LifeStyleBidDao lifeStyleBidDao() {
    if (_lifeStyleBidDao != null) {
      return _lifeStyleBidDao;
    } else {
      synchronized(this) {
        if(_lifeStyleBidDao == null) {
          _lifeStyleBidDao = new LifeStyleBidDao_Impl(this);
        }
        return _lifeStyleBidDao;
      }
    }
  }

  @Override
  public final HolidayCalendarDao holidayCalendarDao() {
    if (_holidayCalendarDao != null) {
      return _holidayCalendarDao;
    } else {
      synchronized(this) {
        if(_holidayCalendarDao == null) {
          _holidayCalendarDao = new HolidayCalendarDao_Impl(this);
        }
        return _holidayCalendarDao;
      }
    }
  }

  @Override
  public final MyDocDao myDocDao() {
    if (_myDocDao != null) {
      return _myDocDao;
    } else {
      synchronized(this) {
        if(_myDocDao == null) {
          _myDocDao = new MyDocDao_Impl(this);
        }
        return _myDocDao;
      }
    }
  }

  @Override
  public final LeaveDao leaveDao() {
    if (_leaveDao != null) {
      return _leaveDao;
    } else {
      synchronized(this) {
        if(_leaveDao == null) {
          _leaveDao = new LeaveDao_Impl(this);
        }
        return _leaveDao;
      }
    }
  }

  @Override
  public final LeaveHistoryDao leaveHistoryDao() {
    if (_leaveHistoryDao != null) {
      return _leaveHistoryDao;
    } else {
      synchronized(this) {
        if(_leaveHistoryDao == null) {
          _leaveHistoryDao = new LeaveHistoryDao_Impl(this);
        }
        return _leaveHistoryDao;
      }
    }
  }

  @Override
  public final ApplyLeaveDao applyLeaveDao() {
    if (_applyLeaveDao != null) {
      return _applyLeaveDao;
    } else {
      synchronized(this) {
        if(_applyLeaveDao == null) {
          _applyLeaveDao = new ApplyLeaveDao_Impl(this);
        }
        return _applyLeaveDao;
      }
    }
  }

  @Override
  public final CountryDataDao countryDataDao() {
    if (_countryDataDao != null) {
      return _countryDataDao;
    } else {
      synchronized(this) {
        if(_countryDataDao == null) {
          _countryDataDao = new CountryDataDao_Impl(this);
        }
        return _countryDataDao;
      }
    }
  }

  @Override
  public final FeedbackDao feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public final MyDocNewRequestDao myDocNewRequestDao() {
    if (_myDocNewRequestDao != null) {
      return _myDocNewRequestDao;
    } else {
      synchronized(this) {
        if(_myDocNewRequestDao == null) {
          _myDocNewRequestDao = new MyDocNewRequestDao_Impl(this);
        }
        return _myDocNewRequestDao;
      }
    }
  }

  @Override
  public final FlightMatchAemDao flightMatchAemDao() {
    if (_flightMatchAemDao != null) {
      return _flightMatchAemDao;
    } else {
      synchronized(this) {
        if(_flightMatchAemDao == null) {
          _flightMatchAemDao = new FlightMatchAemDao_Impl(this);
        }
        return _flightMatchAemDao;
      }
    }
  }

  @Override
  public final HomeUpcomingDao homeUpcomingDao() {
    if (_homeUpcomingDao != null) {
      return _homeUpcomingDao;
    } else {
      synchronized(this) {
        if(_homeUpcomingDao == null) {
          _homeUpcomingDao = new HomeUpcomingDao_Impl(this);
        }
        return _homeUpcomingDao;
      }
    }
  }

  @Override
  public final HomeUpcomingAemDao homeUpcomingAemDao() {
    if (_homeUpcomingAemDao != null) {
      return _homeUpcomingAemDao;
    } else {
      synchronized(this) {
        if(_homeUpcomingAemDao == null) {
          _homeUpcomingAemDao = new HomeUpcomingAemDao_Impl(this);
        }
        return _homeUpcomingAemDao;
      }
    }
  }

  @Override
  public final ApplyOodDao applyOodDao() {
    if (_applyOodDao != null) {
      return _applyOodDao;
    } else {
      synchronized(this) {
        if(_applyOodDao == null) {
          _applyOodDao = new ApplyOodDao_Impl(this);
        }
        return _applyOodDao;
      }
    }
  }
}
