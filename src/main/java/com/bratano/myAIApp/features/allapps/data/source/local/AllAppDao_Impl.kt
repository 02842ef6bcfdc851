/*
 * Implements AllAppDao with Room for the allApp and allAppsAem tables. Writes go through the two
 * insertion adapters built in init, which bind each column by position and use the converters to
 * turn nested objects into JSON strings. Reads map cursor columns back by name and parse the JSON
 * columns. Deletes reuse shared prepared statements. The two cache checks bind their arguments
 * here and pass the query to separate callables that run and release it. Each RoomSQLiteQuery
 * acquired here is released after its last use: at the end of a single read, or, for the observed
 * Flow, only when its callable is finalized.
 */
package com.bratano.myAIApp.features.allapps.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.allapps.data.model.AllAppsAemEntityConverter
import com.bratano.myAIApp.features.allapps.data.model.AllAppsEntityConverter
import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.LabelAemAllApps
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

public class AllAppDao_Impl(
  __db: RoomDatabase,
) : AllAppDao {
  /**
   * Public so the cache-check callables in this package can open cursors on the same database; set
   * once in init.
   */
  public val __db: RoomDatabase

  /**
   * Builds the INSERT OR REPLACE statement for allApp and binds an AllAppsEntity into it; only
   * insertAllApps uses it.
   */
  private val __insertAdapterOfAllAppsEntity: EntityInsertionAdapter<AllAppsEntity>

  private val __insertAdapterOfAllsAppAemEntity: EntityInsertionAdapter<AllsAppAemEntity>

  /**
   * Converts personalNavList and frequentlyUsedAppsIdList to and from the JSON text stored in
   * allApp; shared by the insert adapter and both allApp readers.
   */
  private val __allAppsEntityConverter: AllAppsEntityConverter = AllAppsEntityConverter()

  /**
   * Same role for the labelAemAllApps column of allAppsAem.
   */
  private val __allAppsAemEntityConverter: AllAppsAemEntityConverter = AllAppsAemEntityConverter()

  /**
   * Prepared DELETE statement, acquired and released around each delete so Room can reuse the
   * compiled statement.
   */
  private val __preparedStmtOfDeleteAllApps: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllAppsAem: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfAllAppsEntity = object : EntityInsertionAdapter<AllAppsEntity>(__db) {
      // With OR REPLACE, a new row that conflicts with an existing one removes the old row first,
      // so inserting again overwrites the cache instead of failing. The column order here must
      // match the bind indexes below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `allApp` (`id`,`personalNavList`,`frequentlyUsedAppsIdList`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AllAppsEntity) {
        statement.bindLong(1, entity.id)
        // A null personalNavList is stored as SQL NULL and is not converted; the readers map NULL
        // back to null.
        val _tmp: String? = entity.personalNavList?.let { __allAppsEntityConverter.convertlistOfPersonalNavToJsonString(it) }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        // This column is always bound as a string, with no null branch; on read, a NULL here still
        // maps back to null.
        statement.bindString(3, __allAppsEntityConverter.convertlistOfIdToJsonString(entity.frequentlyUsedAppsIdList))
        // The cache check compares this value against the current time in epoch milliseconds.
        statement.bindLong(4, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        // A null build code is stored as SQL NULL; if every row has NULL here, the cache check
        // returns false.
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpBuildVersionCode.toLong())
        }
      }
    }
    this.__insertAdapterOfAllsAppAemEntity = object : EntityInsertionAdapter<AllsAppAemEntity>(__db) {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `allAppsAem` (`id`,`labelAemAllApps`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AllsAppAemEntity) {
        statement.bindLong(1, entity.id)
        // Same binding rules as the allApp adapter: a null labelAemAllApps becomes SQL NULL,
        // otherwise it is stored as JSON text.
        val _tmp: String? = entity.labelAemAllApps?.let { __allAppsAemEntityConverter.convertcallBackJsonDataToJson(it) }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
    // Both delete statements are built once here and shared by every later delete call.
    this.__preparedStmtOfDeleteAllApps = AllAppDeleteAllStatement(__db)
    this.__preparedStmtOfDeleteAllAppsAem = AllAppsAemDeleteAllStatement(__db)
  }

  public override fun getAllApps(): AllAppsEntity? {
    val _sql: String = "SELECT * FROM allApp"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Blocking read on the caller's thread, preceded by Room's check against blocking access from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    // Runs without a cancellation signal. Only the first row is mapped, so extra rows are ignored
    // and an empty table gives null.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are looked up by name, so the column order from SELECT * does not matter, but a
      // missing column throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfPersonalNavList: Int = getColumnIndexOrThrow(_cursor, "personalNavList")
      val _columnIndexOfFrequentlyUsedAppsIdList: Int = getColumnIndexOrThrow(_cursor,
          "frequentlyUsedAppsIdList")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
      val _columnIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
      val _result: AllAppsEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_columnIndexOfId)
        val _tmpPersonalNavList: PersonalNavList?
        val _tmp: String?
        if (_cursor.isNull(_columnIndexOfPersonalNavList)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_columnIndexOfPersonalNavList)
        }
        // The JSON is converted only when the column is not NULL; NULL becomes a null property.
        _tmpPersonalNavList = _tmp?.let { __allAppsEntityConverter.convertjsonStringToListOfPersonalNav(it) }
        val _tmpFrequentlyUsedAppsIdList: List<String>?
        val _tmp_1: String?
        if (_cursor.isNull(_columnIndexOfFrequentlyUsedAppsIdList)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfFrequentlyUsedAppsIdList)
        }
        _tmpFrequentlyUsedAppsIdList = _tmp_1?.let { __allAppsEntityConverter.convertjsonStringToListOfId(it) }
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _cursor.getLong(_columnIndexOfUpdatedAt)
        val _tmpBuildVersionCode: Int?
        if (_cursor.isNull(_columnIndexOfBuildVersionCode)) {
          _tmpBuildVersionCode = null
        } else {
          _tmpBuildVersionCode = _cursor.getInt(_columnIndexOfBuildVersionCode)
        }
        _result = AllAppsEntity(id = _tmpId,
            personalNavList = _tmpPersonalNavList,
            frequentlyUsedAppsIdList = _tmpFrequentlyUsedAppsIdList,
            updatedAt = _tmpUpdatedAt,
            buildVersionCode = _tmpBuildVersionCode)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Runs as a transaction (second argument true) and wraps the insert in an explicit transaction.
   * setTransactionSuccessful is reached only if insert does not throw, so endTransaction rolls
   * back a failed write.
   */
  public override suspend fun insertAllApps(allAppsEntity: AllAppsEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call(): Unit {
      __db.beginTransaction()
      try {
        __insertAdapterOfAllAppsEntity.insert(allAppsEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun deleteAllApps() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllApps.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The release sits in the outer finally so the shared statement is returned even when the
      // transaction fails.
      __preparedStmtOfDeleteAllApps.release(_stmt)
    }
  }

  /**
   * The query is acquired once and reused for every emission. call() therefore only closes its
   * cursor, and the query is released in finalize; releasing it inside call() would break later
   * re-runs.
   */
  public override fun observeAllApps(): Flow<AllAppsEntity?> {
    val _sql: String = "SELECT * FROM allApp"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Room runs the callable on first collection and again whenever a write invalidates the allApp
    // table; false means it does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("allApp"), object : Callable<AllAppsEntity?> {
      public override fun call(): AllAppsEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfPersonalNavList: Int = getColumnIndexOrThrow(_cursor, "personalNavList")
          val _columnIndexOfFrequentlyUsedAppsIdList: Int = getColumnIndexOrThrow(_cursor,
              "frequentlyUsedAppsIdList")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _columnIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: AllAppsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpPersonalNavList: PersonalNavList?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfPersonalNavList)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfPersonalNavList)
            }
            _tmpPersonalNavList = _tmp?.let { __allAppsEntityConverter.convertjsonStringToListOfPersonalNav(it) }
            val _tmpFrequentlyUsedAppsIdList: List<String>?
            val _tmp_1: String?
            if (_cursor.isNull(_columnIndexOfFrequentlyUsedAppsIdList)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfFrequentlyUsedAppsIdList)
            }
            _tmpFrequentlyUsedAppsIdList = _tmp_1?.let { __allAppsEntityConverter.convertjsonStringToListOfId(it) }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_columnIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_columnIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_columnIndexOfBuildVersionCode)
            }
            _result = AllAppsEntity(id = _tmpId,
                personalNavList = _tmpPersonalNavList,
                frequentlyUsedAppsIdList = _tmpFrequentlyUsedAppsIdList,
                updatedAt = _tmpUpdatedAt,
                buildVersionCode = _tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun isAllAppsCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    // Worked case with the one-hour default: strftime('%s','now') gives whole seconds, so 10,000 s
    // becomes 10,000,000 ms. Subtracting 3,600,000 leaves 6,400,000, so a newest updatedAt of
    // 7,000,000 passes and 6,000,000 fails. The two subqueries are taken independently, and an
    // empty table makes both NULL, so the CASE returns 0.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM allApp ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM allApp ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // The binding order follows the placeholders: index 1 is the age window, index 2 the build
    // code.
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (newBuildVersionCode == null) {
      // A NULL build code makes the == comparison NULL, so the check returns false whatever is
      // stored.
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // Lets coroutine cancellation cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The callable reads the single CASE value and releases _statement, so the statement must not
    // be used again after this call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, AllAppsCacheValidCallable(this, _statement))
  }

  /**
   * Unlike getAllApps, this read suspends and CoroutinesRoom dispatches it; again only the first
   * row is mapped, and an empty table gives null.
   */
  public override suspend fun getAllAppsAem(): AllsAppAemEntity? {
    val _sql: String = "SELECT * FROM allAppsAem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AllsAppAemEntity?> {
      public override fun call(): AllsAppAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfLabelAemAllApps: Int = getColumnIndexOrThrow(_cursor, "labelAemAllApps")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _columnIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: AllsAppAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpLabelAemAllApps: LabelAemAllApps?
            val _tmp: String?
            if (_cursor.isNull(_columnIndexOfLabelAemAllApps)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_columnIndexOfLabelAemAllApps)
            }
            // A NULL label column stays null; otherwise the converter parses the JSON back.
            _tmpLabelAemAllApps = _tmp?.let { __allAppsAemEntityConverter.toAllAppsAemResponse(it) }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_columnIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_columnIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_columnIndexOfBuildVersionCode)
            }
            _result = AllsAppAemEntity(id = _tmpId, labelAemAllApps = _tmpLabelAemAllApps,
                updatedAt = _tmpUpdatedAt, buildVersionCode = _tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released here because this statement serves one read only, unlike the observed query.
          _statement.release()
        }
      }
    })
  }

  /**
   * Same transaction pattern as insertAllApps, for the allAppsAem table.
   */
  public override suspend fun insertAllAppsAem(allAppsAemEntity: AllsAppAemEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call(): Unit {
      __db.beginTransaction()
      try {
        __insertAdapterOfAllsAppAemEntity.insert(allAppsAemEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Mirror of deleteAllApps for allAppsAem, using its own shared statement.
   */
  public override fun deleteAllAppsAem() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllAppsAem.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllAppsAem.release(_stmt)
    }
  }

  /**
   * Same check as isAllAppsCacheValid, run against allAppsAem; the one-hour default window comes
   * from the interface declaration.
   */
  public override suspend fun isAllAppsAemCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM allAppsAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM allAppsAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, AllAppsAemCacheValidCallable(this, _statement))
  }
}
