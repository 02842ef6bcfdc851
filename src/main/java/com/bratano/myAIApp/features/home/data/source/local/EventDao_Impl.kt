/*
 * Stores and loads EventEntity rows in the `event` table of the RoomDatabase passed in. Writes go
 * through two objects built in init: an insertion adapter that binds all 36 entity properties into
 * one INSERT OR REPLACE, and a shared DELETE statement. Reads turn each cursor row back into an
 * EventEntity by looking up columns by name. The same EventListConverter instance turns
 * annotatedSummary into a string on write and back on read, so both directions must agree on its
 * format. getEvents reads once and blocks. getAll returns a Flow that re-runs the same SELECT when
 * the `event` table changes, so insertAll and deleteAll cause new emissions for its collectors.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import androidx.compose.ui.text.AnnotatedString
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.home.data.model.converter.EventListConverter
import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Implements EventDao on top of __db. Every method runs on the caller's thread except getAll,
 * whose query runs only when its Flow is collected.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class EventDao_Impl(
  val __db: RoomDatabase,
) : EventDao {
  /**
   * One converter instance serves bind (fromAnnotatedString) and both readers (toAnnotatedString).
   * A summary written through one must read back through the other, or stored summaries will not
   * round-trip.
   */
  val __eventListConverter: EventListConverter = EventListConverter()

  /**
   * Declared without an initializer and assigned in init. Property initializers and init blocks
   * run in declaration order, so __eventListConverter is already set when bind first uses it. The
   * adapter and its compiled INSERT are reused for every row of every insertAll call.
   */
  val __insertionAdapterOfEventEntity: EntityInsertionAdapter<EventEntity>

  /**
   * Wraps `DELETE FROM event` so deleteAll can borrow one compiled statement through acquire and
   * hand it back through release, instead of compiling it on each call.
   */
  val __deleteAllStatement: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfEventEntity = object : EntityInsertionAdapter<EventEntity>(__db) {
      // Placeholders 1 to 36 follow the column list from left to right, so bind must use the same
      // numbering; adding or moving a column means changing both this list and bind. nullif(?, 0)
      // stores NULL when id is 0: an entity with id 0 is written with a NULL id, while id 7 is
      // written as 7. OR REPLACE makes a row that breaks a unique or primary-key constraint delete
      // the clashing row instead of failing the insert.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `event` (`id`,`criticality`,`date`,`endDate`,`externalLink`,`icon`,`iconBgColor`,`iconColor`,`isExternal`,`name`,`startDate`,`summary`,`title`,`annotatedSummary`,`type`,`dob`,`durationExpiry`,`rosterTravelDate`,`sourceTime`,`isInterNavigation`,`additionalInfo`,`documentNumber`,`documentReferenceNumber`,`documentType`,`effectiveDate`,`expiryDate`,`expiry_days`,`firstName`,`issueCountryCode`,`issueDate`,`issuePlace`,`issuingAuthority`,`lastName`,`middleName`,`nationality`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Called once per entity by the adapter. Every slot from 1 to 36 is bound on each call, so
      // no value from the entity inserted before can carry over into this row through the reused
      // statement.
      public override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
        // id is bound as a plain number; the nullif in the SQL, not this code, turns 0 into NULL.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable string property follows this pattern: a null property binds SQL NULL,
        // anything else binds the string itself. An empty string is stored as an empty string, not
        // as NULL.
        if (entity.criticality == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.criticality)
        }
        if (entity.date == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.date)
        }
        if (entity.endDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.endDate)
        }
        if (entity.externalLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.externalLink)
        }
        if (entity.icon == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.icon)
        }
        if (entity.iconBgColor == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.iconBgColor)
        }
        if (entity.iconColor == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.iconColor)
        }
        // isExternal is nullable, so it maps to three states: true binds 1, false binds 0 and null
        // binds SQL NULL. getEvents and getAll read NULL back as null rather than false.
        val _tmp: Int? = if (entity.isExternal == null) null else if (entity.isExternal) 1 else 0
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp.toLong())
        }
        if (entity.name == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.name)
        }
        if (entity.startDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.startDate)
        }
        if (entity.summary == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.summary)
        }
        if (entity.title == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.title)
        }
        // annotatedSummary is stored as whatever string the converter returns; a null result from
        // the converter is stored as NULL.
        val _tmpAnnotatedSummary: String? = __eventListConverter.fromAnnotatedString(entity.annotatedSummary)
        if (_tmpAnnotatedSummary == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpAnnotatedSummary)
        }
        if (entity.type == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.type)
        }
        if (entity.dob == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.dob)
        }
        if (entity.durationExpiry == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.durationExpiry)
        }
        if (entity.rosterTravelDate == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, entity.rosterTravelDate)
        }
        if (entity.sourceTime == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.sourceTime)
        }
        // isInterNavigation is non-null, so it always binds 1 or 0 and never NULL.
        val _tmp_1: Int = if (entity.isInterNavigation) 1 else 0
        statement.bindLong(20, _tmp_1.toLong())
        if (entity.additionalInfo == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.additionalInfo)
        }
        if (entity.documentNumber == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.documentNumber)
        }
        if (entity.documentReferenceNumber == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.documentReferenceNumber)
        }
        if (entity.documentType == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.documentType)
        }
        if (entity.effectiveDate == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.effectiveDate)
        }
        if (entity.expiryDate == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, entity.expiryDate)
        }
        // expiryDays goes into the column named expiry_days. It is the only column here whose name
        // differs from its property name, and both readers look it up under that same column name.
        if (entity.expiryDays == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, entity.expiryDays.toLong())
        }
        if (entity.firstName == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, entity.firstName)
        }
        if (entity.issueCountryCode == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, entity.issueCountryCode)
        }
        if (entity.issueDate == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, entity.issueDate)
        }
        if (entity.issuePlace == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, entity.issuePlace)
        }
        if (entity.issuingAuthority == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, entity.issuingAuthority)
        }
        if (entity.lastName == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, entity.lastName)
        }
        if (entity.middleName == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, entity.middleName)
        }
        if (entity.nationality == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, entity.nationality)
        }
        if (entity.priority == null) {
          statement.bindNull(36)
        } else {
          // priority, like expiryDays, is a nullable Int bound as a long, so NULL and 0 stay
          // distinct values.
          statement.bindLong(36, entity.priority.toLong())
        }
      }
    }
    // The query is fixed text with no placeholders, so deleteAll binds nothing before running it.
    this.__deleteAllStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM event"
        return _query
      }
    }
  }

  /**
   * Reads every row of `event` in one blocking pass on the caller's thread and returns a new list;
   * an empty table gives an empty list. The SELECT has no ORDER BY, so the row order is whatever
   * the database returns.
   */
  public override fun getEvents(): ArrayList<EventEntity> {
    val _sql: String = "SELECT * FROM event"
    // Takes a pooled query object with zero bind arguments. It must be handed back with release,
    // which the finally block does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Room throws here if the calling thread is inside a suspending transaction, which keeps this
    // blocking read out of one.
    __db.assertNotSuspendingTransaction()
    // false means the cursor is not copied into memory first, and null passes no cancellation
    // signal. Rows are read straight from the open cursor, which is why it must be closed in
    // finally.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are looked up once by name before the loop, so the loop does no name
      // lookups per row. A missing column throws here, before any row is read, so a table that
      // does not match these names fails at once.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfCriticality: Int = getColumnIndexOrThrow(_cursor, "criticality")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
      val _cursorIndexOfExternalLink: Int = getColumnIndexOrThrow(_cursor, "externalLink")
      val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
      val _cursorIndexOfIconBgColor: Int = getColumnIndexOrThrow(_cursor, "iconBgColor")
      val _cursorIndexOfIconColor: Int = getColumnIndexOrThrow(_cursor, "iconColor")
      val _cursorIndexOfIsExternal: Int = getColumnIndexOrThrow(_cursor, "isExternal")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
      val _cursorIndexOfSummary: Int = getColumnIndexOrThrow(_cursor, "summary")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfAnnotatedSummary: Int = getColumnIndexOrThrow(_cursor, "annotatedSummary")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfDob: Int = getColumnIndexOrThrow(_cursor, "dob")
      val _cursorIndexOfDurationExpiry: Int = getColumnIndexOrThrow(_cursor, "durationExpiry")
      val _cursorIndexOfRosterTravelDate: Int = getColumnIndexOrThrow(_cursor, "rosterTravelDate")
      val _cursorIndexOfSourceTime: Int = getColumnIndexOrThrow(_cursor, "sourceTime")
      val _cursorIndexOfIsInterNavigation: Int = getColumnIndexOrThrow(_cursor, "isInterNavigation")
      val _cursorIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_cursor, "additionalInfo")
      val _cursorIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_cursor, "documentNumber")
      val _cursorIndexOfDocumentReferenceNumber: Int =
          getColumnIndexOrThrow(_cursor, "documentReferenceNumber")
      val _cursorIndexOfDocumentType: Int = getColumnIndexOrThrow(_cursor, "documentType")
      val _cursorIndexOfEffectiveDate: Int = getColumnIndexOrThrow(_cursor, "effectiveDate")
      val _cursorIndexOfExpiryDate: Int = getColumnIndexOrThrow(_cursor, "expiryDate")
      val _cursorIndexOfExpiryDays: Int = getColumnIndexOrThrow(_cursor, "expiry_days")
      val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
      val _cursorIndexOfIssueCountryCode: Int = getColumnIndexOrThrow(_cursor, "issueCountryCode")
      val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
      val _cursorIndexOfIssuePlace: Int = getColumnIndexOrThrow(_cursor, "issuePlace")
      val _cursorIndexOfIssuingAuthority: Int = getColumnIndexOrThrow(_cursor, "issuingAuthority")
      val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
      val _cursorIndexOfMiddleName: Int = getColumnIndexOrThrow(_cursor, "middleName")
      val _cursorIndexOfNationality: Int = getColumnIndexOrThrow(_cursor, "nationality")
      val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
      // getCount sizes the list up front so adding rows never has to grow it; a table of 12 rows
      // gives a capacity of 12.
      val _result: ArrayList<EventEntity> = ArrayList<EventEntity>(_cursor.getCount())
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false. An empty cursor skips the loop entirely.
      while (_cursor.moveToNext()) {
        val _item: EventEntity
        val _tmpId: Int
        // id is read without a NULL check because the entity's id is a non-null Int.
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpCriticality: String?
        if (_cursor.isNull(_cursorIndexOfCriticality)) {
          _tmpCriticality = null
        } else {
          _tmpCriticality = _cursor.getString(_cursorIndexOfCriticality)
        }
        val _tmpDate: String?
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate)
        }
        val _tmpEndDate: String?
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate)
        }
        val _tmpExternalLink: String?
        if (_cursor.isNull(_cursorIndexOfExternalLink)) {
          _tmpExternalLink = null
        } else {
          _tmpExternalLink = _cursor.getString(_cursorIndexOfExternalLink)
        }
        val _tmpIcon: String?
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
        }
        val _tmpIconBgColor: String?
        if (_cursor.isNull(_cursorIndexOfIconBgColor)) {
          _tmpIconBgColor = null
        } else {
          _tmpIconBgColor = _cursor.getString(_cursorIndexOfIconBgColor)
        }
        val _tmpIconColor: String?
        if (_cursor.isNull(_cursorIndexOfIconColor)) {
          _tmpIconColor = null
        } else {
          _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor)
        }
        // isExternal goes through a nullable Int so that NULL stays null. Any stored non-zero
        // value counts as true: 1 or 2 both give true, and 0 gives false.
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfIsExternal)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExternal)
        }
        val _tmpIsExternal: Boolean?
        if (_tmp == null) {
          _tmpIsExternal = null
        } else {
          _tmpIsExternal = _tmp != 0
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpStartDate: String?
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate)
        }
        val _tmpSummary: String?
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary)
        }
        val _tmpTitle: String?
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        }
        val _tmpAnnotatedSummary: AnnotatedString?
        val _tmp_1: String?
        if (_cursor.isNull(_cursorIndexOfAnnotatedSummary)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAnnotatedSummary)
        }
        // The converter is called even when the column is NULL, with null passed in, so what a
        // missing summary becomes depends on toAnnotatedString.
        _tmpAnnotatedSummary = __eventListConverter.toAnnotatedString(_tmp_1)
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpDob: String?
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob)
        }
        val _tmpDurationExpiry: String?
        if (_cursor.isNull(_cursorIndexOfDurationExpiry)) {
          _tmpDurationExpiry = null
        } else {
          _tmpDurationExpiry = _cursor.getString(_cursorIndexOfDurationExpiry)
        }
        val _tmpRosterTravelDate: String?
        if (_cursor.isNull(_cursorIndexOfRosterTravelDate)) {
          _tmpRosterTravelDate = null
        } else {
          _tmpRosterTravelDate = _cursor.getString(_cursorIndexOfRosterTravelDate)
        }
        val _tmpSourceTime: String?
        if (_cursor.isNull(_cursorIndexOfSourceTime)) {
          _tmpSourceTime = null
        } else {
          _tmpSourceTime = _cursor.getString(_cursorIndexOfSourceTime)
        }
        val _tmpIsInterNavigation: Boolean
        val _tmp_2: Int
        // isInterNavigation has no NULL branch. The stored integer is only compared with 0, so 0
        // gives false and any other value gives true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterNavigation)
        _tmpIsInterNavigation = _tmp_2 != 0
        val _tmpAdditionalInfo: String?
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo)
        }
        val _tmpDocumentNumber: String?
        if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber)
        }
        val _tmpDocumentReferenceNumber: String?
        if (_cursor.isNull(_cursorIndexOfDocumentReferenceNumber)) {
          _tmpDocumentReferenceNumber = null
        } else {
          _tmpDocumentReferenceNumber = _cursor.getString(_cursorIndexOfDocumentReferenceNumber)
        }
        val _tmpDocumentType: String?
        if (_cursor.isNull(_cursorIndexOfDocumentType)) {
          _tmpDocumentType = null
        } else {
          _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType)
        }
        val _tmpEffectiveDate: String?
        if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
          _tmpEffectiveDate = null
        } else {
          _tmpEffectiveDate = _cursor.getString(_cursorIndexOfEffectiveDate)
        }
        val _tmpExpiryDate: String?
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate)
        }
        // expiryDays is read from expiry_days, and NULL stays null instead of becoming 0.
        val _tmpExpiryDays: Int?
        if (_cursor.isNull(_cursorIndexOfExpiryDays)) {
          _tmpExpiryDays = null
        } else {
          _tmpExpiryDays = _cursor.getInt(_cursorIndexOfExpiryDays)
        }
        val _tmpFirstName: String?
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
        }
        val _tmpIssueCountryCode: String?
        if (_cursor.isNull(_cursorIndexOfIssueCountryCode)) {
          _tmpIssueCountryCode = null
        } else {
          _tmpIssueCountryCode = _cursor.getString(_cursorIndexOfIssueCountryCode)
        }
        val _tmpIssueDate: String?
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmpIssueDate = null
        } else {
          _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate)
        }
        val _tmpIssuePlace: String?
        if (_cursor.isNull(_cursorIndexOfIssuePlace)) {
          _tmpIssuePlace = null
        } else {
          _tmpIssuePlace = _cursor.getString(_cursorIndexOfIssuePlace)
        }
        val _tmpIssuingAuthority: String?
        if (_cursor.isNull(_cursorIndexOfIssuingAuthority)) {
          _tmpIssuingAuthority = null
        } else {
          _tmpIssuingAuthority = _cursor.getString(_cursorIndexOfIssuingAuthority)
        }
        val _tmpLastName: String?
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
        }
        val _tmpMiddleName: String?
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName)
        }
        val _tmpNationality: String?
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality)
        }
        val _tmpPriority: Int?
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
        }
        // Arguments are positional and must follow EventEntity's constructor order. Swapping two
        // neighbours of the same type, such as two Strings, would still compile but put the values
        // in the wrong fields.
        _item =
            EventEntity(_tmpId,_tmpCriticality,_tmpDate,_tmpEndDate,_tmpExternalLink,_tmpIcon,_tmpIconBgColor,_tmpIconColor,_tmpIsExternal,_tmpName,_tmpStartDate,_tmpSummary,_tmpTitle,_tmpAnnotatedSummary,_tmpType,_tmpDob,_tmpDurationExpiry,_tmpRosterTravelDate,_tmpSourceTime,_tmpIsInterNavigation,_tmpAdditionalInfo,_tmpDocumentNumber,_tmpDocumentReferenceNumber,_tmpDocumentType,_tmpEffectiveDate,_tmpExpiryDate,_tmpExpiryDays,_tmpFirstName,_tmpIssueCountryCode,_tmpIssueDate,_tmpIssuePlace,_tmpIssuingAuthority,_tmpLastName,_tmpMiddleName,_tmpNationality,_tmpPriority)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the query released even if a row fails to convert, so an
      // exception leaks neither of them.
      _cursor.close()
      // Released at once because this query is used only once; getAll instead keeps its query
      // alive for repeated runs.
      _statement.release()
    }
  }

  /**
   * Empties the `event` table on the caller's thread inside its own transaction. Running it on a
   * table that is already empty is not an error.
   */
  public override fun deleteAll() {
    // Same guard as in getEvents, since this delete also blocks the caller.
    __db.assertNotSuspendingTransaction()
    // Borrows the shared compiled DELETE. The outer finally returns it whatever happens inside.
    val _stmt: SupportSQLiteStatement = __deleteAllStatement.acquire()
    try {
      // The transaction begins inside the outer try, so if beginning it fails, the statement is
      // still released.
      __db.beginTransaction()
      try {
        // Removes all rows. The returned row count is not used.
        _stmt.executeUpdateDelete()
        // Marks the work for commit. If executeUpdateDelete throws, this line is skipped and
        // endTransaction rolls the delete back.
        __db.setTransactionSuccessful()
      } finally {
        // The transaction ends before the statement is released, so the statement goes back to the
        // pool only after the commit or rollback.
        __db.endTransaction()
      }
    } finally {
      __deleteAllStatement.release(_stmt)
    }
  }

  /**
   * Writes the whole list in one transaction, so either every entity is stored or, if any insert
   * throws, none are. An empty list commits with no changes. Because the insert uses OR REPLACE,
   * an entity that clashes with an existing row on a constraint replaces that row.
   */
  public override fun insertAll(events: ArrayList<EventEntity>) {
    // Same guard as in getEvents, since this write blocks the caller.
    __db.assertNotSuspendingTransaction()
    // beginTransaction sits outside the try, so endTransaction runs only for a transaction that
    // actually started.
    __db.beginTransaction()
    try {
      // The adapter binds and runs its statement once per entity, in list order. If two entities
      // in the list clash on a constraint, the later one replaces the earlier one.
      __insertionAdapterOfEventEntity.insert(events)
      __db.setTransactionSuccessful()
    } finally {
      // Commits if setTransactionSuccessful ran; otherwise it rolls back every insert made in this
      // call.
      __db.endTransaction()
    }
  }

  /**
   * Returns a cold Flow: nothing is read until it is collected. Then it emits the current table
   * contents, and emits again each time Room reports the `event` table changed, for example after
   * insertAll or deleteAll.
   */
  public override fun getAll(): Flow<List<EventEntity>> {
    val _sql: String = "SELECT * FROM event"
    // The query object is created once per getAll call and shared by every run of call() for that
    // Flow.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // false runs each query outside a transaction. arrayOf("event") lists the tables whose changes
    // trigger a new query, so writes to other tables cause no new emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("event"), object : Callable<ArrayList<EventEntity>> {
      // The query is released only when this callable is garbage-collected, because call() may run
      // many times while the Flow is in use.
      public fun finalize() {
        _statement.release()
      }

      // Runs once per emission and builds a fresh list each time, decoding rows the same way
      // getEvents does.
      public override fun call(): ArrayList<EventEntity> {
        // Uses the same query object on every run, which is why the finally block below closes
        // only the cursor.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up again on every run, so each emission checks the columns
          // present at that moment.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCriticality: Int = getColumnIndexOrThrow(_cursor, "criticality")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
          val _cursorIndexOfExternalLink: Int = getColumnIndexOrThrow(_cursor, "externalLink")
          val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfIconBgColor: Int = getColumnIndexOrThrow(_cursor, "iconBgColor")
          val _cursorIndexOfIconColor: Int = getColumnIndexOrThrow(_cursor, "iconColor")
          val _cursorIndexOfIsExternal: Int = getColumnIndexOrThrow(_cursor, "isExternal")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
          val _cursorIndexOfSummary: Int = getColumnIndexOrThrow(_cursor, "summary")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfAnnotatedSummary: Int = getColumnIndexOrThrow(_cursor, "annotatedSummary")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfDob: Int = getColumnIndexOrThrow(_cursor, "dob")
          val _cursorIndexOfDurationExpiry: Int = getColumnIndexOrThrow(_cursor, "durationExpiry")
          val _cursorIndexOfRosterTravelDate: Int = getColumnIndexOrThrow(_cursor, "rosterTravelDate")
          val _cursorIndexOfSourceTime: Int = getColumnIndexOrThrow(_cursor, "sourceTime")
          val _cursorIndexOfIsInterNavigation: Int = getColumnIndexOrThrow(_cursor, "isInterNavigation")
          val _cursorIndexOfAdditionalInfo: Int = getColumnIndexOrThrow(_cursor, "additionalInfo")
          val _cursorIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_cursor, "documentNumber")
          val _cursorIndexOfDocumentReferenceNumber: Int =
              getColumnIndexOrThrow(_cursor, "documentReferenceNumber")
          val _cursorIndexOfDocumentType: Int = getColumnIndexOrThrow(_cursor, "documentType")
          val _cursorIndexOfEffectiveDate: Int = getColumnIndexOrThrow(_cursor, "effectiveDate")
          val _cursorIndexOfExpiryDate: Int = getColumnIndexOrThrow(_cursor, "expiryDate")
          val _cursorIndexOfExpiryDays: Int = getColumnIndexOrThrow(_cursor, "expiry_days")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfIssueCountryCode: Int = getColumnIndexOrThrow(_cursor,
              "issueCountryCode")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfIssuePlace: Int = getColumnIndexOrThrow(_cursor, "issuePlace")
          val _cursorIndexOfIssuingAuthority: Int = getColumnIndexOrThrow(_cursor,
              "issuingAuthority")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfMiddleName: Int = getColumnIndexOrThrow(_cursor, "middleName")
          val _cursorIndexOfNationality: Int = getColumnIndexOrThrow(_cursor, "nationality")
          val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
          // The capacity matches this run's row count; after insertAll adds 3 new rows to a table
          // of 5, the next run sizes the list for 8.
          val _result: ArrayList<EventEntity> = ArrayList<EventEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: EventEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpCriticality: String?
            if (_cursor.isNull(_cursorIndexOfCriticality)) {
              _tmpCriticality = null
            } else {
              _tmpCriticality = _cursor.getString(_cursorIndexOfCriticality)
            }
            val _tmpDate: String?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate)
            }
            val _tmpEndDate: String?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate)
            }
            val _tmpExternalLink: String?
            if (_cursor.isNull(_cursorIndexOfExternalLink)) {
              _tmpExternalLink = null
            } else {
              _tmpExternalLink = _cursor.getString(_cursorIndexOfExternalLink)
            }
            val _tmpIcon: String?
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
            }
            val _tmpIconBgColor: String?
            if (_cursor.isNull(_cursorIndexOfIconBgColor)) {
              _tmpIconBgColor = null
            } else {
              _tmpIconBgColor = _cursor.getString(_cursorIndexOfIconBgColor)
            }
            val _tmpIconColor: String?
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null
            } else {
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor)
            }
            // Same three-state decoding of isExternal as in getEvents: NULL gives null, 0 gives
            // false and any other value gives true.
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsExternal)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsExternal)
            }
            val _tmpIsExternal: Boolean?
            if (_tmp == null) {
              _tmpIsExternal = null
            } else {
              _tmpIsExternal = _tmp != 0
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpStartDate: String?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate)
            }
            val _tmpSummary: String?
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpAnnotatedSummary: AnnotatedString?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfAnnotatedSummary)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAnnotatedSummary)
            }
            // As in getEvents, a NULL column still passes null to the converter.
            _tmpAnnotatedSummary = __eventListConverter.toAnnotatedString(_tmp_1)
            val _tmpType: String?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType)
            }
            val _tmpDob: String?
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob)
            }
            val _tmpDurationExpiry: String?
            if (_cursor.isNull(_cursorIndexOfDurationExpiry)) {
              _tmpDurationExpiry = null
            } else {
              _tmpDurationExpiry = _cursor.getString(_cursorIndexOfDurationExpiry)
            }
            val _tmpRosterTravelDate: String?
            if (_cursor.isNull(_cursorIndexOfRosterTravelDate)) {
              _tmpRosterTravelDate = null
            } else {
              _tmpRosterTravelDate = _cursor.getString(_cursorIndexOfRosterTravelDate)
            }
            val _tmpSourceTime: String?
            if (_cursor.isNull(_cursorIndexOfSourceTime)) {
              _tmpSourceTime = null
            } else {
              _tmpSourceTime = _cursor.getString(_cursorIndexOfSourceTime)
            }
            val _tmpIsInterNavigation: Boolean
            val _tmp_2: Int
            // As in getEvents, isInterNavigation has no NULL branch; only 0 reads as false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterNavigation)
            _tmpIsInterNavigation = _tmp_2 != 0
            val _tmpAdditionalInfo: String?
            if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
              _tmpAdditionalInfo = null
            } else {
              _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo)
            }
            val _tmpDocumentNumber: String?
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null
            } else {
              _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber)
            }
            val _tmpDocumentReferenceNumber: String?
            if (_cursor.isNull(_cursorIndexOfDocumentReferenceNumber)) {
              _tmpDocumentReferenceNumber = null
            } else {
              _tmpDocumentReferenceNumber = _cursor.getString(_cursorIndexOfDocumentReferenceNumber)
            }
            val _tmpDocumentType: String?
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmpDocumentType = null
            } else {
              _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType)
            }
            val _tmpEffectiveDate: String?
            if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
              _tmpEffectiveDate = null
            } else {
              _tmpEffectiveDate = _cursor.getString(_cursorIndexOfEffectiveDate)
            }
            val _tmpExpiryDate: String?
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate)
            }
            val _tmpExpiryDays: Int?
            if (_cursor.isNull(_cursorIndexOfExpiryDays)) {
              _tmpExpiryDays = null
            } else {
              _tmpExpiryDays = _cursor.getInt(_cursorIndexOfExpiryDays)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpIssueCountryCode: String?
            if (_cursor.isNull(_cursorIndexOfIssueCountryCode)) {
              _tmpIssueCountryCode = null
            } else {
              _tmpIssueCountryCode = _cursor.getString(_cursorIndexOfIssueCountryCode)
            }
            val _tmpIssueDate: String?
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate)
            }
            val _tmpIssuePlace: String?
            if (_cursor.isNull(_cursorIndexOfIssuePlace)) {
              _tmpIssuePlace = null
            } else {
              _tmpIssuePlace = _cursor.getString(_cursorIndexOfIssuePlace)
            }
            val _tmpIssuingAuthority: String?
            if (_cursor.isNull(_cursorIndexOfIssuingAuthority)) {
              _tmpIssuingAuthority = null
            } else {
              _tmpIssuingAuthority = _cursor.getString(_cursorIndexOfIssuingAuthority)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpMiddleName: String?
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName)
            }
            val _tmpNationality: String?
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality)
            }
            val _tmpPriority: Int?
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
            }
            // Same positional constructor call as in getEvents. A change to EventEntity's
            // constructor must be made in both readers and in bind.
            _item =
                EventEntity(_tmpId,_tmpCriticality,_tmpDate,_tmpEndDate,_tmpExternalLink,_tmpIcon,_tmpIconBgColor,_tmpIconColor,_tmpIsExternal,_tmpName,_tmpStartDate,_tmpSummary,_tmpTitle,_tmpAnnotatedSummary,_tmpType,_tmpDob,_tmpDurationExpiry,_tmpRosterTravelDate,_tmpSourceTime,_tmpIsInterNavigation,_tmpAdditionalInfo,_tmpDocumentNumber,_tmpDocumentReferenceNumber,_tmpDocumentType,_tmpEffectiveDate,_tmpExpiryDate,_tmpExpiryDays,_tmpFirstName,_tmpIssueCountryCode,_tmpIssueDate,_tmpIssuePlace,_tmpIssuingAuthority,_tmpLastName,_tmpMiddleName,_tmpNationality,_tmpPriority)
            _result.add(_item)
          }
          // Each returned list is a new object, so a collector can keep an earlier emission and it
          // will not change when later ones arrive.
          return _result
        } finally {
          // Only the cursor is closed here. The query stays alive for the next run and is freed in
          // finalize.
          _cursor.close()
        }
      }
    })
  }
}
