/*
 * Stores five kinds of page-label records in SQLite through Room and reads them back. Each kind
 * has its own table with the same four columns. These are an id, a labels value, an updatedAt time
 * in milliseconds, and a nullable buildVersionCode. The labels value goes through the shared
 * AcmTypeConverter: it becomes text on write and an object again on read. Writes use an insertion
 * adapter built once in init, inside a transaction on Room's coroutine executor. Reads run one
 * SELECT and map at most the first row, while the freshness checks read only updatedAt and
 * buildVersionCode and never decode the labels.
 */
package com.bratano.myAIApp.features.acm.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryLabels
import com.bratano.myAIApp.features.acm.data.model.converter.AcmTypeConverter
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcm
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmEditRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmNewRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmReviewRequest
import java.util.concurrent.Callable

/**
 * Room DAO implementation bound to one RoomDatabase. Every insert, read and freshness query below
 * is handed to CoroutinesRoom.execute, so the suspending callers do not run SQL on their own
 * thread.
 */
@Suppress("UNCHECKED_CAST")
class AcmDao_Impl(
  __db: RoomDatabase,
) : AcmDao {
  /**
   * Database that every statement runs on and that each adapter is built against; init assigns it
   * first.
   */
  val __db: RoomDatabase

  /**
   * A single converter instance serves all five adapters and all five readers. The from* methods
   * turn label objects into the text column, and the stringTo* methods parse that text back. Any
   * change to one direction must keep the other able to read what was written.
   */
  val __typeConverter: AcmTypeConverter = AcmTypeConverter()

  /**
   * Each insertion adapter holds the INSERT statement for one table and binds one entity into it.
   * The adapters are created once in init and reused by every insert call for that table.
   */
  val __insertionAdapterOfAcmAemLandingPageEntity: EntityInsertionAdapter<AcmAemLandingPageEntity>

  val __insertionAdapterOfAcmAemNewRequestPageEntity: EntityInsertionAdapter<AcmAemNewRequestPageEntity>

  val __insertionAdapterOfAcmAemReviewRequestPageEntity: EntityInsertionAdapter<AcmAemReviewRequestPageEntity>

  val __insertionAdapterOfAcmEditRequestAemEntity: EntityInsertionAdapter<AcmEditRequestAemEntity>

  val __insertionAdapterOfAcmHistoryEntity: EntityInsertionAdapter<AcmHistoryEntity>
/**
 * Assigns __db before building the five adapters. In each adapter, bind fills parameters 1 to 4 in
 * the same order as the column list in its createQuery.
 */
init {
    this.__db = __db
    this.__insertionAdapterOfAcmAemLandingPageEntity = object :
        EntityInsertionAdapter<AcmAemLandingPageEntity>(__db) {
      // OR REPLACE deletes any existing row that clashes with the new one on a unique key before
      // storing the new row. Inserting an entity whose key already exists therefore overwrites
      // that row instead of failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `acmAemLandingPage` (`id`,`aemLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      // Bind indexes are 1-based and follow the column list: 1 is id, 2 is the labels text, 3 is
      // updatedAt and 4 is buildVersionCode.
      public override fun bind(statement: SupportSQLiteStatement, entity: AcmAemLandingPageEntity) {
        statement.bindLong(1, entity.id.toLong())
        // The converter result is nullable, and a null string is bound as SQL NULL so the column
        // holds NULL rather than text.
        val _tmp: String? = __typeConverter.fromLabelsAcm(entity.aemLabels)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        // After this null check Kotlin smart-casts buildVersionCode to Int, so toLong() is called
        // on it directly in the else branch.
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode.toLong())
        }
      }
    }
    // Same four-column layout as the landing page adapter, writing to acmAemNewRequest with the
    // new-request converter method.
    this.__insertionAdapterOfAcmAemNewRequestPageEntity = object :
        EntityInsertionAdapter<AcmAemNewRequestPageEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `acmAemNewRequest` (`id`,`aemLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: AcmAemNewRequestPageEntity) {
        statement.bindLong(1, entity.id.toLong())
        // The labels are serialized with the new-request method; getNewRequest parses them with
        // the matching stringToLabelsAcmNewRequest.
        val _tmp: String? = __typeConverter.fromLabelsAcminNewRequest(entity.aemLabels)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode.toLong())
        }
      }
    }
    // Same layout again, writing to acmAemReviewRequest; its reader is getReviewRequest.
    this.__insertionAdapterOfAcmAemReviewRequestPageEntity = object :
        EntityInsertionAdapter<AcmAemReviewRequestPageEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `acmAemReviewRequest` (`id`,`aemLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: AcmAemReviewRequestPageEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __typeConverter.fromLabelsAcmReviewRequest(entity.aemLabels)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode.toLong())
        }
      }
    }
    // The labels column here is named labelsAcmEditRequest rather than aemLabels, and
    // getEditRequest looks up that same name.
    this.__insertionAdapterOfAcmEditRequestAemEntity = object :
        EntityInsertionAdapter<AcmEditRequestAemEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `acmEditRequestAemPage` (`id`,`labelsAcmEditRequest`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: AcmEditRequestAemEntity) {
        statement.bindLong(1, entity.id.toLong())
        // The edit-request labels are serialized here and read back by
        // stringToLabelsAcmEditRequest in getEditRequest.
        val _tmp: String? = __typeConverter.fromLabelsAcmEditRequest(entity.labelsAcmEditRequest)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode.toLong())
        }
      }
    }
    // Writes to acmHistoryAem with the history labels column. The entity's id is widened with
    // toLong() for binding, and getHistory reads it back with getInt.
    this.__insertionAdapterOfAcmHistoryEntity = object :
        EntityInsertionAdapter<AcmHistoryEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `acmHistoryAem` (`id`,`acmHistoryLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: AcmHistoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __typeConverter.fromAcmHistoryLabels(entity.acmHistoryLabels)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode.toLong())
        }
      }
    }
  }

  /**
   * Writes one landing page row. The true flag makes CoroutinesRoom run the callable as a
   * transactional write, and the callable then opens the transaction itself.
   */
  public override suspend fun insertLandingPage(entity: AcmAemLandingPageEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The steps run in a fixed order: begin, insert, mark successful, end. If insert throws,
      // setTransactionSuccessful is skipped, so endTransaction rolls the write back and the
      // exception reaches the suspending caller.
      __db.beginTransaction()
      try {
        __insertionAdapterOfAcmAemLandingPageEntity.insert(entity)
        // Without this call, endTransaction would roll back even a successful insert.
        __db.setTransactionSuccessful()
      } finally {
        // Sits in finally so the transaction is closed on every path, leaving the database usable
        // for the next call.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional write as insertLandingPage, using the new-request adapter.
   */
  public override suspend fun insertNewRequestPage(entity: AcmAemNewRequestPageEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAcmAemNewRequestPageEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional write, using the review-request adapter.
   */
  public override suspend fun insertReviewRequest(entity: AcmAemReviewRequestPageEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAcmAemReviewRequestPageEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional write, using the edit-request adapter.
   */
  public override suspend fun insertEditRequest(entity: AcmEditRequestAemEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAcmEditRequestAemEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional write, using the history adapter.
   */
  public override suspend fun insertHistory(entity: AcmHistoryEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAcmHistoryEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the cached landing page row, or null when the table has no rows. The SELECT has no
   * WHERE, ORDER BY or LIMIT. If several rows exist, only the first row the cursor yields is
   * mapped and the rest are ignored.
   */
  public override suspend fun getLandingPage(): AcmAemLandingPageEntity? {
    val _sql: String = "SELECT * FROM acmAemLandingPage"
    // Takes a pooled statement with zero bind arguments. It must be returned with release() once
    // the cursor is done, which the finally below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal is given to execute so that cancelling the calling coroutine can cancel the
    // query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag means no transaction is opened for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AcmAemLandingPageEntity?> {
      public override fun call(): AcmAemLandingPageEntity? {
        // Runs the statement; the false argument asks Room not to copy the cursor into memory
        // first.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once, before any value is read. A missing
          // column throws instead of silently reading the wrong slot.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfAemLabels: Int = getColumnIndexOrThrow(_cursor, "aemLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: AcmAemLandingPageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpAemLabels: LabelsAcm?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAemLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAemLabels)
            }
            // Parses the stored text back into a LabelsAcm; this must mirror fromLabelsAcm used by
            // the landing page adapter.
            _tmpAemLabels = __typeConverter.stringToLabelsAcm(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            // Cursor leaves the result of getInt on a NULL column to the implementation. This
            // explicit check is what keeps a stored NULL as null instead of a number.
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // The values are passed in constructor order: id, labels, updatedAt and build code.
            _result = AcmAemLandingPageEntity(_tmpId, _tmpAemLabels, _tmpUpdatedAt,
                _tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the statement is released. Both happen in finally, so they
          // run even when mapping throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same single-row read as getLandingPage against acmAemNewRequest, decoding labels into
   * LabelsAcmNewRequest; it returns null on an empty table.
   */
  public override suspend fun getNewRequest(): AcmAemNewRequestPageEntity? {
    val _sql: String = "SELECT * FROM acmAemNewRequest"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AcmAemNewRequestPageEntity?> {
      public override fun call(): AcmAemNewRequestPageEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfAemLabels: Int = getColumnIndexOrThrow(_cursor, "aemLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: AcmAemNewRequestPageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpAemLabels: LabelsAcmNewRequest?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAemLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAemLabels)
            }
            // Must read the format written by fromLabelsAcminNewRequest in the new-request
            // adapter.
            _tmpAemLabels = __typeConverter.stringToLabelsAcmNewRequest(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = AcmAemNewRequestPageEntity(_tmpId, _tmpAemLabels, _tmpUpdatedAt,
                _tmpBuildVersionCode)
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
   * Same single-row read against acmAemReviewRequest, decoding labels into LabelsAcmReviewRequest;
   * it returns null on an empty table.
   */
  public override suspend fun getReviewRequest(): AcmAemReviewRequestPageEntity? {
    val _sql: String = "SELECT * FROM acmAemReviewRequest"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<AcmAemReviewRequestPageEntity?> {
      public override fun call(): AcmAemReviewRequestPageEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfAemLabels: Int = getColumnIndexOrThrow(_cursor, "aemLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: AcmAemReviewRequestPageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpAemLabels: LabelsAcmReviewRequest?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAemLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAemLabels)
            }
            // Must read the format written by fromLabelsAcmReviewRequest in the review-request
            // adapter.
            _tmpAemLabels = __typeConverter.stringToLabelsAcmReviewRequest(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = AcmAemReviewRequestPageEntity(_tmpId, _tmpAemLabels, _tmpUpdatedAt,
                _tmpBuildVersionCode)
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
   * Same single-row read against acmEditRequestAemPage. Here the labels come from the
   * labelsAcmEditRequest column.
   */
  public override suspend fun getEditRequest(): AcmEditRequestAemEntity? {
    val _sql: String = "SELECT * FROM acmEditRequestAemPage"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AcmEditRequestAemEntity?> {
      public override fun call(): AcmEditRequestAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          // Looks up the edit-specific column name, which matches the column list in the
          // edit-request adapter's INSERT.
          val _cursorIndexOfLabelsAcmEditRequest: Int = getColumnIndexOrThrow(_cursor, "labelsAcmEditRequest")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: AcmEditRequestAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpLabelsAcmEditRequest: LabelsAcmEditRequest?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsAcmEditRequest)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsAcmEditRequest)
            }
            // Must read the format written by fromLabelsAcmEditRequest.
            _tmpLabelsAcmEditRequest = __typeConverter.stringToLabelsAcmEditRequest(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = AcmEditRequestAemEntity(_tmpId, _tmpLabelsAcmEditRequest, _tmpUpdatedAt,
                _tmpBuildVersionCode)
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
   * Same single-row read against acmHistoryAem, decoding acmHistoryLabels into AcmHistoryLabels;
   * it returns null on an empty table.
   */
  public override suspend fun getHistory(): AcmHistoryEntity? {
    val _sql: String = "SELECT * FROM acmHistoryAem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<AcmHistoryEntity?> {
      public override fun call(): AcmHistoryEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfAcmHistoryLabels: Int = getColumnIndexOrThrow(_cursor, "acmHistoryLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: AcmHistoryEntity?
          if (_cursor.moveToFirst()) {
            // This entity takes an Int id, so the value is read with getInt while the other
            // readers use getLong.
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpAcmHistoryLabels: AcmHistoryLabels?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAcmHistoryLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAcmHistoryLabels)
            }
            // Must read the format written by fromAcmHistoryLabels in the history adapter.
            _tmpAcmHistoryLabels = __typeConverter.stringToAcmHistoryLabels(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = AcmHistoryEntity(_tmpId, _tmpAcmHistoryLabels, _tmpUpdatedAt,
                _tmpBuildVersionCode)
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
   * True only when the newest updatedAt is within durationMillis of now (one hour by default) and
   * the highest stored buildVersionCode equals the argument. The two subqueries pick their maxima
   * independently, so the two values may come from different rows.
   */
  public override suspend fun isLandingPageFresh(buildVersionCode: Int?, durationMillis: Long): Boolean {
    // Returns 1 only if both subqueries pass. strftime('%s','now') is the current UTC time in
    // whole seconds, times 1000 to match updatedAt in milliseconds. With now = 1,700,000,000 s
    // and the default hour, the cutoff is 1,700,000,000,000 − 3,600,000 = 1,699,996,400,000, so a
    // row updated at 1,699,996,400,000 or later counts as fresh.
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM acmAemLandingPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM acmAemLandingPage ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    // Two bind arguments, in the order their ? marks appear in the SQL: first the age window, then
    // the build code.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // maximum age of the cached row in milliseconds: one hour unless the caller passes another
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null build code is bound as NULL. In SQL, x == NULL evaluates to NULL, so the CASE takes
    // its ELSE branch and the method returns false whatever is stored.
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, buildVersionCode.toLong())
    }
    // Created outside the callable and passed to execute, so that coroutine cancellation can stop
    // the query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // A SELECT CASE with no FROM yields exactly one row, so the else branch here is only a
          // fallback.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            // Suppose the newest updatedAt is inside the window and the highest stored build code
            // is 42. An argument of 42 gives 1, so the result is true; an argument of 43 gives 0,
            // so it is false. On an empty table both subqueries return NULL, the condition is not
            // true, and the result is 0.
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          // The cursor is closed and the two-argument statement returned to the pool on every
          // path.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same check as isLandingPageFresh against acmAemNewRequest. It returns 1 when the newest
   * updatedAt lies within durationMillis of now and the highest buildVersionCode equals the
   * argument. The two maxima are taken separately.
   */
  public override suspend fun isNewRequestFresh(buildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM acmAemNewRequest ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM acmAemNewRequest ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    // SQLite sorts NULL below every number, so ORDER BY buildVersionCode DESC returns NULL only
    // when every row's build code is NULL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // maximum age of the cached row in milliseconds: one hour unless the caller passes another
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, buildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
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
   * Same freshness check against acmAemReviewRequest. An empty table or a null argument gives
   * false.
   */
  public override suspend fun isReviewRequestFresh(buildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM acmAemReviewRequest ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM acmAemReviewRequest ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // maximum age of the cached row in milliseconds: one hour unless the caller passes another
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, buildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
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
   * Same freshness check against acmEditRequestAemPage. An empty table or a null argument gives
   * false.
   */
  public override suspend fun isEditRequestFresh(buildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM acmEditRequestAemPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM acmEditRequestAemPage ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // maximum age of the cached row in milliseconds: one hour unless the caller passes another
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, buildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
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
   * Same freshness check against acmHistoryAem. updatedAt is compared in milliseconds against the
   * current UTC time times 1000, minus durationMillis.
   */
  public override suspend fun isHistoryFresh(buildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM acmHistoryAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM acmHistoryAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // maximum age of the cached row in milliseconds: one hour unless the caller passes another
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, buildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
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
