/*
 * Implements MyDocDao against a RoomDatabase, turning MyDocAemEntity objects into rows of the
 * myDocAem table and back. Writes go through an insert adapter whose bind step serializes each
 * labels object to JSON text, while getMyDoc parses those strings back through matching
 * MyDocConvertor methods. Inserts and deletes each run inside an explicit transaction, and
 * deleteAll reuses one shared prepared statement that must be released after use. Reads and the
 * freshness check run through CoroutinesRoom with a cancellation signal, and their pooled
 * RoomSQLiteQuery is released in the callable's finally block once the cursor is closed.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.mydocs.data.model.convertor.MyDocConvertor
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsFaqs
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsGuides
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHeader
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsHr
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsRequestDocuments
import com.bratano.myAIApp.features.mydocs.data.model.response.LabelsWork
import com.google.gson.Gson
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MyDocDao_Impl(
  __db: RoomDatabase,
) : MyDocDao {
  /**
   * Also read by MyDocIsCacheValidCallable to run the freshness query.
   */
  val __db: RoomDatabase

  /**
   * Builds and binds an INSERT OR REPLACE statement, so a row with an existing id is replaced
   * rather than rejected.
   */
  val __insertAdapterOfMyDocAemEntity: EntityInsertionAdapter<MyDocAemEntity>

  /**
   * Single converter instance shared by bind and getMyDoc for JSON conversions in both directions.
   */
  val __myDocConvertor: MyDocConvertor = MyDocConvertor()

  /**
   * Must be paired acquire then release, as deleteAll does, so the compiled statement can be
   * reused.
   */
  val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfMyDocAemEntity = object : EntityInsertionAdapter<MyDocAemEntity>(__db) {
      // The column order here fixes the placeholder indexes 1 to 11 used in bind; adding a column
      // means updating both.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `myDocAem` (`id`,`title`,`labelsHeader`,`labelDocumentsTabs`,`labelWork`,`labelHr`,`labelRequestDocuments`,`labelGuides`,`labelFaqs`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable field is bound as SQL NULL when absent, otherwise as text or an integer;
      // labels objects are converted to JSON strings first.
      public override fun bind(statement: SupportSQLiteStatement, entity: MyDocAemEntity) {
        statement.bindLong(1, entity.id)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpTitle)
        }
        val _tmpLabelsHeader: LabelsHeader? = entity.labelsHeader
        val _tmp: String? = if (_tmpLabelsHeader == null) {
          null
        } else {
          __myDocConvertor.convertToMyDocLabelsHeaderJson(_tmpLabelsHeader)
        }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        // Unlike the other labels, this field is serialized with a new Gson directly and is always
        // bound as a string, never as SQL NULL; getMyDoc parses it back with
        // MyDocConvertor.toLabelDocumentsTabsList.
        val _tmpLabelDocumentsTabs = entity.labelDocumentsTabs
        val _tmp_1: String =
            Gson().toJson(_tmpLabelDocumentsTabs)
        statement.bindString(4, _tmp_1)
        val _tmpLabelWork: LabelsWork? = entity.labelWork
        val _tmp_2: String? = if (_tmpLabelWork == null) {
          null
        } else {
          __myDocConvertor.convertToMyDocLabelWorkJson(_tmpLabelWork)
        }
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_2)
        }
        val _tmpLabelHr: LabelsHr? = entity.labelHr
        val _tmp_3: String? = if (_tmpLabelHr == null) {
          null
        } else {
          __myDocConvertor.convertToMyDocLabelHRJson(_tmpLabelHr)
        }
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_3)
        }
        val _tmpLabelRequestDocuments: LabelsRequestDocuments? = entity.labelRequestDocuments
        val _tmp_4: String? = if (_tmpLabelRequestDocuments == null) {
          null
        } else {
          __myDocConvertor.convertToMyDocRequestDocumentsJson(_tmpLabelRequestDocuments)
        }
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_4)
        }
        val _tmpLabelGuides: LabelsGuides? = entity.labelGuides
        val _tmp_5: String? = if (_tmpLabelGuides == null) {
          null
        } else {
          __myDocConvertor.convertToMyDocLabelGuidesJson(_tmpLabelGuides)
        }
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_5)
        }
        val _tmpLabelFaqs: LabelsFaqs? = entity.labelFaqs
        val _tmp_6: String? = if (_tmpLabelFaqs == null) {
          null
        } else {
          __myDocConvertor.convertToMyDocLabelFaqsJson(_tmpLabelFaqs)
        }
        if (_tmp_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_6)
        }
        // isCacheValid compares this value as milliseconds against the current time.
        statement.bindLong(10, entity.updatedAt)
        // A NULL code only decides isCacheValid when no row has a code, because SQLite sorts NULL
        // last in DESC order; in that case the equality fails and the check returns false.
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpBuildVersionCode.toLong())
        }
      }
    }
    // Kept as a shared statement so deleteAll reuses it instead of compiling the DELETE each time.
    this.__preparedStmtOfDeleteAll = MyDocDeleteAllStatement(__db)
  }

  /**
   * Runs on Room's coroutine executor with inTransaction true; if insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  public override suspend fun insertMyDoc(docAemEntity: MyDocAemEntity): Unit = CoroutinesRoom.execute(__db, true, Callable<Unit> {
    __db.beginTransaction()
    try {
      __insertAdapterOfMyDocAemEntity.insert(docAemEntity)
      __db.setTransactionSuccessful()
      Unit
    } finally {
      __db.endTransaction()
    }
  })

  public override fun deleteAll() {
    // Throws if called from inside a suspending Room transaction, since this blocking method runs
    // on the caller's thread.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Releasing in the outer finally returns the statement for reuse even when the delete or
      // transaction fails.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * Example with the default 3,600,000 ms: if now is 10,000,000 ms, the newest updatedAt must be
   * at least 6,400,000 and the highest buildVersionCode must equal newBuildVersionCode for true.
   */
  public override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String =
        """SELECT CASE WHEN (((SELECT updatedAt FROM myDocAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM myDocAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    // Arguments are bound in placeholder order: index 1 is the duration, index 2 the build code.
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // Binding NULL makes the == comparison NULL in SQLite, so the CASE falls to ELSE 0 and the
    // result is false.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // MyDocIsCacheValidCallable reads the single column and releases _statement, so it must not be
    // used here afterwards.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, MyDocIsCacheValidCallable(this, _statement))
  }

  /**
   * The query has no ORDER BY or LIMIT, so only the first row the cursor returns is mapped; an
   * empty table gives null.
   */
  public override suspend fun getMyDoc(): MyDocAemEntity? {
    val _sql: String = "SELECT * FROM myDocAem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<MyDocAemEntity?> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Indexes are resolved by name and throw if the table lacks a column, so the schema and
        // this mapping must match.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
        val _columnIndexOfLabelsHeader: Int = getColumnIndexOrThrow(_cursor, "labelsHeader")
        val _columnIndexOfLabelDocumentsTabs: Int = getColumnIndexOrThrow(_cursor,
            "labelDocumentsTabs")
        val _columnIndexOfLabelWork: Int = getColumnIndexOrThrow(_cursor, "labelWork")
        val _columnIndexOfLabelHr: Int = getColumnIndexOrThrow(_cursor, "labelHr")
        val _columnIndexOfLabelRequestDocuments: Int = getColumnIndexOrThrow(_cursor,
            "labelRequestDocuments")
        val _columnIndexOfLabelGuides: Int = getColumnIndexOrThrow(_cursor, "labelGuides")
        val _columnIndexOfLabelFaqs: Int = getColumnIndexOrThrow(_cursor, "labelFaqs")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _columnIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
        val _result: MyDocAemEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Long
          // id and updatedAt are non-nullable in the entity, so they are read without a null
          // check.
          _tmpId = _cursor.getLong(_columnIndexOfId)
          val _tmpTitle: String?
          if (_cursor.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_columnIndexOfTitle)
          }
          val _tmpLabelsHeader: LabelsHeader?
          val _tmp: String?
          if (_cursor.isNull(_columnIndexOfLabelsHeader)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_columnIndexOfLabelsHeader)
          }
          // Each labels column follows the same pattern: NULL stays null, otherwise the JSON text
          // is parsed by the matching MyDocConvertor method.
          _tmpLabelsHeader = if (_tmp == null) null else __myDocConvertor.convertToMyDocLabelsHeader(_tmp)
          val _tmp_1: String?
          if (_cursor.isNull(_columnIndexOfLabelDocumentsTabs)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_columnIndexOfLabelDocumentsTabs)
          }
          // The converter's tabs reader is paired with the Gson write in bind, so both must agree
          // on the JSON shape.
          val _updatedItemTypeResult = if (_tmp_1 == null) {
            null
          } else {
            __myDocConvertor.toLabelDocumentsTabsList(_tmp_1)
          }
          val _tmpLabelDocumentsTabs = _updatedItemTypeResult
          val _tmpLabelWork: LabelsWork?
          val _tmp_2: String?
          if (_cursor.isNull(_columnIndexOfLabelWork)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_columnIndexOfLabelWork)
          }
          _tmpLabelWork = if (_tmp_2 == null) null else __myDocConvertor.convertToMyDocLabelWork(_tmp_2)
          val _tmpLabelHr: LabelsHr?
          val _tmp_3: String?
          if (_cursor.isNull(_columnIndexOfLabelHr)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(_columnIndexOfLabelHr)
          }
          _tmpLabelHr = if (_tmp_3 == null) null else __myDocConvertor.convertToMyDocLabelHR(_tmp_3)
          val _tmpLabelRequestDocuments: LabelsRequestDocuments?
          val _tmp_4: String?
          if (_cursor.isNull(_columnIndexOfLabelRequestDocuments)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_columnIndexOfLabelRequestDocuments)
          }
          _tmpLabelRequestDocuments = if (_tmp_4 == null) null else __myDocConvertor.convertToMyDocRequestDocuments(_tmp_4)
          val _tmpLabelGuides: LabelsGuides?
          val _tmp_5: String?
          if (_cursor.isNull(_columnIndexOfLabelGuides)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_columnIndexOfLabelGuides)
          }
          _tmpLabelGuides = if (_tmp_5 == null) null else __myDocConvertor.convertToMyDocLabelGuides(_tmp_5)
          val _tmpLabelFaqs: LabelsFaqs?
          val _tmp_6: String?
          if (_cursor.isNull(_columnIndexOfLabelFaqs)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_columnIndexOfLabelFaqs)
          }
          _tmpLabelFaqs = if (_tmp_6 == null) null else __myDocConvertor.convertToMyDocLabelFaqs(_tmp_6)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _cursor.getLong(_columnIndexOfUpdatedAt)
          val _tmpBuildVersionCode: Int?
          if (_cursor.isNull(_columnIndexOfBuildVersionCode)) {
            _tmpBuildVersionCode = null
          } else {
            _tmpBuildVersionCode = _cursor.getInt(_columnIndexOfBuildVersionCode)
          }
          // Arguments are positional and must follow the entity constructor's parameter order.
          _result = MyDocAemEntity(_tmpId, _tmpTitle, _tmpLabelsHeader, _tmpLabelDocumentsTabs,
              _tmpLabelWork, _tmpLabelHr, _tmpLabelRequestDocuments, _tmpLabelGuides,
              _tmpLabelFaqs, _tmpUpdatedAt, _tmpBuildVersionCode)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing the cursor and releasing the pooled query happen even if parsing throws.
        _cursor.close()
        _statement.release()
      }
    })
  }
}
