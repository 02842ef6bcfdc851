/*
 * Stores and reads four single-record tables of trip, passenger, trip-detail and boarding-pass
 * label data in SQLite, and reports whether each table's content is still fresh. Each write goes
 * through an insertion adapter built in the init block, which turns nested label objects into JSON
 * text with a Gson instance taken from the matching converter and binds every column by position.
 * Each read maps the first row of a SELECT * back into an entity, parsing the JSON columns with
 * the same Gson instance, so the write and read shapes must stay in step. The four freshness
 * checks compare the newest updatedAt with the current time and the highest stored
 * buildVersionCode with the caller's value, returning 1 or 0. All work runs through
 * CoroutinesRoom.execute, so every method suspends and does its database work off the caller's
 * thread.
 */
package com.bratano.myAIApp.features.trips.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.TripsTypeConvertor
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassConverter
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntityConvertor
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntityConvertor
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Implements TripsDao against one RoomDatabase. The insertion adapters and converters are created
 * once per instance and reused by every call, and every read and write reaches the database only
 * through __db.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
public class TripsDao_Impl(
  __db: RoomDatabase,
) : TripsDao {
  /**
   * Database every adapter, query and transaction in this class runs against; set once in init
   * before any adapter is built.
   */
  public val __db: RoomDatabase

  /**
   * Writes one TripsAemDataEntity per insert; its SQL and column binding are defined in init.
   */
  public val __insertionAdapterOfTripsAemDataEntity: EntityInsertionAdapter<TripsAemDataEntity>

  /**
   * Its gson is used directly to turn the labelsTrips object into JSON text on insert and back
   * into an object on read.
   */
  public val __tripsTypeConvertor: TripsTypeConvertor = TripsTypeConvertor()

  /**
   * Writes PassengersEntity rows into passengers_aem_data, binding the same four column shapes as
   * the trips adapter.
   */
  public val __insertionAdapterOfPassengersEntity: EntityInsertionAdapter<PassengersEntity>

  /**
   * Supplies the Gson used for labelsTripsAddPassengerDetails in both insertPassengers and
   * getPassengers.
   */
  public val __passengersEntityConvertor: PassengersEntityConvertor = PassengersEntityConvertor()

  /**
   * Writes TripDetailsEntity rows into trip_details_aem_data.
   */
  public val __insertionAdapterOfTripDetailsEntity: EntityInsertionAdapter<TripDetailsEntity>

  /**
   * Supplies the Gson for the labelsTripsDetails object on both the write and the read path.
   */
  public val __tripDetailsEntityConvertor: TripDetailsEntityConvertor = TripDetailsEntityConvertor()

  /**
   * Writes BoardingPassEntity rows, whose twenty-one columns are bound one by one in the order the
   * INSERT lists them.
   */
  public val __insertionAdapterOfBoardingPassEntity: EntityInsertionAdapter<BoardingPassEntity>

  /**
   * One Gson from this converter serialises all three structured boarding-pass columns: the
   * header, the filter pill list and the card details.
   */
  public val __boardingPassConverter: BoardingPassConverter = BoardingPassConverter()
  /**
   * __db is assigned first because each adapter takes it in its constructor. The converter fields
   * are already set by their initialisers, which run before this block because they are declared
   * above it.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfTripsAemDataEntity = object :
        EntityInsertionAdapter<TripsAemDataEntity>(__db) {
      // OR REPLACE makes a write that clashes with an existing row's key delete that row and store
      // the new one, so repeated saves overwrite rather than fail. The four placeholders are
      // filled by bind in the listed column order.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `trips_aem_data` (`id`,`labelsTrips`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      // Placeholder indexes start at 1 and must match the column order in createQuery; binding to
      // the wrong index would store a value in another column without any error.
      public override fun bind(statement: SupportSQLiteStatement, entity: TripsAemDataEntity) {
        statement.bindLong(1, entity.id)
        val _tmpLabelsTrips: TripsAemDataEntity.LabelsTrips? = entity.labelsTrips
        // A null labelsTrips is stored as SQL NULL rather than the JSON text "null", so
        // getTripsAemData can tell it apart with isNull and return null without calling Gson.
        val _tmp: String? = if (_tmpLabelsTrips == null) null else __tripsTypeConvertor.gson.toJson(
            _tmpLabelsTrips)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        // updatedAt is a non-null Long and is always bound. The freshness queries compare it with
        // the current time in milliseconds, so it has to be written in milliseconds for those
        // checks to work.
        statement.bindLong(3, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        // A null build version code becomes SQL NULL. Any freshness check on this table then
        // depends on the highest remaining non-null code, because ORDER BY ... DESC in SQLite puts
        // NULL last.
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
    this.__insertionAdapterOfPassengersEntity = object : EntityInsertionAdapter<PassengersEntity>(__db) {
      // Same four-column layout as trips_aem_data; only the JSON column name and its type differ.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `passengers_aem_data` (`id`,`labelsTripsAddPassengerDetails`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: PassengersEntity) {
        // id is written to the id column and read back from it by getPassengers.
        statement.bindLong(1, entity.id)
        val _tmpLabelsTripsAddPassengerDetails: PassengersEntity.LabelsTripsAddPassengerDetails? =
            entity.labelsTripsAddPassengerDetails
        // Nested passenger labels are written as JSON with the passengers converter's Gson;
        // getPassengers must parse them with the same class to rebuild the object.
        val _tmp: String? = if (_tmpLabelsTripsAddPassengerDetails == null) null else
            __passengersEntityConvertor.gson.toJson(_tmpLabelsTripsAddPassengerDetails)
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
    this.__insertionAdapterOfTripDetailsEntity = object :
        EntityInsertionAdapter<TripDetailsEntity>(__db) {
      // The JSON column is named labelsTripsDetailsIntent while the entity property is
      // labelsTripsDetails; getTripDetails looks up the same column name, so renaming either side
      // means changing both.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `trip_details_aem_data` (`id`,`labelsTripsDetailsIntent`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: TripDetailsEntity) {
        statement.bindLong(1, entity.id)
        val _tmpLabelsTripsDetails: TripDetailsEntity.LabelsTripsDetails? =
            entity.labelsTripsDetails
        // Null details are bound as SQL NULL; otherwise the object is written as JSON text.
        val _tmp: String? = if (_tmpLabelsTripsDetails == null) null else
            __tripDetailsEntityConvertor.gson.toJson(_tmpLabelsTripsDetails)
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
    this.__insertionAdapterOfBoardingPassEntity = object :
        EntityInsertionAdapter<BoardingPassEntity>(__db) {
      // Twenty-one columns and twenty-one placeholders; bind fills indexes 1 to 21 in this exact
      // order, with updatedAt at 20 and buildVersionCode at 21.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `boarding_pass_aem_data` (`id`,`labelsHeader`,`iconCross`,`labelTitle`,`labelAccepted`,`labelNotAccepted`,`labelsFilterPills`,`imageAirIndiaWindow`,`labelsCardDetails`,`labelSequenceNumber`,`labelETicketNumber`,`labelEmail`,`labelDownload`,`labelWallet`,`labelBoardingPassSuccessMessage`,`labelEmailSuccessMessage`,`labelAddToWalletSuccessMessage`,`iconAddToWallet`,`redirectUrlSkyFam`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: BoardingPassEntity) {
        // id maps to the id column, which is the conflict key for INSERT OR REPLACE.
        statement.bindLong(1, entity.id)
        val _tmpLabelsHeader: BoardingPassEntity.LabelsHeader? = entity.labelsHeader
        // The first of three JSON columns; plain string columns that follow are bound as they are,
        // without conversion.
        val _tmp: String? = if (_tmpLabelsHeader == null) null else __boardingPassConverter.gson.toJson(_tmpLabelsHeader)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        // Each nullable string field follows the same rule: null becomes SQL NULL, any other
        // value, an empty string included, is stored as text.
        val _tmpIconCross: String? = entity.iconCross
        if (_tmpIconCross == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIconCross)
        }
        val _tmpLabelTitle: String? = entity.labelTitle
        if (_tmpLabelTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpLabelTitle)
        }
        val _tmpLabelAccepted: String? = entity.labelAccepted
        if (_tmpLabelAccepted == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpLabelAccepted)
        }
        val _tmpLabelNotAccepted: String? = entity.labelNotAccepted
        if (_tmpLabelNotAccepted == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpLabelNotAccepted)
        }
        val _tmpLabelsFilterPills: List<BoardingPassEntity.LabelsFilterPills>? =
            entity.labelsFilterPills
        // The whole pill list is written as one JSON array; a null list becomes NULL, while an
        // empty list is written as the JSON array [] and comes back as an empty list.
        val _tmp_1: String? = if (_tmpLabelsFilterPills == null) null else
            __boardingPassConverter.gson.toJson(_tmpLabelsFilterPills)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        val _tmpImageAirIndiaWindow: String? = entity.imageAirIndiaWindow
        if (_tmpImageAirIndiaWindow == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpImageAirIndiaWindow)
        }
        val _tmpLabelsCardDetails: BoardingPassEntity.LabelsCardDetails? = entity.labelsCardDetails
        // Card details are stored as a JSON object in column 9 and parsed back with
        // LabelsCardDetails::class.java on read.
        val _tmp_2: String? = if (_tmpLabelsCardDetails == null) null else
            __boardingPassConverter.gson.toJson(_tmpLabelsCardDetails)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_2)
        }
        val _tmpLabelSequenceNumber: String? = entity.labelSequenceNumber
        if (_tmpLabelSequenceNumber == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpLabelSequenceNumber)
        }
        val _tmpLabelETicketNumber: String? = entity.labelETicketNumber
        if (_tmpLabelETicketNumber == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpLabelETicketNumber)
        }
        val _tmpLabelEmail: String? = entity.labelEmail
        if (_tmpLabelEmail == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpLabelEmail)
        }
        val _tmpLabelDownload: String? = entity.labelDownload
        if (_tmpLabelDownload == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpLabelDownload)
        }
        val _tmpLabelWallet: String? = entity.labelWallet
        if (_tmpLabelWallet == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpLabelWallet)
        }
        val _tmpLabelBoardingPassSuccessMessage: String? = entity.labelBoardingPassSuccessMessage
        if (_tmpLabelBoardingPassSuccessMessage == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpLabelBoardingPassSuccessMessage)
        }
        val _tmpLabelEmailSuccessMessage: String? = entity.labelEmailSuccessMessage
        if (_tmpLabelEmailSuccessMessage == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpLabelEmailSuccessMessage)
        }
        val _tmpLabelAddToWalletSuccessMessage: String? = entity.labelAddToWalletSuccessMessage
        if (_tmpLabelAddToWalletSuccessMessage == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpLabelAddToWalletSuccessMessage)
        }
        val _tmpIconAddToWallet: String? = entity.iconAddToWallet
        if (_tmpIconAddToWallet == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpIconAddToWallet)
        }
        val _tmpRedirectUrlSkyFam: String? = entity.redirectUrlSkyFam
        if (_tmpRedirectUrlSkyFam == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpRedirectUrlSkyFam)
        }
        // updatedAt goes to placeholder 20, just before buildVersionCode at 21, matching the last
        // two names in the column list.
        statement.bindLong(20, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        // Null becomes SQL NULL; otherwise the Int is widened to Long because
        // SupportSQLiteStatement binds integers only as Long.
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpBuildVersionCode.toLong())
        }
      }
    }
  }

  /**
   * Suspends until the row is written. Passing true to CoroutinesRoom.execute runs the callable on
   * Room's transaction executor rather than the caller's thread.
   */
  public override suspend fun insertTripsAemData(tripsAemDataEntity: TripsAemDataEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Opens an explicit transaction so the insert is committed only when
      // setTransactionSuccessful has run.
      __db.beginTransaction()
      try {
        // Any exception from binding or from SQLite skips setTransactionSuccessful, so
        // endTransaction rolls the write back and the exception reaches the caller.
        __insertionAdapterOfTripsAemDataEntity.insert(tripsAemDataEntity)
        __db.setTransactionSuccessful()
      } finally {
        // Always runs, ending the transaction whether the insert succeeded or threw; leaving it
        // out would leave the transaction open on the connection.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transaction shape as insertTripsAemData, using the passengers adapter.
   */
  public override suspend fun insertPassengers(passengersEntity: PassengersEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPassengersEntity.insert(passengersEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transaction shape, writing to trip_details_aem_data.
   */
  public override suspend fun insertTripDetails(tripDetailsEntity: TripDetailsEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTripDetailsEntity.insert(tripDetailsEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transaction shape; the whole twenty-one-column row is written or rolled back as one unit.
   */
  public override suspend fun insertBoardingPass(boardingPassEntity: BoardingPassEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBoardingPassEntity.insert(boardingPassEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the first row of trips_aem_data as an entity, or null when the table is empty. The
   * query has no ORDER BY, so if the table holds several rows SQLite chooses which one comes
   * first.
   */
  public override suspend fun getTripsAemData(): TripsAemDataEntity? {
    val _sql: String = "SELECT * FROM trips_aem_data"
    // Takes a pooled query object with zero bind arguments; it must be released once the cursor is
    // done, which the finally block below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // false means no transaction is needed for the read. The cancellation signal lets the running
    // query stop if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<TripsAemDataEntity?> {
      public override fun call(): TripsAemDataEntity? {
        // Runs the SELECT on __db and returns a cursor positioned before the first row.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name. getColumnIndexOrThrow throws if a column is
          // missing from the table, so a schema that lacks any of these four columns fails here
          // rather than returning a partial entity.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelsTrips: Int = getColumnIndexOrThrow(_cursor, "labelsTrips")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: TripsAemDataEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpLabelsTrips: TripsAemDataEntity.LabelsTrips?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsTrips)) {
              // A NULL column skips Gson entirely and yields a null labelsTrips.
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsTrips)
            }
            // Gson builds LabelsTrips from the stored JSON text. Malformed JSON makes Gson throw;
            // the exception leaves call() and the finally block still closes the cursor.
            _tmpLabelsTrips = if (_tmp == null) null else __tripsTypeConvertor.gson.fromJson(_tmp,
                TripsAemDataEntity.LabelsTrips::class.java)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              // isNull is checked first because getInt on a NULL column would return 0 and could
              // not be told apart from a real code of 0.
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // Arguments go to the constructor by position: id, labels, updatedAt, build version
            // code.
            _result = TripsAemDataEntity(_tmpId, _tmpLabelsTrips, _tmpUpdatedAt,
                _tmpBuildVersionCode)
          } else {
            // An empty table gives no first row, so the method returns null rather than throwing.
            _result = null
          }
          return _result
        } finally {
          // Closes the cursor before the query object is released, on success and on any exception
          // alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads the first row of passengers_aem_data the same way, returning null when the table is
   * empty.
   */
  public override suspend fun getPassengers(): PassengersEntity? {
    val _sql: String = "SELECT * FROM passengers_aem_data"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<PassengersEntity?> {
      public override fun call(): PassengersEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelsTripsAddPassengerDetails: Int = getColumnIndexOrThrow(_cursor,
              "labelsTripsAddPassengerDetails")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: PassengersEntity?
          if (_cursor.moveToFirst()) {
            val _tmpEntityId: Long
            _tmpEntityId = _cursor.getLong(_cursorIndexOfId)
            // The stored JSON is parsed with the passengers converter's Gson, the same instance
            // the adapter used to write it.
            val _tmpLabelsTripsAddPassengerDetails: PassengersEntity.LabelsTripsAddPassengerDetails?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsTripsAddPassengerDetails)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsTripsAddPassengerDetails)
            }
            // NULL stays null; any other text is parsed into LabelsTripsAddPassengerDetails.
            _tmpLabelsTripsAddPassengerDetails = if (_tmp == null) null else
                __passengersEntityConvertor.gson.fromJson(_tmp,
                PassengersEntity.LabelsTripsAddPassengerDetails::class.java)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // The entity is built by position from id, parsed labels, updatedAt and the nullable
            // build code.
            _result = PassengersEntity(_tmpEntityId, _tmpLabelsTripsAddPassengerDetails,
                _tmpUpdatedAt, _tmpBuildVersionCode)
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
   * Reads the first row of trip_details_aem_data, or returns null when the table has no rows.
   */
  public override suspend fun getTripDetails(): TripDetailsEntity? {
    val _sql: String = "SELECT * FROM trip_details_aem_data"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<TripDetailsEntity?> {
      public override fun call(): TripDetailsEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          // Reads the column named labelsTripsDetailsIntent into the labelsTripsDetails property,
          // matching the name the insert adapter writes to.
          val _cursorIndexOfLabelsTripsDetails: Int = getColumnIndexOrThrow(_cursor,
              "labelsTripsDetailsIntent")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: TripDetailsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpTripDetailsId: Long
            _tmpTripDetailsId = _cursor.getLong(_cursorIndexOfId)
            val _tmpLabelsTripsDetails: TripDetailsEntity.LabelsTripsDetails?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsTripsDetails)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsTripsDetails)
            }
            // The JSON is parsed into LabelsTripsDetails; a NULL column yields a null property
            // without calling Gson.
            _tmpLabelsTripsDetails = if (_tmp == null) null else
                __tripDetailsEntityConvertor.gson.fromJson(_tmp,
                TripDetailsEntity.LabelsTripsDetails::class.java)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // Constructor order: id, details, updatedAt, build version code.
            _result = TripDetailsEntity(_tmpTripDetailsId, _tmpLabelsTripsDetails,
                _tmpUpdatedAt, _tmpBuildVersionCode)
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
   * Maps the first row of boarding_pass_aem_data, covering all twenty-one columns, into an entity;
   * returns null when the table is empty.
   */
  public override suspend fun getBoardingPass(): BoardingPassEntity? {
    val _sql: String = "SELECT * FROM boarding_pass_aem_data"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<BoardingPassEntity?> {
      public override fun call(): BoardingPassEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // All twenty-one column indexes are resolved up front, and any missing column throws
          // before a row is read.
          val _cursorIndexOfPassId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelsHeader: Int = getColumnIndexOrThrow(_cursor, "labelsHeader")
          val _cursorIndexOfIconCross: Int = getColumnIndexOrThrow(_cursor, "iconCross")
          val _cursorIndexOfLabelTitle: Int = getColumnIndexOrThrow(_cursor, "labelTitle")
          val _cursorIndexOfLabelAccepted: Int = getColumnIndexOrThrow(_cursor, "labelAccepted")
          val _cursorIndexOfLabelNotAccepted: Int = getColumnIndexOrThrow(_cursor,
              "labelNotAccepted")
          val _cursorIndexOfLabelsFilterPills: Int = getColumnIndexOrThrow(_cursor,
              "labelsFilterPills")
          val _cursorIndexOfImageAirIndiaWindow: Int = getColumnIndexOrThrow(_cursor,
              "imageAirIndiaWindow")
          val _cursorIndexOfLabelsCardDetails: Int = getColumnIndexOrThrow(_cursor,
              "labelsCardDetails")
          val _cursorIndexOfLabelSequenceNumber: Int = getColumnIndexOrThrow(_cursor,
              "labelSequenceNumber")
          val _cursorIndexOfLabelETicketNumber: Int = getColumnIndexOrThrow(_cursor,
              "labelETicketNumber")
          val _cursorIndexOfLabelEmail: Int = getColumnIndexOrThrow(_cursor, "labelEmail")
          val _cursorIndexOfLabelDownload: Int = getColumnIndexOrThrow(_cursor, "labelDownload")
          val _cursorIndexOfLabelWallet: Int = getColumnIndexOrThrow(_cursor, "labelWallet")
          val _cursorIndexOfLabelBoardingPassSuccessMessage: Int = getColumnIndexOrThrow(_cursor,
              "labelBoardingPassSuccessMessage")
          val _cursorIndexOfLabelEmailSuccessMessage: Int = getColumnIndexOrThrow(_cursor,
              "labelEmailSuccessMessage")
          val _cursorIndexOfLabelAddToWalletSuccessMessage: Int = getColumnIndexOrThrow(_cursor,
              "labelAddToWalletSuccessMessage")
          val _cursorIndexOfIconAddToWallet: Int = getColumnIndexOrThrow(_cursor, "iconAddToWallet")
          val _cursorIndexOfRedirectUrlSkyFam: Int = getColumnIndexOrThrow(_cursor,
              "redirectUrlSkyFam")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: BoardingPassEntity?
          if (_cursor.moveToFirst()) {
            // The id is read as a non-null Long, so a NULL id would come back as 0 from getLong.
            val _tmpPassId: Long
            _tmpPassId = _cursor.getLong(_cursorIndexOfPassId)
            val _tmpLabelsHeader: BoardingPassEntity.LabelsHeader?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsHeader)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsHeader)
            }
            // The header JSON is parsed to LabelsHeader with the boarding-pass converter's Gson; a
            // NULL column gives a null header.
            _tmpLabelsHeader = if (_tmp == null) null else
                __boardingPassConverter.gson.fromJson(_tmp,
                BoardingPassEntity.LabelsHeader::class.java)
            val _tmpIconCross: String?
            if (_cursor.isNull(_cursorIndexOfIconCross)) {
              _tmpIconCross = null
            } else {
              _tmpIconCross = _cursor.getString(_cursorIndexOfIconCross)
            }
            val _tmpLabelTitle: String?
            if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
              _tmpLabelTitle = null
            } else {
              _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle)
            }
            val _tmpLabelAccepted: String?
            if (_cursor.isNull(_cursorIndexOfLabelAccepted)) {
              _tmpLabelAccepted = null
            } else {
              _tmpLabelAccepted = _cursor.getString(_cursorIndexOfLabelAccepted)
            }
            val _tmpLabelNotAccepted: String?
            if (_cursor.isNull(_cursorIndexOfLabelNotAccepted)) {
              _tmpLabelNotAccepted = null
            } else {
              _tmpLabelNotAccepted = _cursor.getString(_cursorIndexOfLabelNotAccepted)
            }
            val _tmpLabelsFilterPills: List<BoardingPassEntity.LabelsFilterPills>?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfLabelsFilterPills)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelsFilterPills)
            }
            // A NULL column gives a null list. A non-null value goes through the guarded parse
            // below, so null and an empty list have different meanings here.
            if (_tmp_1 == null) {
              _tmpLabelsFilterPills = null
            } else {
              // Unparseable pill JSON falls back to an empty list
              _tmpLabelsFilterPills = try {
                // The anonymous TypeToken subclass keeps the element type List<LabelsFilterPills>
                // at runtime; passing List::class.java instead would make Gson build generic maps
                // rather than LabelsFilterPills objects.
                val labelsFilterPillsToken =
                      object : TypeToken<List<BoardingPassEntity.LabelsFilterPills>>() {}
                // Parses the stored JSON array into the typed list. If the stored text is the JSON
                // literal null, Gson returns null here and the property is null.
                __boardingPassConverter.gson.fromJson<List<BoardingPassEntity.LabelsFilterPills>?>(_tmp_1,
                    labelsFilterPillsToken.type)
              } catch (e: Exception) {
                // Only this column's parse is guarded; header and card-details parsing further
                // down have no such fallback.
                emptyList()
              }
            }
            val _tmpImageAirIndiaWindow: String?
            if (_cursor.isNull(_cursorIndexOfImageAirIndiaWindow)) {
              _tmpImageAirIndiaWindow = null
            } else {
              _tmpImageAirIndiaWindow = _cursor.getString(_cursorIndexOfImageAirIndiaWindow)
            }
            val _tmpLabelsCardDetails: BoardingPassEntity.LabelsCardDetails?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfLabelsCardDetails)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabelsCardDetails)
            }
            // Card details JSON is parsed to LabelsCardDetails; a NULL column gives a null value.
            _tmpLabelsCardDetails = if (_tmp_2 == null) null else
                __boardingPassConverter.gson.fromJson(_tmp_2,
                BoardingPassEntity.LabelsCardDetails::class.java)
            val _tmpLabelSequenceNumber: String?
            if (_cursor.isNull(_cursorIndexOfLabelSequenceNumber)) {
              _tmpLabelSequenceNumber = null
            } else {
              _tmpLabelSequenceNumber = _cursor.getString(_cursorIndexOfLabelSequenceNumber)
            }
            val _tmpLabelETicketNumber: String?
            if (_cursor.isNull(_cursorIndexOfLabelETicketNumber)) {
              _tmpLabelETicketNumber = null
            } else {
              _tmpLabelETicketNumber = _cursor.getString(_cursorIndexOfLabelETicketNumber)
            }
            val _tmpLabelEmail: String?
            if (_cursor.isNull(_cursorIndexOfLabelEmail)) {
              _tmpLabelEmail = null
            } else {
              _tmpLabelEmail = _cursor.getString(_cursorIndexOfLabelEmail)
            }
            val _tmpLabelDownload: String?
            if (_cursor.isNull(_cursorIndexOfLabelDownload)) {
              _tmpLabelDownload = null
            } else {
              _tmpLabelDownload = _cursor.getString(_cursorIndexOfLabelDownload)
            }
            val _tmpLabelWallet: String?
            if (_cursor.isNull(_cursorIndexOfLabelWallet)) {
              _tmpLabelWallet = null
            } else {
              _tmpLabelWallet = _cursor.getString(_cursorIndexOfLabelWallet)
            }
            val _tmpLabelBoardingPassSuccessMessage: String?
            if (_cursor.isNull(_cursorIndexOfLabelBoardingPassSuccessMessage)) {
              _tmpLabelBoardingPassSuccessMessage = null
            } else {
              _tmpLabelBoardingPassSuccessMessage =
                  _cursor.getString(_cursorIndexOfLabelBoardingPassSuccessMessage)
            }
            val _tmpLabelEmailSuccessMessage: String?
            if (_cursor.isNull(_cursorIndexOfLabelEmailSuccessMessage)) {
              _tmpLabelEmailSuccessMessage = null
            } else {
              _tmpLabelEmailSuccessMessage = _cursor.getString(_cursorIndexOfLabelEmailSuccessMessage)
            }
            val _tmpLabelAddToWalletSuccessMessage: String?
            if (_cursor.isNull(_cursorIndexOfLabelAddToWalletSuccessMessage)) {
              _tmpLabelAddToWalletSuccessMessage = null
            } else {
              _tmpLabelAddToWalletSuccessMessage =
                  _cursor.getString(_cursorIndexOfLabelAddToWalletSuccessMessage)
            }
            val _tmpIconAddToWallet: String?
            if (_cursor.isNull(_cursorIndexOfIconAddToWallet)) {
              _tmpIconAddToWallet = null
            } else {
              _tmpIconAddToWallet = _cursor.getString(_cursorIndexOfIconAddToWallet)
            }
            val _tmpRedirectUrlSkyFam: String?
            if (_cursor.isNull(_cursorIndexOfRedirectUrlSkyFam)) {
              _tmpRedirectUrlSkyFam = null
            } else {
              _tmpRedirectUrlSkyFam = _cursor.getString(_cursorIndexOfRedirectUrlSkyFam)
            }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // Twenty-one positional arguments in the same order as the columns in the insert
            // adapter; moving a field in the entity means updating both lists.
            _result = BoardingPassEntity(_tmpPassId, _tmpLabelsHeader, _tmpIconCross,
                _tmpLabelTitle, _tmpLabelAccepted, _tmpLabelNotAccepted, _tmpLabelsFilterPills,
                _tmpImageAirIndiaWindow, _tmpLabelsCardDetails, _tmpLabelSequenceNumber,
                _tmpLabelETicketNumber, _tmpLabelEmail, _tmpLabelDownload, _tmpLabelWallet,
                _tmpLabelBoardingPassSuccessMessage, _tmpLabelEmailSuccessMessage,
                _tmpLabelAddToWalletSuccessMessage, _tmpIconAddToWallet, _tmpRedirectUrlSkyFam,
                _tmpUpdatedAt, _tmpBuildVersionCode)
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
   * Returns 1 when the newest updatedAt falls within the last durationMillis milliseconds and the
   * highest stored build code equals newBuildVersionCode, otherwise 0. For example, with
   * durationMillis 3,600,000 a row saved 1,000,000 ms ago passes the time test, and one saved
   * 5,000,000 ms ago fails it.
   */
  public override suspend fun isTripsAemFresh(durationMillis: Int?, newBuildVersionCode: Int?): Int? {
    // strftime('%s','now') is the current Unix time in whole seconds, so multiplying by 1000 gives
    // milliseconds with second precision. On an empty table both subqueries give NULL, the
    // comparisons give NULL, and CASE falls through to 0. Passing a null argument also makes the
    // comparison NULL, which gives 0.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM trips_aem_data ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM trips_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    // Two bind arguments: the window length for the first placeholder, the expected build code for
    // the second.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // The Int window is widened to Long, so the largest window is Int.MAX_VALUE milliseconds, a
    // little under 25 days.
    if (durationMillis == null) _statement.bindNull(_argIndex) else _statement.bindLong(_argIndex, durationMillis.toLong())
    _argIndex = 2
    // With a null build code the equality test is never true in SQL, so the method returns 0
    // whatever is stored.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // A read-only query with no transaction; the coroutine can cancel it through the cancellation
    // signal.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Int?> {
      public override fun call(): Int? {
        // The outer SELECT has no FROM clause, so SQLite returns exactly one row holding the CASE
        // value.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            // Column 0 is the only column, the CASE result, which is 1 or 0.
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            // Reached only if the cursor has no first row, in which case the caller gets null
            // instead of 0.
            _result = null
          }
          return _result
        } finally {
          // Closes the cursor and returns the bound query to the pool, on success and on any
          // exception alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same freshness test as isTripsAemFresh, applied to trip_details_aem_data.
   */
  public override suspend fun isTripDetailsAemFresh(durationMillis: Int?, newBuildVersionCode: Int?): Int? {
    // The newest timestamp and the highest build code are taken separately, so they may come from
    // different rows if the table holds more than one.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM trip_details_aem_data ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM trip_details_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    if (durationMillis == null) _statement.bindNull(_argIndex) else _statement.bindLong(_argIndex, durationMillis.toLong())
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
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

  /**
   * Same freshness test, applied to boarding_pass_aem_data.
   */
  public override suspend fun isBoardingPassAemFresh(durationMillis: Int?, newBuildVersionCode: Int?): Int? {
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM boarding_pass_aem_data ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM boarding_pass_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // Null window binds NULL, making the time comparison NULL and the result 0.
    if (durationMillis == null) _statement.bindNull(_argIndex) else _statement.bindLong(_argIndex, durationMillis.toLong())
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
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

  /**
   * Same freshness test, applied to passengers_aem_data.
   */
  public override suspend fun isPassengersAemFresh(durationMillis: Int?, newBuildVersionCode: Int?): Int? {
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM passengers_aem_data ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM passengers_aem_data ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // The window is bound as milliseconds, the same unit as the stored updatedAt.
    if (durationMillis == null) _statement.bindNull(_argIndex) else _statement.bindLong(_argIndex, durationMillis.toLong())
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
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
