/*
 * Implements the home DAO on a Room database that holds a homeAem table, where each label section
 * is stored as a string produced by a shared converter. Writes go through one insertion adapter
 * that maps the entity's thirteen columns onto the statement's placeholders. Reads run SQL through
 * Room's coroutine helpers and map each cursor column back by name, turning stored strings into
 * label objects and 0/1 integers into Booleans. The same converter works in both directions, so a
 * section's from and to functions must stay paired. Cache freshness is judged inside SQL and read
 * through CacheValidCallable.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.home.data.model.converter.HomeAemEntityConverter
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.response.BottomBarLabels
import com.bratano.myAIApp.features.home.data.model.response.IconsArrow
import com.bratano.myAIApp.features.home.data.model.response.LabelsApps
import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.data.model.response.LabelsDashboard
import com.bratano.myAIApp.features.home.data.model.response.LabelsEvents
import com.bratano.myAIApp.features.home.data.model.response.LabelsInfoBoard
import com.bratano.myAIApp.features.home.data.model.response.LabelsSocial
import com.bratano.myAIApp.features.home.data.model.response.LabelsSubNav
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * Takes the database at construction and builds the insertion adapter once; every method
 * afterwards uses that same database and converter.
 */
@Suppress("UNCHECKED_CAST")
public class HomeDao_Impl(
  __db: RoomDatabase,
) : HomeDao {
  /**
   * Database on which every query, transaction and the insertion adapter run.
   */
  private val __db: RoomDatabase

  /**
   * Prepared once in init and reused by insertHome for each insert.
   */
  private val __insertionAdapterOfHomeAemEntity: EntityInsertionAdapter<HomeAemEntity>

  /**
   * Used by both bind and the read mappers; the strings its from-functions produce are what its
   * to-functions must parse back.
   */
  private val converter: HomeAemEntityConverter = HomeAemEntityConverter()

  init {
    this.__db = __db
    this.__insertionAdapterOfHomeAemEntity = object : EntityInsertionAdapter<HomeAemEntity>(__db) {
      // INSERT OR REPLACE turns a conflict on a unique key, such as a repeated primary key, into
      // deleting the old row and storing the new one instead of failing, so saving again
      // overwrites the cached home data.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `homeAem` (`id`,`awardsLabels`,`socialLabels`,`bottomBarLabels`,`iconArrow`,`labelsSubNav`,`labelDashboard`,`eventLabels`,`labelApps`,`labelInfoBoard`,`updatedAt`,`buildVersionCode`,`isWorkVivoEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indices 1 to 13 follow the column list in the INSERT text, so adding, removing
      // or reordering a column means changing both. Each nullable section is serialised only when
      // present; a null section is bound as SQL NULL, so the converter is never handed null.
      public override fun bind(statement: SupportSQLiteStatement, entity: HomeAemEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: String? = entity.awardsLabels?.let { converter.fromAwardsLabels(it) }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        val _tmp_1: String? = entity.socialLabels?.let { converter.fromSocialLabels(it) }
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp_1)
        }
        val _tmp_2: String? = entity.bottomBarLabels?.let { converter.fromBottomBarLabels(it) }
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_2)
        }
        val _tmp_3: String? = entity.iconArrow?.let { converter.fromIconsArrow(it) }
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_3)
        }
        val _tmp_4: String? = entity.labelsSubNav?.let { converter.fromLabelsSubNav(it) }
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_4)
        }
        val _tmp_5: String? = entity.labelDashboard?.let { converter.fromLabelsDashboard(it) }
        if (_tmp_5 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_5)
        }
        val _tmp_6: String? = entity.eventLabels?.let { converter.fromEventLabels(it) }
        if (_tmp_6 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_6)
        }
        val _tmp_7: String? = entity.labelApps?.let { converter.fromLabelsApps(it) }
        if (_tmp_7 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_7)
        }
        val _tmp_8: String? = entity.labelInfoBoard?.let { converter.fromLabelsInfoBoard(it) }
        if (_tmp_8 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_8)
        }
        // updatedAt is a non-null Long and is bound directly with no null branch.
        statement.bindLong(11, entity.updatedAt)
        val _tmp_9: Int? = entity.buildVersionCode
        if (_tmp_9 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_9.toLong())
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL,
        // which the readers map back with it != 0.
        val _tmp_10: Int? = entity.isWorkVivoEnable?.let { if (it) 1 else 0 }
        if (_tmp_10 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_10.toLong())
        }
      }
    }
    // The delete statement is constructed but not kept.
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM homeAem"
        return _query
      }
    }
  }

  /**
   * The true flag has Room run the call on its transaction executor, and the single insert is
   * wrapped in an explicit transaction. setTransactionSuccessful must come before endTransaction,
   * or the insert is rolled back. If the adapter throws, the finally block still ends the
   * transaction and the change is discarded.
   */
  public override suspend fun insertHome(entity: HomeAemEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfHomeAemEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Reads the homeAem table and maps only the first cursor row, returning null when the table is
   * empty. The query has no ORDER BY, so if several rows exist, SQL does not fix which one comes
   * first.
   */
  public override suspend fun getHome(): HomeAemEntity? {
    val _sql: String = "SELECT * from homeAem"
    // Zero arguments, because the query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The cancellation signal lets Room abort the query if the calling coroutine is cancelled;
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<HomeAemEntity?> {
      public override fun call(): HomeAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name rather than by position, so the column order of SELECT *
          // does not matter, but a missing column throws at once instead of reading the wrong
          // data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfAwardsLabels: Int = getColumnIndexOrThrow(_cursor,
              "awardsLabels")
          val _cursorIndexOfSocialLabels: Int = getColumnIndexOrThrow(_cursor,
              "socialLabels")
          val _cursorIndexOfBottomBarLabels: Int = getColumnIndexOrThrow(_cursor,
              "bottomBarLabels")
          val _cursorIndexOfIconArrow: Int = getColumnIndexOrThrow(_cursor, "iconArrow")
          val _cursorIndexOfLabelsSubNav: Int = getColumnIndexOrThrow(_cursor,
              "labelsSubNav")
          val _cursorIndexOfLabelDashboard: Int = getColumnIndexOrThrow(_cursor,
              "labelDashboard")
          val _cursorIndexOfEventLabels: Int = getColumnIndexOrThrow(_cursor,
              "eventLabels")
          val _cursorIndexOfLabelApps: Int = getColumnIndexOrThrow(_cursor, "labelApps")
          val _cursorIndexOfLabelInfoBoard: Int = getColumnIndexOrThrow(_cursor,
              "labelInfoBoard")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _cursorIndexOfIsWorkVivoEnable: Int = getColumnIndexOrThrow(_cursor,
              "isWorkVivoEnable")
          val _result: HomeAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpAwardsLabels: LabelsAwards?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAwardsLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAwardsLabels)
            }
            _tmpAwardsLabels = _tmp?.let { converter.toAwardsLabels(it) }
            val _tmpSocialLabels: LabelsSocial?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfSocialLabels)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSocialLabels)
            }
            _tmpSocialLabels = _tmp_1?.let { converter.toSocialLabels(it) }
            val _tmpBottomBarLabels: BottomBarLabels?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfBottomBarLabels)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBottomBarLabels)
            }
            _tmpBottomBarLabels = _tmp_2?.let { converter.toBottomBarLabels(it) }
            val _tmpIconArrow: IconsArrow?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfIconArrow)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIconArrow)
            }
            _tmpIconArrow = _tmp_3?.let { converter.toIconsArrow(it) }
            val _tmpLabelsSubNav: LabelsSubNav?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLabelsSubNav)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLabelsSubNav)
            }
            _tmpLabelsSubNav = _tmp_4?.let { converter.toLabelsSubNav(it) }
            val _tmpLabelDashboard: LabelsDashboard?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfLabelDashboard)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLabelDashboard)
            }
            _tmpLabelDashboard = _tmp_5?.let { converter.toLabelsDashboard(it) }
            val _tmpEventLabels: LabelsEvents?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfEventLabels)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEventLabels)
            }
            _tmpEventLabels = _tmp_6?.let { converter.toEventLabels(it) }
            val _tmpLabelApps: LabelsApps?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfLabelApps)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLabelApps)
            }
            _tmpLabelApps = _tmp_7?.let { converter.toLabelsApps(it) }
            val _tmpLabelInfoBoard: LabelsInfoBoard?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfLabelInfoBoard)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLabelInfoBoard)
            }
            _tmpLabelInfoBoard = _tmp_8?.let { converter.toLabelsInfoBoard(it) }
            // updatedAt is read without a null check, which matches its non-null type in the
            // entity.
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            val _tmpIsWorkVivoEnable: Boolean?
            val _tmp_9: Int?
            if (_cursor.isNull(_cursorIndexOfIsWorkVivoEnable)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsWorkVivoEnable)
            }
            _tmpIsWorkVivoEnable = _tmp_9?.let { it != 0 }
            // The arguments are positional and must match HomeAemEntity's constructor order, which
            // here mirrors the INSERT column order.
            _result = HomeAemEntity(_tmpId,_tmpAwardsLabels,_tmpSocialLabels,_tmpBottomBarLabels,_tmpIconArrow,_tmpLabelsSubNav,_tmpLabelDashboard,_tmpEventLabels,_tmpLabelApps,_tmpLabelInfoBoard,_tmpUpdatedAt,_tmpBuildVersionCode,_tmpIsWorkVivoEnable)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The statement is released after this single run, since getHome acquires a fresh
          // statement on each call.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Builds a Flow that runs the query when collected and again each time Room reports a write to
   * the homeAem table, emitting null while the table is empty.
   */
  public override fun observeHome(): Flow<HomeAemEntity?> {
    val _sql: String = "SELECT * FROM homeAem"
    // Acquired once per Flow and reused by every rerun of call, so it cannot be released inside
    // call.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("homeAem"), object :
        Callable<HomeAemEntity?> {
      // Returns the shared statement to Room only when this callable object is garbage collected,
      // which ties the statement's lifetime to the Flow rather than to any single query.
      public fun finalize() {
        _statement.release()
      }

      // Runs again on every invalidation and maps the row exactly as getHome does, so a change to
      // one mapper must be copied to the other.
      public override fun call(): HomeAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfAwardsLabels: Int = getColumnIndexOrThrow(_cursor,
              "awardsLabels")
          val _cursorIndexOfSocialLabels: Int = getColumnIndexOrThrow(_cursor,
              "socialLabels")
          val _cursorIndexOfBottomBarLabels: Int = getColumnIndexOrThrow(_cursor,
              "bottomBarLabels")
          val _cursorIndexOfIconArrow: Int = getColumnIndexOrThrow(_cursor, "iconArrow")
          val _cursorIndexOfLabelsSubNav: Int = getColumnIndexOrThrow(_cursor,
              "labelsSubNav")
          val _cursorIndexOfLabelDashboard: Int = getColumnIndexOrThrow(_cursor,
              "labelDashboard")
          val _cursorIndexOfEventLabels: Int = getColumnIndexOrThrow(_cursor,
              "eventLabels")
          val _cursorIndexOfLabelApps: Int = getColumnIndexOrThrow(_cursor, "labelApps")
          val _cursorIndexOfLabelInfoBoard: Int = getColumnIndexOrThrow(_cursor,
              "labelInfoBoard")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _cursorIndexOfIsWorkVivoEnable: Int = getColumnIndexOrThrow(_cursor,
              "isWorkVivoEnable")
          val _result: HomeAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpAwardsLabels: LabelsAwards?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAwardsLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAwardsLabels)
            }
            _tmpAwardsLabels = _tmp?.let { converter.toAwardsLabels(it) }
            val _tmpSocialLabels: LabelsSocial?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfSocialLabels)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSocialLabels)
            }
            _tmpSocialLabels = _tmp_1?.let { converter.toSocialLabels(it) }
            val _tmpBottomBarLabels: BottomBarLabels?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfBottomBarLabels)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBottomBarLabels)
            }
            _tmpBottomBarLabels = _tmp_2?.let { converter.toBottomBarLabels(it) }
            val _tmpIconArrow: IconsArrow?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfIconArrow)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIconArrow)
            }
            _tmpIconArrow = _tmp_3?.let { converter.toIconsArrow(it) }
            val _tmpLabelsSubNav: LabelsSubNav?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLabelsSubNav)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLabelsSubNav)
            }
            _tmpLabelsSubNav = _tmp_4?.let { converter.toLabelsSubNav(it) }
            val _tmpLabelDashboard: LabelsDashboard?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfLabelDashboard)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLabelDashboard)
            }
            _tmpLabelDashboard = _tmp_5?.let { converter.toLabelsDashboard(it) }
            val _tmpEventLabels: LabelsEvents?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfEventLabels)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEventLabels)
            }
            _tmpEventLabels = _tmp_6?.let { converter.toEventLabels(it) }
            val _tmpLabelApps: LabelsApps?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfLabelApps)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLabelApps)
            }
            _tmpLabelApps = _tmp_7?.let { converter.toLabelsApps(it) }
            val _tmpLabelInfoBoard: LabelsInfoBoard?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfLabelInfoBoard)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLabelInfoBoard)
            }
            _tmpLabelInfoBoard = _tmp_8?.let { converter.toLabelsInfoBoard(it) }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            val _tmpIsWorkVivoEnable: Boolean?
            val _tmp_9: Int?
            if (_cursor.isNull(_cursorIndexOfIsWorkVivoEnable)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsWorkVivoEnable)
            }
            _tmpIsWorkVivoEnable = _tmp_9?.let { it != 0 }
            _result = HomeAemEntity(_tmpId,_tmpAwardsLabels,_tmpSocialLabels,_tmpBottomBarLabels,_tmpIconArrow,_tmpLabelsSubNav,_tmpLabelDashboard,_tmpEventLabels,_tmpLabelApps,_tmpLabelInfoBoard,_tmpUpdatedAt,_tmpBuildVersionCode,_tmpIsWorkVivoEnable)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed here, because releasing the statement would break the next
          // rerun.
          _cursor.close()
        }
      }
    })
  }

  /**
   * Returns true only when the newest updatedAt falls within durationMillis of now and the highest
   * stored buildVersionCode equals currentBuildVersion. Every other case, including an empty
   * table, gives false.
   */
  public override suspend fun isCacheValid(currentBuildVersion: Int?, durationMillis: Long): Boolean {
    // On an empty table each subquery yields NULL, and a comparison with NULL is NULL, which CASE
    // treats as not true, so the ELSE 0 branch wins. DESC ordering puts NULL build codes last, so
    // a stored NULL only counts when every row has one. Example: with a duration of 60000 and now
    // at 500,000 ms, the cutoff is 440,000, so a newest row at 450,000 is fresh and one at 430,000
    // is stale.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM homeAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM homeAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    // Two placeholders: the first is the window in milliseconds and the second is the build
    // version to compare against.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    // The window defaults to 3600000 ms, one hour. With now at 10,000,000 ms, rows updated at
    // 6,400,000 ms or later count as fresh. Now is taken in whole seconds times 1000, so the cutoff
    // can sit up to 999 ms early.
    _statement.bindLong(1, durationMillis)
    // A null version is bound as NULL, and == NULL never holds in SQL, so in that case the method
    // always returns false.
    if (currentBuildVersion == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindLong(2, currentBuildVersion.toLong())
    }
    // CacheValidCallable reads the single 0/1 cell and releases the statement when it is done.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(),
        CacheValidCallable(__db, _statement))
  }

  /**
   * Returns the newest updatedAt, or null when the table has no rows.
   */
  public override suspend fun getLastUpdatedAt(): Long? {
    val _sql: String = "SELECT updatedAt FROM homeAem ORDER BY updatedAt DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Long?> {
      public override fun call(): Long? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Long?
          if (_cursor.moveToFirst()) {
            val _tmp: Long?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
