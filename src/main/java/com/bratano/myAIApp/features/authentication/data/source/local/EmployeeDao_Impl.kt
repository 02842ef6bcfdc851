/*
 * Stores and reads a single employee record in the Room table home_emp_data. Writes go through an
 * insertion adapter whose bind step fills a 29-column INSERT OR REPLACE statement from an
 * EmployeeEntity. Reads map the columns back into an EmployeeEntity, either once through
 * getEmployee or repeatedly through a Flow from observeEmployee. Both read paths take only the
 * first row returned. deleteDuplicateEmployees empties the table whenever more than one row
 * exists, so a later read returns null rather than an arbitrary one of several rows. The column
 * names, bind indices and constructor argument order must stay aligned with the entity across
 * every method.
 */
package com.bratano.myAIApp.features.authentication.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.authentication.data.model.TimeInfo
import com.bratano.myAIApp.features.authentication.data.model.convertor.EmployeeEntityConvertor
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Implements EmployeeDao against one RoomDatabase. The insert and delete statements are built once
 * in init and reused; each read builds a fresh query. The blocking methods must be called off the
 * main thread, since they run SQL directly on the calling thread.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class EmployeeDao_Impl(
  __db: RoomDatabase,
) : EmployeeDao {
  /**
   * Database passed to the constructor and used for every transaction, query and Flow; every
   * statement object below is bound to this same instance.
   */
  private val __db: RoomDatabase

  /**
   * Compiles the INSERT OR REPLACE once and reuses it for each insert, calling bind for every
   * entity written.
   */
  private val __insertionAdapterOfEmployeeEntity: EntityInsertionAdapter<EmployeeEntity>

  /**
   * Shared converter object that turns TimeInfo into a string column value and back; it is used on
   * both the write path and the read path, so the two must agree on the format.
   */
  private val convertor: EmployeeEntityConvertor = EmployeeEntityConvertor

  /**
   * Reusable compiled DELETE statement; callers must acquire it before use and release it
   * afterwards so Room can hand it out again.
   */
  private val __preparedStmtOfDeleteDuplicateEmployees: SharedSQLiteStatement
  /**
   * Assigns the fields in order: both statement objects take __db in their constructors, so the
   * database reference is stored first.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfEmployeeEntity = object : EntityInsertionAdapter<EmployeeEntity>(__db) {
      // The column list fixes placeholder positions 1 to 29, which bind relies on. OR REPLACE
      // means a row that conflicts on a unique or primary key is replaced rather than raising a
      // constraint error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `home_emp_data` (`id`,`employeeId`,`countryCode`,`countryCodeAbbreviation`,`isInternationalUser`,`dateOfJoining`,`department`,`departmentDesc`,`designation`,`designationDesc`,`email`,`feedbackRequired`,`firstName`,`function`,`functionDesc`,`isManager`,`jobTitle`,`lastName`,`lastWorkingDay`,`location`,`locationGroupDesc`,`managerId`,`middleName`,`role`,`empRole`,`timeInfo`,`probationCompleted`,`gender`,`userPersona`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the entity's fields by position. Index n must match the nth column in createQuery;
      // reordering a column in one place and not the other silently writes values into the wrong
      // columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: EmployeeEntity) {
        // id is a non-null Int widened to Long, because SQLite statements bind integers only as
        // 64-bit values.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable String follows the same pattern: null becomes SQL NULL, anything else is
        // bound as text. The value is read into a local once so the null check and the bind see
        // the same value.
        val _tmpEmployeeId: String? = entity.employeeId
        if (_tmpEmployeeId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpEmployeeId)
        }
        val _tmpCountryCode: String? = entity.countryCode
        if (_tmpCountryCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpCountryCode)
        }
        val _tmpCountryCodeAbbreviation: String? = entity.countryCodeAbbreviation
        if (_tmpCountryCodeAbbreviation == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpCountryCodeAbbreviation)
        }
        // isInternationalUser is a String in the entity, so it is stored as text; unlike
        // probationCompleted, it does not go through a 1/0 conversion.
        val _tmpIsInternationalUser: String? = entity.isInternationalUser
        if (_tmpIsInternationalUser == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpIsInternationalUser)
        }
        val _tmpDateOfJoining: String? = entity.dateOfJoining
        if (_tmpDateOfJoining == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpDateOfJoining)
        }
        val _tmpDepartment: String? = entity.department
        if (_tmpDepartment == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpDepartment)
        }
        val _tmpDepartmentDesc: String? = entity.departmentDesc
        if (_tmpDepartmentDesc == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpDepartmentDesc)
        }
        val _tmpDesignation: String? = entity.designation
        if (_tmpDesignation == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpDesignation)
        }
        val _tmpDesignationDesc: String? = entity.designationDesc
        if (_tmpDesignationDesc == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDesignationDesc)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpEmail)
        }
        val _tmpFeedbackRequired: String? = entity.feedbackRequired
        if (_tmpFeedbackRequired == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpFeedbackRequired)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpFirstName)
        }
        val _tmpFunction: String? = entity.function
        if (_tmpFunction == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpFunction)
        }
        val _tmpFunctionDesc: String? = entity.functionDesc
        if (_tmpFunctionDesc == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpFunctionDesc)
        }
        // isManager is likewise stored as text exactly as the entity holds it, with no boolean
        // mapping.
        val _tmpIsManager: String? = entity.isManager
        if (_tmpIsManager == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpIsManager)
        }
        val _tmpJobTitle: String? = entity.jobTitle
        if (_tmpJobTitle == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpJobTitle)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpLastName)
        }
        val _tmpLastWorkingDay: String? = entity.lastWorkingDay
        if (_tmpLastWorkingDay == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpLastWorkingDay)
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpLocation)
        }
        val _tmpLocationGroupDesc: String? = entity.locationGroupDesc
        if (_tmpLocationGroupDesc == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpLocationGroupDesc)
        }
        val _tmpManagerId: String? = entity.managerId
        if (_tmpManagerId == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpManagerId)
        }
        val _tmpMiddleName: String? = entity.middleName
        if (_tmpMiddleName == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmpMiddleName)
        }
        val _tmpRole: String? = entity.role
        if (_tmpRole == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmpRole)
        }
        val _tmpEmpRole: String? = entity.empRole
        if (_tmpEmpRole == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpEmpRole)
        }
        val _tmp: String?
        val _tmpTimeInfo: TimeInfo? = entity.timeInfo
        if (_tmpTimeInfo == null) {
          _tmp = null
        } else {
          _tmp = convertor.timeInfoToJson(_tmpTimeInfo)
        }
        if (_tmp == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmp)
        }
        val _tmp_1: Int?
        val _tmpProbationCompleted: Boolean? = entity.probationCompleted
        _tmp_1 = if (_tmpProbationCompleted == null) {
          null
        } else {
          if (_tmpProbationCompleted) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmp_1.toLong())
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmpGender)
        }
        // userPersona takes index 29, the last placeholder; the count of question marks in
        // createQuery must equal this highest index.
        val _tmpUserPersona: String? = entity.userPersona
        if (_tmpUserPersona == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmpUserPersona)
        }
      }
    }
    // SharedSQLiteStatement compiles its SQL lazily and lets one compiled statement be reused
    // across calls. The subquery's count is taken before any row is removed, so the delete is
    // all-or-nothing. For example, 2 rows gives 2 > 1, so both go and the table ends empty; 1 row
    // gives 1 > 1, which is false, so it is kept; 0 rows deletes nothing.
    this.__preparedStmtOfDeleteDuplicateEmployees = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Clears the whole table once it holds more than one row
        val _query: String = "DELETE FROM home_emp_data WHERE (SELECT COUNT(*) FROM home_emp_data) > 1"
        return _query
      }
    }
  }

  /**
   * Writes one entity inside its own transaction, so a failure in bind or in the insert leaves the
   * table unchanged.
   */
  public override fun insertEmployee(employeeEntity: EmployeeEntity) {
    // Room rejects this blocking call if a suspending transaction is active on the current thread,
    // instead of letting it run outside that transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The adapter acquires its compiled statement, calls bind and executes the insert; a
      // conflicting row is replaced because of OR REPLACE.
      __insertionAdapterOfEmployeeEntity.insert(employeeEntity)
      // Only reached if the insert did not throw; without this call, endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful()
    } finally {
      // Runs on both success and exception, committing or rolling back, so the transaction is
      // never left open on this connection.
      __db.endTransaction()
    }
  }

  /**
   * Removes every row when the table holds two or more rows, and leaves a table with zero or one
   * row untouched. It is safe to call repeatedly, because a second call finds at most zero rows.
   */
  public override fun deleteDuplicateEmployees() {
    __db.assertNotSuspendingTransaction()
    // Takes the shared compiled statement; if another caller still holds it, Room supplies a
    // separate instance instead of sharing one in use.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteDuplicateEmployees.acquire()
    try {
      __db.beginTransaction()
      try {
        // The returned count of deleted rows is discarded, so callers cannot tell whether anything
        // was removed.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The outer finally releases the statement even when beginTransaction or the delete throws,
      // so it stays available for the next call.
      __preparedStmtOfDeleteDuplicateEmployees.release(_stmt)
    }
  }

  /**
   * Reads the stored employee synchronously and returns null when the table is empty. The query
   * has no ORDER BY or LIMIT, so with several rows the result is whichever row SQLite returns
   * first; deleteDuplicateEmployees exists to avoid that case.
   */
  public override fun getEmployee(): EmployeeEntity? {
    val _sql: String = "SELECT * FROM home_emp_data"
    // A pooled query object with zero bound arguments, since the SQL has no placeholders; it is
    // returned to the pool in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // Runs the query directly on the calling thread; the null final argument means no cancellation
    // signal is passed.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are looked up by name instead of assumed from the SELECT * order. A
      // missing column throws here, before any row is read, and the finally block still closes the
      // cursor.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfEmployeeId: Int = getColumnIndexOrThrow(_cursor, "employeeId")
      val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_cursor, "countryCode")
      val _cursorIndexOfCountryCodeAbbreviation: Int = getColumnIndexOrThrow(_cursor, "countryCodeAbbreviation")
      val _cursorIndexOfIsInternationalUser: Int = getColumnIndexOrThrow(_cursor, "isInternationalUser")
      val _cursorIndexOfDateOfJoining: Int = getColumnIndexOrThrow(_cursor, "dateOfJoining")
      val _cursorIndexOfDepartment: Int = getColumnIndexOrThrow(_cursor, "department")
      val _cursorIndexOfDepartmentDesc: Int = getColumnIndexOrThrow(_cursor, "departmentDesc")
      val _cursorIndexOfDesignation: Int = getColumnIndexOrThrow(_cursor, "designation")
      val _cursorIndexOfDesignationDesc: Int = getColumnIndexOrThrow(_cursor, "designationDesc")
      val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
      val _cursorIndexOfFeedbackRequired: Int = getColumnIndexOrThrow(_cursor, "feedbackRequired")
      val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
      val _cursorIndexOfFunction: Int = getColumnIndexOrThrow(_cursor, "function")
      val _cursorIndexOfFunctionDesc: Int = getColumnIndexOrThrow(_cursor, "functionDesc")
      val _cursorIndexOfIsManager: Int = getColumnIndexOrThrow(_cursor, "isManager")
      val _cursorIndexOfJobTitle: Int = getColumnIndexOrThrow(_cursor, "jobTitle")
      val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
      val _cursorIndexOfLastWorkingDay: Int = getColumnIndexOrThrow(_cursor, "lastWorkingDay")
      val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
      val _cursorIndexOfLocationGroupDesc: Int = getColumnIndexOrThrow(_cursor, "locationGroupDesc")
      val _cursorIndexOfManagerId: Int = getColumnIndexOrThrow(_cursor, "managerId")
      val _cursorIndexOfMiddleName: Int = getColumnIndexOrThrow(_cursor, "middleName")
      val _cursorIndexOfRole: Int = getColumnIndexOrThrow(_cursor, "role")
      val _cursorIndexOfEmpRole: Int = getColumnIndexOrThrow(_cursor, "empRole")
      val _cursorIndexOfTimeInfo: Int = getColumnIndexOrThrow(_cursor, "timeInfo")
      val _cursorIndexOfProbationCompleted: Int = getColumnIndexOrThrow(_cursor, "probationCompleted")
      val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
      val _cursorIndexOfUserPersona: Int = getColumnIndexOrThrow(_cursor, "userPersona")
      val _result: EmployeeEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        // id is read without a null check because the entity field is a non-null Int; getInt
        // returns 0 for a NULL value.
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpEmployeeId: String?
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId)
        }
        val _tmpCountryCode: String?
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode)
        }
        val _tmpCountryCodeAbbreviation: String?
        if (_cursor.isNull(_cursorIndexOfCountryCodeAbbreviation)) {
          _tmpCountryCodeAbbreviation = null
        } else {
          _tmpCountryCodeAbbreviation = _cursor.getString(_cursorIndexOfCountryCodeAbbreviation)
        }
        val _tmpIsInternationalUser: String?
        if (_cursor.isNull(_cursorIndexOfIsInternationalUser)) {
          _tmpIsInternationalUser = null
        } else {
          _tmpIsInternationalUser = _cursor.getString(_cursorIndexOfIsInternationalUser)
        }
        val _tmpDateOfJoining: String?
        if (_cursor.isNull(_cursorIndexOfDateOfJoining)) {
          _tmpDateOfJoining = null
        } else {
          _tmpDateOfJoining = _cursor.getString(_cursorIndexOfDateOfJoining)
        }
        val _tmpDepartment: String?
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment)
        }
        val _tmpDepartmentDesc: String?
        if (_cursor.isNull(_cursorIndexOfDepartmentDesc)) {
          _tmpDepartmentDesc = null
        } else {
          _tmpDepartmentDesc = _cursor.getString(_cursorIndexOfDepartmentDesc)
        }
        val _tmpDesignation: String?
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation)
        }
        val _tmpDesignationDesc: String?
        if (_cursor.isNull(_cursorIndexOfDesignationDesc)) {
          _tmpDesignationDesc = null
        } else {
          _tmpDesignationDesc = _cursor.getString(_cursorIndexOfDesignationDesc)
        }
        val _tmpEmail: String?
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
        }
        val _tmpFeedbackRequired: String?
        if (_cursor.isNull(_cursorIndexOfFeedbackRequired)) {
          _tmpFeedbackRequired = null
        } else {
          _tmpFeedbackRequired = _cursor.getString(_cursorIndexOfFeedbackRequired)
        }
        val _tmpFirstName: String?
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
        }
        val _tmpFunction: String?
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _tmpFunction = null
        } else {
          _tmpFunction = _cursor.getString(_cursorIndexOfFunction)
        }
        val _tmpFunctionDesc: String?
        if (_cursor.isNull(_cursorIndexOfFunctionDesc)) {
          _tmpFunctionDesc = null
        } else {
          _tmpFunctionDesc = _cursor.getString(_cursorIndexOfFunctionDesc)
        }
        val _tmpIsManager: String?
        if (_cursor.isNull(_cursorIndexOfIsManager)) {
          _tmpIsManager = null
        } else {
          _tmpIsManager = _cursor.getString(_cursorIndexOfIsManager)
        }
        val _tmpJobTitle: String?
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle)
        }
        val _tmpLastName: String?
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
        }
        val _tmpLastWorkingDay: String?
        if (_cursor.isNull(_cursorIndexOfLastWorkingDay)) {
          _tmpLastWorkingDay = null
        } else {
          _tmpLastWorkingDay = _cursor.getString(_cursorIndexOfLastWorkingDay)
        }
        val _tmpLocation: String?
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation)
        }
        val _tmpLocationGroupDesc: String?
        if (_cursor.isNull(_cursorIndexOfLocationGroupDesc)) {
          _tmpLocationGroupDesc = null
        } else {
          _tmpLocationGroupDesc = _cursor.getString(_cursorIndexOfLocationGroupDesc)
        }
        val _tmpManagerId: String?
        if (_cursor.isNull(_cursorIndexOfManagerId)) {
          _tmpManagerId = null
        } else {
          _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId)
        }
        val _tmpMiddleName: String?
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName)
        }
        val _tmpRole: String?
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole)
        }
        val _tmpEmpRole: String?
        if (_cursor.isNull(_cursorIndexOfEmpRole)) {
          _tmpEmpRole = null
        } else {
          _tmpEmpRole = _cursor.getString(_cursorIndexOfEmpRole)
        }
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfTimeInfo)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimeInfo)
        }
        val _tmpTimeInfo: TimeInfo?
        if (_tmp == null) {
          _tmpTimeInfo = null
        } else {
          _tmpTimeInfo = convertor.timeInfoFromJson(_tmp)
        }
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfProbationCompleted)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfProbationCompleted)
        }
        val _tmpProbationCompleted: Boolean?
        val _tmp_2: Int?
        _tmp_2 = _tmp_1
        // Turns the stored integer back into a Boolean: NULL gives null, 0 gives false, and any
        // other value is true. For example, 1 gives true, and so does 2 if it was written by other
        // code.
        _tmpProbationCompleted = if (_tmp_2 == null) {
          null
        } else {
          _tmp_2 != 0
        }
        val _tmpGender: String?
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender)
        }
        val _tmpUserPersona: String?
        if (_cursor.isNull(_cursorIndexOfUserPersona)) {
          _tmpUserPersona = null
        } else {
          _tmpUserPersona = _cursor.getString(_cursorIndexOfUserPersona)
        }
        // Arguments are positional and must follow the entity constructor's parameter order, which
        // here matches the column list used by the insert.
        _result = EmployeeEntity(_tmpId,_tmpEmployeeId,_tmpCountryCode,_tmpCountryCodeAbbreviation,_tmpIsInternationalUser,_tmpDateOfJoining,_tmpDepartment,_tmpDepartmentDesc,_tmpDesignation,_tmpDesignationDesc,_tmpEmail,_tmpFeedbackRequired,_tmpFirstName,_tmpFunction,_tmpFunctionDesc,_tmpIsManager,_tmpJobTitle,_tmpLastName,_tmpLastWorkingDay,_tmpLocation,_tmpLocationGroupDesc,_tmpManagerId,_tmpMiddleName,_tmpRole,_tmpEmpRole,_tmpTimeInfo,_tmpProbationCompleted,_tmpGender,_tmpUserPersona)
      } else {
        // An empty table yields null rather than an exception, so callers must handle the absence
        // of an employee.
        _result = null
      }
      return _result
    } finally {
      // Closes the cursor and returns the pooled query on every exit, including exceptions from
      // column lookup or conversion.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns a Flow that runs the same single-row read once on collection and again each time
   * home_emp_data is invalidated by a write through this database. It emits null while the table
   * is empty.
   */
  public override fun observeEmployee(): Flow<EmployeeEntity?> {
    val _sql: String = "SELECT * FROM home_emp_data"
    // One query object is created per call to observeEmployee and reused by every re-run of the
    // Callable, so it is not released after each read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table name array tells Room which table's changes trigger a re-query; false means each
    // read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("home_emp_data"), object : Callable<EmployeeEntity?> {
      public override fun call(): EmployeeEntity? {
        // A new cursor is opened on each emission, while the query object stays the same across
        // emissions.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // As in getEmployee, indices are resolved by name on every run; a missing column makes
          // the query throw, and that exception is delivered to the Flow's collector.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEmployeeId: Int = getColumnIndexOrThrow(_cursor, "employeeId")
          val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_cursor, "countryCode")
          val _cursorIndexOfCountryCodeAbbreviation: Int = getColumnIndexOrThrow(_cursor, "countryCodeAbbreviation")
          val _cursorIndexOfIsInternationalUser: Int = getColumnIndexOrThrow(_cursor, "isInternationalUser")
          val _cursorIndexOfDateOfJoining: Int = getColumnIndexOrThrow(_cursor, "dateOfJoining")
          val _cursorIndexOfDepartment: Int = getColumnIndexOrThrow(_cursor, "department")
          val _cursorIndexOfDepartmentDesc: Int = getColumnIndexOrThrow(_cursor, "departmentDesc")
          val _cursorIndexOfDesignation: Int = getColumnIndexOrThrow(_cursor, "designation")
          val _cursorIndexOfDesignationDesc: Int = getColumnIndexOrThrow(_cursor, "designationDesc")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfFeedbackRequired: Int = getColumnIndexOrThrow(_cursor, "feedbackRequired")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfFunction: Int = getColumnIndexOrThrow(_cursor, "function")
          val _cursorIndexOfFunctionDesc: Int = getColumnIndexOrThrow(_cursor, "functionDesc")
          val _cursorIndexOfIsManager: Int = getColumnIndexOrThrow(_cursor, "isManager")
          val _cursorIndexOfJobTitle: Int = getColumnIndexOrThrow(_cursor, "jobTitle")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfLastWorkingDay: Int = getColumnIndexOrThrow(_cursor, "lastWorkingDay")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
          val _cursorIndexOfLocationGroupDesc: Int = getColumnIndexOrThrow(_cursor, "locationGroupDesc")
          val _cursorIndexOfManagerId: Int = getColumnIndexOrThrow(_cursor, "managerId")
          val _cursorIndexOfMiddleName: Int = getColumnIndexOrThrow(_cursor, "middleName")
          val _cursorIndexOfRole: Int = getColumnIndexOrThrow(_cursor, "role")
          val _cursorIndexOfEmpRole: Int = getColumnIndexOrThrow(_cursor, "empRole")
          val _cursorIndexOfTimeInfo: Int = getColumnIndexOrThrow(_cursor, "timeInfo")
          val _cursorIndexOfProbationCompleted: Int = getColumnIndexOrThrow(_cursor, "probationCompleted")
          val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
          val _cursorIndexOfUserPersona: Int = getColumnIndexOrThrow(_cursor, "userPersona")
          val _result: EmployeeEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpEmployeeId: String?
            if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
              _tmpEmployeeId = null
            } else {
              _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId)
            }
            val _tmpCountryCode: String?
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode)
            }
            val _tmpCountryCodeAbbreviation: String?
            if (_cursor.isNull(_cursorIndexOfCountryCodeAbbreviation)) {
              _tmpCountryCodeAbbreviation = null
            } else {
              _tmpCountryCodeAbbreviation = _cursor.getString(_cursorIndexOfCountryCodeAbbreviation)
            }
            val _tmpIsInternationalUser: String?
            if (_cursor.isNull(_cursorIndexOfIsInternationalUser)) {
              _tmpIsInternationalUser = null
            } else {
              _tmpIsInternationalUser = _cursor.getString(_cursorIndexOfIsInternationalUser)
            }
            val _tmpDateOfJoining: String?
            if (_cursor.isNull(_cursorIndexOfDateOfJoining)) {
              _tmpDateOfJoining = null
            } else {
              _tmpDateOfJoining = _cursor.getString(_cursorIndexOfDateOfJoining)
            }
            val _tmpDepartment: String?
            if (_cursor.isNull(_cursorIndexOfDepartment)) {
              _tmpDepartment = null
            } else {
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment)
            }
            val _tmpDepartmentDesc: String?
            if (_cursor.isNull(_cursorIndexOfDepartmentDesc)) {
              _tmpDepartmentDesc = null
            } else {
              _tmpDepartmentDesc = _cursor.getString(_cursorIndexOfDepartmentDesc)
            }
            val _tmpDesignation: String?
            if (_cursor.isNull(_cursorIndexOfDesignation)) {
              _tmpDesignation = null
            } else {
              _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation)
            }
            val _tmpDesignationDesc: String?
            if (_cursor.isNull(_cursorIndexOfDesignationDesc)) {
              _tmpDesignationDesc = null
            } else {
              _tmpDesignationDesc = _cursor.getString(_cursorIndexOfDesignationDesc)
            }
            val _tmpEmail: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            }
            val _tmpFeedbackRequired: String?
            if (_cursor.isNull(_cursorIndexOfFeedbackRequired)) {
              _tmpFeedbackRequired = null
            } else {
              _tmpFeedbackRequired = _cursor.getString(_cursorIndexOfFeedbackRequired)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpFunction: String?
            if (_cursor.isNull(_cursorIndexOfFunction)) {
              _tmpFunction = null
            } else {
              _tmpFunction = _cursor.getString(_cursorIndexOfFunction)
            }
            val _tmpFunctionDesc: String?
            if (_cursor.isNull(_cursorIndexOfFunctionDesc)) {
              _tmpFunctionDesc = null
            } else {
              _tmpFunctionDesc = _cursor.getString(_cursorIndexOfFunctionDesc)
            }
            val _tmpIsManager: String?
            if (_cursor.isNull(_cursorIndexOfIsManager)) {
              _tmpIsManager = null
            } else {
              _tmpIsManager = _cursor.getString(_cursorIndexOfIsManager)
            }
            val _tmpJobTitle: String?
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpLastWorkingDay: String?
            if (_cursor.isNull(_cursorIndexOfLastWorkingDay)) {
              _tmpLastWorkingDay = null
            } else {
              _tmpLastWorkingDay = _cursor.getString(_cursorIndexOfLastWorkingDay)
            }
            val _tmpLocation: String?
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation)
            }
            val _tmpLocationGroupDesc: String?
            if (_cursor.isNull(_cursorIndexOfLocationGroupDesc)) {
              _tmpLocationGroupDesc = null
            } else {
              _tmpLocationGroupDesc = _cursor.getString(_cursorIndexOfLocationGroupDesc)
            }
            val _tmpManagerId: String?
            if (_cursor.isNull(_cursorIndexOfManagerId)) {
              _tmpManagerId = null
            } else {
              _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId)
            }
            val _tmpMiddleName: String?
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName)
            }
            val _tmpRole: String?
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole)
            }
            val _tmpEmpRole: String?
            if (_cursor.isNull(_cursorIndexOfEmpRole)) {
              _tmpEmpRole = null
            } else {
              _tmpEmpRole = _cursor.getString(_cursorIndexOfEmpRole)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTimeInfo)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTimeInfo)
            }
            val _tmpTimeInfo: TimeInfo?
            if (_tmp == null) {
              _tmpTimeInfo = null
            } else {
              _tmpTimeInfo = convertor.timeInfoFromJson(_tmp)
            }
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfProbationCompleted)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfProbationCompleted)
            }
            val _tmpProbationCompleted: Boolean?
            val _tmp_2: Int?
            _tmp_2 = _tmp_1
            // Same integer-to-Boolean mapping as on the synchronous path: NULL gives null, 0 gives
            // false, and any other value gives true.
            _tmpProbationCompleted = if (_tmp_2 == null) {
              null
            } else {
              _tmp_2 != 0
            }
            val _tmpGender: String?
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender)
            }
            val _tmpUserPersona: String?
            if (_cursor.isNull(_cursorIndexOfUserPersona)) {
              _tmpUserPersona = null
            } else {
              _tmpUserPersona = _cursor.getString(_cursorIndexOfUserPersona)
            }
            // Positional constructor call that must stay in the same order as in getEmployee and
            // the entity.
            _result = EmployeeEntity(_tmpId,_tmpEmployeeId,_tmpCountryCode,_tmpCountryCodeAbbreviation,_tmpIsInternationalUser,_tmpDateOfJoining,_tmpDepartment,_tmpDepartmentDesc,_tmpDesignation,_tmpDesignationDesc,_tmpEmail,_tmpFeedbackRequired,_tmpFirstName,_tmpFunction,_tmpFunctionDesc,_tmpIsManager,_tmpJobTitle,_tmpLastName,_tmpLastWorkingDay,_tmpLocation,_tmpLocationGroupDesc,_tmpManagerId,_tmpMiddleName,_tmpRole,_tmpEmpRole,_tmpTimeInfo,_tmpProbationCompleted,_tmpGender,_tmpUserPersona)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed per run; releasing the shared query here would break the
          // next re-query.
          _cursor.close()
        }
      }

      // Releases the shared query only when the Callable object is finalized by the garbage
      // collector, not when collection of the Flow stops.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
