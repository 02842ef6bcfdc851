/*
 * Implements the hamburger DAO on a Room database. Writes go through a prepared INSERT OR REPLACE
 * adapter, and reads map cursor rows back into HamburgerAemEntity. Every query runs through
 * CoroutinesRoom, either once as a suspend call or as a Flow that re-queries whenever the
 * hamburger table is invalidated. The menu item list is stored as one string column through the
 * shared type converter, and booleans are stored as 0/1 integers. The cache check binds its query
 * here but hands execution and statement release to IsCacheValidCallable, which reads the database
 * through this class's __db field.
 */
package com.bratano.myAIApp.features.hamburger.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntityTypeConverter
import com.bratano.myAIApp.features.hamburger.data.model.MenuItem
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

public class HamburgerDao_Impl(
  __db: RoomDatabase,
) : HamburgerDao {
  /**
   * The database every query runs against; IsCacheValidCallable also reads it directly.
   */
  val __db: RoomDatabase

  /**
   * A single converter instance used by insert and by both reads, turning the menu item list into
   * one string column and back.
   */
  val __hamburgerAemEntityTypeConverter: HamburgerAemEntityTypeConverter

  /**
   * The prepared insert for one entity; its query and its bind method below must agree on column
   * order.
   */
  val __insertAdapterOfHamburgerAemEntity: EntityInsertionAdapter<HamburgerAemEntity>

  init {
    this.__db = __db
    this.__hamburgerAemEntityTypeConverter = HamburgerAemEntityTypeConverter()
    this.__insertAdapterOfHamburgerAemEntity = object :
        EntityInsertionAdapter<HamburgerAemEntity>(__db) {
      protected override
        // The eleven placeholders map in order to the listed columns, so bind indexes 1 to 11
        // below must follow the same order. OR REPLACE makes SQLite delete the row whose unique
        // key conflicts and insert the new one instead of failing.
        fun createQuery(): String = "INSERT OR REPLACE INTO `hamburger` (`id`,`updatedAt`,`iconLeftArrow`,`iconRightArrow`,`labelEmpId`,`version`,`showVersionDetails`,`imageAirIndiaLogoBnw`,`menuItems`,`buildVersionCode`,`isWorkVivoEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: HamburgerAemEntity) {
        // SQLite binds integers as longs, so the Int id and the build code are widened; updatedAt
        // is already a Long.
        statement.bindLong(1, entity.hamburgerId.toLong())
        statement.bindLong(2, entity.updatedAt)
        val _tmpIconLeftArrow: String? = entity.iconLeftArrow
        // Each nullable field is bound with bindNull when it is absent, because bindString accepts
        // only a non-null value.
        if (_tmpIconLeftArrow == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIconLeftArrow)
        }
        val _tmpIconRightArrow: String? = entity.iconRightArrow
        if (_tmpIconRightArrow == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIconRightArrow)
        }
        val _tmpLabelEmpId: String? = entity.labelEmpId
        if (_tmpLabelEmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpLabelEmpId)
        }
        val _tmpVersion: String? = entity.version
        if (_tmpVersion == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpVersion)
        }
        // Booleans are stored as integers, true as 1 and false as 0, and null stays NULL so all
        // three states survive a round trip.
        val _tmp: Int? = entity.showVersionDetails?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp.toLong())
        }
        val _tmpImageAirIndiaLogoBnw: String? = entity.imageAirIndiaLogoBnw
        if (_tmpImageAirIndiaLogoBnw == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpImageAirIndiaLogoBnw)
        }
        val _tmpMenuItems: List<MenuItem>? = entity.menuItems
        // The converter runs only on a non-null list; a null list is stored as NULL and is never
        // passed to the converter.
        val _tmpMenuItems_1: String? = _tmpMenuItems?.let { it ->
              __hamburgerAemEntityTypeConverter.mapListToString(it)
            }
        if (_tmpMenuItems_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpMenuItems_1)
        }
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpBuildVersionCode.toLong())
        }
        val _tmp_1: Int? = entity.isWorkVivoEnable?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1.toLong())
        }
      }
    }
    // The delete statement is created but not kept.
    DeleteAllHamburgerStatement(__db)
  }

  /**
   * The true flag marks this as a transactional write. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  public override suspend fun insert(hamburgerAemEntity: HamburgerAemEntity):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfHamburgerAemEntity.insert(hamburgerAemEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * A one-shot read of the first row. The statement comes from Room's pool with zero arguments and
   * must be released after use.
   */
  public override suspend fun getHamburger(): HamburgerAemEntity? {
    val _sql: String = "SELECT * from hamburger"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<HamburgerAemEntity?> {
      public override fun call(): HamburgerAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name and throw if a column is missing, so a schema
          // mismatch fails here instead of reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIconLeftArrow: Int = getColumnIndexOrThrow(_cursor, "iconLeftArrow")
          val _cursorIndexOfIconRightArrow: Int = getColumnIndexOrThrow(_cursor, "iconRightArrow")
          val _cursorIndexOfLabelEmpId: Int = getColumnIndexOrThrow(_cursor, "labelEmpId")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfShowVersionDetails: Int = getColumnIndexOrThrow(_cursor,
              "showVersionDetails")
          val _cursorIndexOfImageAirIndiaLogoBnw: Int = getColumnIndexOrThrow(_cursor,
              "imageAirIndiaLogoBnw")
          val _cursorIndexOfMenuItems: Int = getColumnIndexOrThrow(_cursor, "menuItems")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _cursorIndexOfIsWorkVivoEnable: Int = getColumnIndexOrThrow(_cursor, "isWorkVivoEnable")
          val _result: HamburgerAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpHamburgerId: Int
            _tmpHamburgerId = _cursor.getInt(_cursorIndexOfId)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpIconLeftArrow: String?
            if (_cursor.isNull(_cursorIndexOfIconLeftArrow)) {
              _tmpIconLeftArrow = null
            } else {
              _tmpIconLeftArrow = _cursor.getString(_cursorIndexOfIconLeftArrow)
            }
            val _tmpIconRightArrow: String?
            if (_cursor.isNull(_cursorIndexOfIconRightArrow)) {
              _tmpIconRightArrow = null
            } else {
              _tmpIconRightArrow = _cursor.getString(_cursorIndexOfIconRightArrow)
            }
            val _tmpLabelEmpId: String?
            if (_cursor.isNull(_cursorIndexOfLabelEmpId)) {
              _tmpLabelEmpId = null
            } else {
              _tmpLabelEmpId = _cursor.getString(_cursorIndexOfLabelEmpId)
            }
            val _tmpVersion: String?
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
            }
            // Integer columns become Boolean by a nonzero test, so 1 and also 2 read as true, 0
            // reads as false, and NULL reads as null.
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfShowVersionDetails)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShowVersionDetails)
            }
            val _tmpShowVersionDetails: Boolean?
            if (_tmp == null) {
              _tmpShowVersionDetails = null
            } else {
              _tmpShowVersionDetails = _tmp != 0
            }
            val _tmpImageAirIndiaLogoBnw: String?
            if (_cursor.isNull(_cursorIndexOfImageAirIndiaLogoBnw)) {
              _tmpImageAirIndiaLogoBnw = null
            } else {
              _tmpImageAirIndiaLogoBnw = _cursor.getString(_cursorIndexOfImageAirIndiaLogoBnw)
            }
            val _tmpMenuItems: List<MenuItem>?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfMenuItems)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMenuItems)
            }
            // A stored string is turned back into the list by the same converter used on insert;
            // NULL gives a null list.
            if (_tmp_1 == null) {
              _tmpMenuItems = null
            } else {
              _tmpMenuItems = __hamburgerAemEntityTypeConverter.jsonToMenuItems(_tmp_1)
            }
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIsWorkVivoEnable)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkVivoEnable)
            }
            val _tmpIsWorkVivoEnable: Boolean?
            if (_tmp_2 == null) {
              _tmpIsWorkVivoEnable = null
            } else {
              _tmpIsWorkVivoEnable = _tmp_2 != 0
            }
            _result =
                HamburgerAemEntity(_tmpHamburgerId,_tmpUpdatedAt,_tmpIconLeftArrow,_tmpIconRightArrow,_tmpLabelEmpId,_tmpVersion,_tmpShowVersionDetails,_tmpImageAirIndiaLogoBnw,_tmpMenuItems,_tmpBuildVersionCode,_tmpIsWorkVivoEnable)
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

  /**
   * Builds a Flow that reruns the query each time the hamburger table is invalidated, for example
   * after insert, and emits the first row or null.
   */
  public override fun observeHamburger(): Flow<HamburgerAemEntity?> {
    val _sql: String = "SELECT * FROM hamburger"
    // This statement is acquired once and reused by every rerun, so it is released in finalize
    // rather than after each query.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("hamburger"), object :
        Callable<HamburgerAemEntity?> {
      public override fun call(): HamburgerAemEntity? {
        // Each rerun opens a fresh cursor on the shared statement and closes it in the finally
        // below, leaving the statement bound for the next run.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIconLeftArrow: Int = getColumnIndexOrThrow(_cursor, "iconLeftArrow")
          val _cursorIndexOfIconRightArrow: Int = getColumnIndexOrThrow(_cursor, "iconRightArrow")
          val _cursorIndexOfLabelEmpId: Int = getColumnIndexOrThrow(_cursor, "labelEmpId")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfShowVersionDetails: Int = getColumnIndexOrThrow(_cursor,
              "showVersionDetails")
          val _cursorIndexOfImageAirIndiaLogoBnw: Int = getColumnIndexOrThrow(_cursor,
              "imageAirIndiaLogoBnw")
          val _cursorIndexOfMenuItems: Int = getColumnIndexOrThrow(_cursor, "menuItems")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _cursorIndexOfIsWorkVivoEnable: Int = getColumnIndexOrThrow(_cursor, "isWorkVivoEnable")
          val _result: HamburgerAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpHamburgerId: Int
            _tmpHamburgerId = _cursor.getInt(_cursorIndexOfId)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpIconLeftArrow: String?
            if (_cursor.isNull(_cursorIndexOfIconLeftArrow)) {
              _tmpIconLeftArrow = null
            } else {
              _tmpIconLeftArrow = _cursor.getString(_cursorIndexOfIconLeftArrow)
            }
            val _tmpIconRightArrow: String?
            if (_cursor.isNull(_cursorIndexOfIconRightArrow)) {
              _tmpIconRightArrow = null
            } else {
              _tmpIconRightArrow = _cursor.getString(_cursorIndexOfIconRightArrow)
            }
            val _tmpLabelEmpId: String?
            if (_cursor.isNull(_cursorIndexOfLabelEmpId)) {
              _tmpLabelEmpId = null
            } else {
              _tmpLabelEmpId = _cursor.getString(_cursorIndexOfLabelEmpId)
            }
            val _tmpVersion: String?
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
            }
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfShowVersionDetails)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShowVersionDetails)
            }
            val _tmpShowVersionDetails: Boolean?
            if (_tmp == null) {
              _tmpShowVersionDetails = null
            } else {
              _tmpShowVersionDetails = _tmp != 0
            }
            val _tmpImageAirIndiaLogoBnw: String?
            if (_cursor.isNull(_cursorIndexOfImageAirIndiaLogoBnw)) {
              _tmpImageAirIndiaLogoBnw = null
            } else {
              _tmpImageAirIndiaLogoBnw = _cursor.getString(_cursorIndexOfImageAirIndiaLogoBnw)
            }
            val _tmpMenuItems: List<MenuItem>?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfMenuItems)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMenuItems)
            }
            if (_tmp_1 == null) {
              _tmpMenuItems = null
            } else {
              _tmpMenuItems = __hamburgerAemEntityTypeConverter.jsonToMenuItems(_tmp_1)
            }
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIsWorkVivoEnable)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWorkVivoEnable)
            }
            val _tmpIsWorkVivoEnable: Boolean?
            if (_tmp_2 == null) {
              _tmpIsWorkVivoEnable = null
            } else {
              _tmpIsWorkVivoEnable = _tmp_2 != 0
            }
            _result =
                HamburgerAemEntity(_tmpHamburgerId,_tmpUpdatedAt,_tmpIconLeftArrow,_tmpIconRightArrow,_tmpLabelEmpId,_tmpVersion,_tmpShowVersionDetails,_tmpImageAirIndiaLogoBnw,_tmpMenuItems,_tmpBuildVersionCode,_tmpIsWorkVivoEnable)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the shared statement only when the garbage collector finalizes this callable,
      // because every emission reuses it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The one-hour default for durationMillis comes from the interface declaration, since an
   * override cannot declare its own default.
   */
  public override suspend fun isCacheValid(newBuildVersionCode: Int?,
      durationMillis: Long): Boolean {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM hamburger ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM hamburger ORDER BY buildVersionCode DESC LIMIT 1 ) == ?))  THEN 1 ELSE 0 END"
    // Two matches the two question marks in the SQL: the first is bound to the age window and the
    // second to the build code.
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null build code is bound as NULL. In SQL, NULL == anything is NULL, so the CASE yields 0
    // and the result is false.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Execution and statement release are handed to IsCacheValidCallable, so this method must not
    // touch the statement afterward.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, IsCacheValidCallable(this, _statement))
  }
}
