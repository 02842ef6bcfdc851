/*
 * Keeps one cached leave-screen record in the SQLite table applyLeave through Room, and reports
 * whether that cache is still fresh. Writes go through an insertion adapter whose bind method maps
 * each entity property to a numbered placeholder, turning nested objects and lists into JSON text
 * with the converter's gson. Reads reverse that mapping column by column and rebuild the entity
 * with a positional constructor call. All three suspend methods hand their work to
 * CoroutinesRoom.execute instead of touching the database inline. The INSERT column list, the bind
 * indices, the cursor lookups in getApplyLeave and the constructor argument order must all change
 * together whenever a column is added, removed or moved.
 */
package com.bratano.myAIApp.features.leave.data.source.local

import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.leave.data.model.convertor.ApplyLeaveAemConvertor
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveDateLabelsEntity
import com.bratano.myAIApp.features.leave.data.model.entity.PolicyLinksEntity
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveSuccessDialog
import com.bratano.myAIApp.features.leave.data.model.entity.UploadDocInfoEntity
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawScreenEntity
import com.bratano.myaiappcomponents.common.IconData
import java.util.concurrent.Callable

/**
 * The suppressions only silence cast and array-in-data-class warnings for the whole class and
 * change no runtime behaviour.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass")
public class ApplyLeaveDao_Impl(
  __db: RoomDatabase,
) : ApplyLeaveDao {
  /**
   * The same database instance serves every method here, and the insertion adapter below is built
   * against it too.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert, so the statement text from createQuery is not
   * rebuilt per call.
   */
  private val __insertionAdapterOfApplyLeaveEntity: EntityInsertionAdapter<ApplyLeaveEntity>

  /**
   * One converter instance serves both the write path and the read path, so values turned into
   * JSON by its gson in bind are parsed back by the same gson or by its list helpers.
   */
  private val __applyLeaveAemConvertor: ApplyLeaveAemConvertor = ApplyLeaveAemConvertor()
  init {
    // This assignment must come before the adapter is built, because the adapter's constructor
    // receives the same database.
    this.__db = __db
    this.__insertionAdapterOfApplyLeaveEntity = object :
        EntityInsertionAdapter<ApplyLeaveEntity>(__db) {
      // The 42 backticked columns and the 42 placeholders are matched by position: the Nth column
      // takes the value bound at index N in bind. Inserting a column in the middle therefore
      // shifts every later index. With OR REPLACE, a new row that clashes on a primary or unique
      // key causes SQLite to delete the old row first, so storing the same key again overwrites
      // the cached screen instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `applyLeave` (`id`,`updatedAt`,`leaveTabs`,`pageTitle`,`labelApply`,`labelUpdate`,`backUrl`,`labelHalfDay`,`labelFullDay`,`supportingDocument`,`labelFrom`,`labelTo`,`durationDownIcon`,`labelDuration`,`labelReturnToWork`,`labelReason`,`iconClose`,`policyLinksEntity`,`customMessage`,`labelLeaveType`,`uploadDocInfo`,`labelLeaveDescription`,`labelLeaveOtherDescription`,`labelExpectedActualDob`,`commissioningMother`,`commissioningFather`,`labelDateofDelivery`,`labelChildsAge`,`labelApproved`,`labelClear`,`labelEditLeave`,`labelsLeaveWithdrawDialog`,`applyLeaveSuccessDialog`,`leaveDateLabelsEntity`,`childAgeOptionsEntity`,`iconInfo`,`labelApplyAnnualLeaveDescription`,`labelApplyAnnualLeaveSubDescription`,`labelIs`,`labelDay`,`labelDays`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding indices start at 1. Each nullable String property is read into a local once and
      // bound as SQL NULL when absent, so the column holds NULL rather than some placeholder text.
      // Object and list properties follow the JSON branches noted below.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ApplyLeaveEntity) {
        // id and updatedAt are non-null Longs, so they are bound without a null branch.
        // isCacheValid later compares updatedAt against a millisecond clock, so callers must store
        // epoch milliseconds here.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.updatedAt)
        // leaveTabs is declared non-null text, so index 3 always receives a string. getApplyLeave
        // turns it back through toLeaveTabDataEntityList rather than a plain fromJson call.
        val _tmp: String = __applyLeaveAemConvertor.gson.toJson(entity.leaveTabs)
        statement.bindString(3, _tmp)
        // From here on, each String? column repeats the same null-or-string pattern with the next
        // index.
        val _tmpPageTitle: String? = entity.pageTitle
        if (_tmpPageTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPageTitle)
        }
        val _tmpLabelApply: String? = entity.labelApply
        if (_tmpLabelApply == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpLabelApply)
        }
        val _tmpLabelUpdate: String? = entity.labelUpdate
        if (_tmpLabelUpdate == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpLabelUpdate)
        }
        // backUrl is an object, not text, so it is serialised to JSON before binding. The read
        // path parses index 7 back as IconData, so the stored JSON must keep that class's shape.
        val _tmp_1: String? = __applyLeaveAemConvertor.gson.toJson(entity.backUrl)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        val _tmpLabelHalfDay: String? = entity.labelHalfDay
        if (_tmpLabelHalfDay == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpLabelHalfDay)
        }
        val _tmpLabelFullDay: String? = entity.labelFullDay
        if (_tmpLabelFullDay == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpLabelFullDay)
        }
        val _tmpSupportingDocument: String? = entity.supportingDocument
        if (_tmpSupportingDocument == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpSupportingDocument)
        }
        val _tmpLabelFrom: String? = entity.labelFrom
        if (_tmpLabelFrom == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpLabelFrom)
        }
        val _tmpLabelTo: String? = entity.labelTo
        if (_tmpLabelTo == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpLabelTo)
        }
        val _tmpDurationDownIcon: String? = entity.durationDownIcon
        if (_tmpDurationDownIcon == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpDurationDownIcon)
        }
        val _tmpLabelDuration: String? = entity.labelDuration
        if (_tmpLabelDuration == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpLabelDuration)
        }
        val _tmpLabelReturnToWork: String? = entity.labelReturnToWork
        if (_tmpLabelReturnToWork == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpLabelReturnToWork)
        }
        val _tmpLabelReason: String? = entity.labelReason
        if (_tmpLabelReason == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpLabelReason)
        }
        val _tmpIconClose: String? = entity.iconClose
        if (_tmpIconClose == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpIconClose)
        }
        // Policy links are stored as one JSON blob in column 18 and read back as
        // PolicyLinksEntity.
        val _tmp_2: String? =
            __applyLeaveAemConvertor.gson.toJson(entity.policyLinksEntity)
        if (_tmp_2 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_2)
        }
        val _tmpCustomMessage: String? = entity.customMessage
        if (_tmpCustomMessage == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpCustomMessage)
        }
        val _tmpLabelLeaveType: String? = entity.labelLeaveType
        if (_tmpLabelLeaveType == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpLabelLeaveType)
        }
        // uploadDocInfo is stored as JSON in column 21 and parsed back as UploadDocInfoEntity.
        val _tmp_3: String? = __applyLeaveAemConvertor.gson.toJson(entity.uploadDocInfo)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_3)
        }
        val _tmpLabelLeaveDescription: String? = entity.labelLeaveDescription
        if (_tmpLabelLeaveDescription == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpLabelLeaveDescription)
        }
        val _tmpLabelLeaveOtherDescription: String? = entity.labelLeaveOtherDescription
        if (_tmpLabelLeaveOtherDescription == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmpLabelLeaveOtherDescription)
        }
        val _tmpLabelExpectedActualDob: String? = entity.labelExpectedActualDob
        if (_tmpLabelExpectedActualDob == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmpLabelExpectedActualDob)
        }
        val _tmpCommissioningMother: String? = entity.commissioningMother
        if (_tmpCommissioningMother == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpCommissioningMother)
        }
        val _tmpCommissioningFather: String? = entity.commissioningFather
        if (_tmpCommissioningFather == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmpCommissioningFather)
        }
        val _tmpLabelDateofDelivery: String? = entity.labelDateofDelivery
        if (_tmpLabelDateofDelivery == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmpLabelDateofDelivery)
        }
        val _tmpLabelChildsAge: String? = entity.labelChildsAge
        if (_tmpLabelChildsAge == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmpLabelChildsAge)
        }
        val _tmpLabelApproved: String? = entity.labelApproved
        if (_tmpLabelApproved == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmpLabelApproved)
        }
        val _tmpLabelClear: String? = entity.labelClear
        if (_tmpLabelClear == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, _tmpLabelClear)
        }
        val _tmpLabelEditLeave: String? = entity.labelEditLeave
        if (_tmpLabelEditLeave == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, _tmpLabelEditLeave)
        }
        // The withdraw-dialog labels are stored as JSON in column 32 and read back as
        // WithdrawScreenEntity.
        val _tmp_4: String? =
            __applyLeaveAemConvertor.gson.toJson(entity.labelsLeaveWithdrawDialog)
        if (_tmp_4 == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmp_4)
        }
        // The success dialog is stored as JSON in column 33 and read back as
        // ApplyLeaveSuccessDialog.
        val _tmp_5: String? =
            __applyLeaveAemConvertor.gson.toJson(entity.applyLeaveSuccessDialog)
        if (_tmp_5 == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, _tmp_5)
        }
        // The date labels are stored as JSON in column 34 and read back as LeaveDateLabelsEntity.
        val _tmp_6: String? =
            __applyLeaveAemConvertor.gson.toJson(entity.leaveDateLabelsEntity)
        if (_tmp_6 == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, _tmp_6)
        }
        // Like leaveTabs, this list is declared non-null text and written with plain toJson. It is
        // read back through toChildAgeEntityList, so both sides must agree on the JSON layout.
        val _tmp_7: String = __applyLeaveAemConvertor.gson.toJson(entity.childAgeOptionsEntity)
        statement.bindString(35, _tmp_7)
        // iconInfo shares the IconData shape with backUrl and is parsed with the same class on
        // read.
        val _tmp_8: String? = __applyLeaveAemConvertor.gson.toJson(entity.iconInfo)
        if (_tmp_8 == null) {
          statement.bindNull(36)
        } else {
          statement.bindString(36, _tmp_8)
        }
        val _tmpLabelApplyAnnualLeaveDescription: String? = entity.labelApplyAnnualLeaveDescription
        if (_tmpLabelApplyAnnualLeaveDescription == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, _tmpLabelApplyAnnualLeaveDescription)
        }
        val _tmpLabelApplyAnnualLeaveSubDescription: String? =
            entity.labelApplyAnnualLeaveSubDescription
        if (_tmpLabelApplyAnnualLeaveSubDescription == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, _tmpLabelApplyAnnualLeaveSubDescription)
        }
        val _tmpLabelIs: String? = entity.labelIs
        if (_tmpLabelIs == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, _tmpLabelIs)
        }
        val _tmpLabelDay: String? = entity.labelDay
        if (_tmpLabelDay == null) {
          statement.bindNull(40)
        } else {
          statement.bindString(40, _tmpLabelDay)
        }
        val _tmpLabelDays: String? = entity.labelDays
        if (_tmpLabelDays == null) {
          statement.bindNull(41)
        } else {
          statement.bindString(41, _tmpLabelDays)
        }
        // The Int is widened to Long because the statement only binds longs, and it is read back
        // with getInt. A NULL here takes part in isCacheValid, where a missing build code can
        // never match.
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(42)
        } else {
          statement.bindLong(42, _tmpBuildVersionCode.toLong())
        }
      }
    }
  }

  /**
   * The insert runs inside an explicit transaction. If insert throws, setTransactionSuccessful is
   * skipped and endTransaction in finally rolls the write back, so nothing is committed. The true
   * flag asks CoroutinesRoom to run the block as a transaction.
   */
  public override suspend fun insertApplyLeave(data: ApplyLeaveEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfApplyLeaveEntity.insert(data)
        // Marking success only after insert returns is what lets endTransaction commit. It must
        // stay the last step inside try.
        __db.setTransactionSuccessful()
      } finally {
        // This runs on both success and failure. Without it, the transaction begun above would
        // stay open.
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the first row SQLite yields from an unfiltered, unordered SELECT, or null when the
   * table is empty. When several rows exist, the query does not fix which one comes back, so
   * callers should not depend on more than one cached row being present.
   */
  public override suspend fun getApplyLeave(): ApplyLeaveEntity? {
    val _sql: String = "SELECT * FROM applyLeave"
    // The query takes no bind arguments. The pooled statement is handed back in the finally below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag means the read does not run in a transaction. The cancellation signal ties
    // the query to the calling coroutine, so the read can be aborted on cancellation.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<ApplyLeaveEntity?> {
      public override fun call(): ApplyLeaveEntity? {
        // The cursor is opened here and must be closed in the finally, whatever happens while the
        // row is mapped.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // All 42 column indexes are resolved before the row is inspected. A table that lacks any
          // listed column therefore throws here, even when it holds no rows.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfLeaveTabs: Int = getColumnIndexOrThrow(_cursor, "leaveTabs")
          val _cursorIndexOfPageTitle: Int = getColumnIndexOrThrow(_cursor, "pageTitle")
          val _cursorIndexOfLabelApply: Int = getColumnIndexOrThrow(_cursor, "labelApply")
          val _cursorIndexOfLabelUpdate: Int = getColumnIndexOrThrow(_cursor, "labelUpdate")
          val _cursorIndexOfBackUrl: Int = getColumnIndexOrThrow(_cursor, "backUrl")
          val _cursorIndexOfLabelHalfDay: Int = getColumnIndexOrThrow(_cursor, "labelHalfDay")
          val _cursorIndexOfLabelFullDay: Int = getColumnIndexOrThrow(_cursor, "labelFullDay")
          val _cursorIndexOfSupportingDocument: Int =
              getColumnIndexOrThrow(_cursor, "supportingDocument")
          val _cursorIndexOfLabelFrom: Int = getColumnIndexOrThrow(_cursor, "labelFrom")
          val _cursorIndexOfLabelTo: Int = getColumnIndexOrThrow(_cursor, "labelTo")
          val _cursorIndexOfDurationDownIcon: Int = getColumnIndexOrThrow(_cursor, "durationDownIcon")
          val _cursorIndexOfLabelDuration: Int = getColumnIndexOrThrow(_cursor, "labelDuration")
          val _cursorIndexOfLabelReturnToWork: Int = getColumnIndexOrThrow(_cursor, "labelReturnToWork")
          val _cursorIndexOfLabelReason: Int = getColumnIndexOrThrow(_cursor, "labelReason")
          val _cursorIndexOfIconClose: Int = getColumnIndexOrThrow(_cursor, "iconClose")
          val _cursorIndexOfPolicyLinksEntity: Int = getColumnIndexOrThrow(_cursor, "policyLinksEntity")
          val _cursorIndexOfCustomMessage: Int = getColumnIndexOrThrow(_cursor, "customMessage")
          val _cursorIndexOfLabelLeaveType: Int = getColumnIndexOrThrow(_cursor, "labelLeaveType")
          val _cursorIndexOfUploadDocInfo: Int = getColumnIndexOrThrow(_cursor, "uploadDocInfo")
          val _cursorIndexOfLabelLeaveDescription: Int =
              getColumnIndexOrThrow(_cursor, "labelLeaveDescription")
          val _cursorIndexOfLabelLeaveOtherDescription: Int =
              getColumnIndexOrThrow(_cursor, "labelLeaveOtherDescription")
          val _cursorIndexOfLabelExpectedActualDob: Int =
              getColumnIndexOrThrow(_cursor, "labelExpectedActualDob")
          val _cursorIndexOfCommissioningMother: Int = getColumnIndexOrThrow(_cursor, "commissioningMother")
          val _cursorIndexOfCommissioningFather: Int = getColumnIndexOrThrow(_cursor, "commissioningFather")
          val _cursorIndexOfLabelDateofDelivery: Int =
              getColumnIndexOrThrow(_cursor, "labelDateofDelivery")
          val _cursorIndexOfLabelChildsAge: Int = getColumnIndexOrThrow(_cursor, "labelChildsAge")
          val _cursorIndexOfLabelApproved: Int = getColumnIndexOrThrow(_cursor, "labelApproved")
          val _cursorIndexOfLabelClear: Int = getColumnIndexOrThrow(_cursor, "labelClear")
          val _cursorIndexOfLabelEditLeave: Int = getColumnIndexOrThrow(_cursor, "labelEditLeave")
          val _cursorIndexOfLabelsLeaveWithdrawDialog: Int =
              getColumnIndexOrThrow(_cursor, "labelsLeaveWithdrawDialog")
          val _cursorIndexOfApplyLeaveSuccessDialog: Int =
              getColumnIndexOrThrow(_cursor, "applyLeaveSuccessDialog")
          val _cursorIndexOfLeaveDateLabelsEntity: Int =
              getColumnIndexOrThrow(_cursor, "leaveDateLabelsEntity")
          val _cursorIndexOfChildAgeOptionsEntity: Int =
              getColumnIndexOrThrow(_cursor, "childAgeOptionsEntity")
          val _cursorIndexOfIconInfo: Int = getColumnIndexOrThrow(_cursor, "iconInfo")
          val _cursorIndexOfLabelApplyAnnualLeaveDescription: Int =
              getColumnIndexOrThrow(_cursor, "labelApplyAnnualLeaveDescription")
          val _cursorIndexOfLabelApplyAnnualLeaveSubDescription: Int =
              getColumnIndexOrThrow(_cursor, "labelApplyAnnualLeaveSubDescription")
          val _cursorIndexOfLabelIs: Int = getColumnIndexOrThrow(_cursor, "labelIs")
          val _cursorIndexOfLabelDay: Int = getColumnIndexOrThrow(_cursor, "labelDay")
          val _cursorIndexOfLabelDays: Int = getColumnIndexOrThrow(_cursor, "labelDays")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          // moveToFirst returns false for an empty result, which leads to the else branch and a
          // null result. Only the first row is ever mapped.
          val _result: ApplyLeaveEntity?
          if (_cursor.moveToFirst()) {
            val _tmpEntityId: Long
            // id and updatedAt are read without an isNull check, because the entity takes them as
            // non-null Longs.
            _tmpEntityId = _cursor.getLong(_cursorIndexOfId)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            // Each nullable column is tested with isNull first, so a SQL NULL becomes a Kotlin
            // null instead of being fetched as text.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLeaveTabs)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLeaveTabs)
            }
            // The raw text, or null, goes to the converter's list helper. What an absent list
            // becomes is decided there, not in this method.
            val _tmpLeaveTabs = __applyLeaveAemConvertor.toLeaveTabDataEntityList(_tmp)
            val _tmpPageTitle: String?
            if (_cursor.isNull(_cursorIndexOfPageTitle)) {
              _tmpPageTitle = null
            } else {
              _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle)
            }
            val _tmpLabelApply: String?
            if (_cursor.isNull(_cursorIndexOfLabelApply)) {
              _tmpLabelApply = null
            } else {
              _tmpLabelApply = _cursor.getString(_cursorIndexOfLabelApply)
            }
            val _tmpLabelUpdate: String?
            if (_cursor.isNull(_cursorIndexOfLabelUpdate)) {
              _tmpLabelUpdate = null
            } else {
              _tmpLabelUpdate = _cursor.getString(_cursorIndexOfLabelUpdate)
            }
            // Object columns are fetched as JSON text first and then parsed into their class with
            // the converter's gson, mirroring the toJson calls in bind.
            val _tmpBackUrl: IconData?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfBackUrl)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBackUrl)
            }
            // This parses with the same gson that wrote index 7, so a change to IconData's fields
            // affects rows already stored.
            _tmpBackUrl = __applyLeaveAemConvertor.gson.fromJson(_tmp_1, IconData::class.java)
            val _tmpLabelHalfDay: String?
            if (_cursor.isNull(_cursorIndexOfLabelHalfDay)) {
              _tmpLabelHalfDay = null
            } else {
              _tmpLabelHalfDay = _cursor.getString(_cursorIndexOfLabelHalfDay)
            }
            val _tmpLabelFullDay: String?
            if (_cursor.isNull(_cursorIndexOfLabelFullDay)) {
              _tmpLabelFullDay = null
            } else {
              _tmpLabelFullDay = _cursor.getString(_cursorIndexOfLabelFullDay)
            }
            val _tmpSupportingDocument: String?
            if (_cursor.isNull(_cursorIndexOfSupportingDocument)) {
              _tmpSupportingDocument = null
            } else {
              _tmpSupportingDocument = _cursor.getString(_cursorIndexOfSupportingDocument)
            }
            val _tmpLabelFrom: String?
            if (_cursor.isNull(_cursorIndexOfLabelFrom)) {
              _tmpLabelFrom = null
            } else {
              _tmpLabelFrom = _cursor.getString(_cursorIndexOfLabelFrom)
            }
            val _tmpLabelTo: String?
            if (_cursor.isNull(_cursorIndexOfLabelTo)) {
              _tmpLabelTo = null
            } else {
              _tmpLabelTo = _cursor.getString(_cursorIndexOfLabelTo)
            }
            val _tmpDurationDownIcon: String?
            if (_cursor.isNull(_cursorIndexOfDurationDownIcon)) {
              _tmpDurationDownIcon = null
            } else {
              _tmpDurationDownIcon = _cursor.getString(_cursorIndexOfDurationDownIcon)
            }
            val _tmpLabelDuration: String?
            if (_cursor.isNull(_cursorIndexOfLabelDuration)) {
              _tmpLabelDuration = null
            } else {
              _tmpLabelDuration = _cursor.getString(_cursorIndexOfLabelDuration)
            }
            val _tmpLabelReturnToWork: String?
            if (_cursor.isNull(_cursorIndexOfLabelReturnToWork)) {
              _tmpLabelReturnToWork = null
            } else {
              _tmpLabelReturnToWork = _cursor.getString(_cursorIndexOfLabelReturnToWork)
            }
            val _tmpLabelReason: String?
            if (_cursor.isNull(_cursorIndexOfLabelReason)) {
              _tmpLabelReason = null
            } else {
              _tmpLabelReason = _cursor.getString(_cursorIndexOfLabelReason)
            }
            val _tmpIconClose: String?
            if (_cursor.isNull(_cursorIndexOfIconClose)) {
              _tmpIconClose = null
            } else {
              _tmpIconClose = _cursor.getString(_cursorIndexOfIconClose)
            }
            // The policy links column follows the same fetch-then-parse path as backUrl.
            val _tmpPolicyLinksEntity: PolicyLinksEntity?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfPolicyLinksEntity)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPolicyLinksEntity)
            }
            // The JSON is parsed back into PolicyLinksEntity, matching the toJson call for column
            // 18 in bind.
            _tmpPolicyLinksEntity =
                __applyLeaveAemConvertor.gson.fromJson(_tmp_2, PolicyLinksEntity::class.java)
            val _tmpCustomMessage: String?
            if (_cursor.isNull(_cursorIndexOfCustomMessage)) {
              _tmpCustomMessage = null
            } else {
              _tmpCustomMessage = _cursor.getString(_cursorIndexOfCustomMessage)
            }
            val _tmpLabelLeaveType: String?
            if (_cursor.isNull(_cursorIndexOfLabelLeaveType)) {
              _tmpLabelLeaveType = null
            } else {
              _tmpLabelLeaveType = _cursor.getString(_cursorIndexOfLabelLeaveType)
            }
            // uploadDocInfo takes the same two-step path, with the text held in _tmp_3.
            val _tmpUploadDocInfo: UploadDocInfoEntity?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfUploadDocInfo)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUploadDocInfo)
            }
            // The target class is UploadDocInfoEntity, mirroring column 21 in bind.
            _tmpUploadDocInfo =
                __applyLeaveAemConvertor.gson.fromJson(_tmp_3, UploadDocInfoEntity::class.java)
            val _tmpLabelLeaveDescription: String?
            if (_cursor.isNull(_cursorIndexOfLabelLeaveDescription)) {
              _tmpLabelLeaveDescription = null
            } else {
              _tmpLabelLeaveDescription = _cursor.getString(_cursorIndexOfLabelLeaveDescription)
            }
            val _tmpLabelLeaveOtherDescription: String?
            if (_cursor.isNull(_cursorIndexOfLabelLeaveOtherDescription)) {
              _tmpLabelLeaveOtherDescription = null
            } else {
              _tmpLabelLeaveOtherDescription =
                  _cursor.getString(_cursorIndexOfLabelLeaveOtherDescription)
            }
            val _tmpLabelExpectedActualDob: String?
            if (_cursor.isNull(_cursorIndexOfLabelExpectedActualDob)) {
              _tmpLabelExpectedActualDob = null
            } else {
              _tmpLabelExpectedActualDob = _cursor.getString(_cursorIndexOfLabelExpectedActualDob)
            }
            val _tmpCommissioningMother: String?
            if (_cursor.isNull(_cursorIndexOfCommissioningMother)) {
              _tmpCommissioningMother = null
            } else {
              _tmpCommissioningMother = _cursor.getString(_cursorIndexOfCommissioningMother)
            }
            val _tmpCommissioningFather: String?
            if (_cursor.isNull(_cursorIndexOfCommissioningFather)) {
              _tmpCommissioningFather = null
            } else {
              _tmpCommissioningFather = _cursor.getString(_cursorIndexOfCommissioningFather)
            }
            val _tmpLabelDateofDelivery: String?
            if (_cursor.isNull(_cursorIndexOfLabelDateofDelivery)) {
              _tmpLabelDateofDelivery = null
            } else {
              _tmpLabelDateofDelivery = _cursor.getString(_cursorIndexOfLabelDateofDelivery)
            }
            val _tmpLabelChildsAge: String?
            if (_cursor.isNull(_cursorIndexOfLabelChildsAge)) {
              _tmpLabelChildsAge = null
            } else {
              _tmpLabelChildsAge = _cursor.getString(_cursorIndexOfLabelChildsAge)
            }
            val _tmpLabelApproved: String?
            if (_cursor.isNull(_cursorIndexOfLabelApproved)) {
              _tmpLabelApproved = null
            } else {
              _tmpLabelApproved = _cursor.getString(_cursorIndexOfLabelApproved)
            }
            val _tmpLabelClear: String?
            if (_cursor.isNull(_cursorIndexOfLabelClear)) {
              _tmpLabelClear = null
            } else {
              _tmpLabelClear = _cursor.getString(_cursorIndexOfLabelClear)
            }
            val _tmpLabelEditLeave: String?
            if (_cursor.isNull(_cursorIndexOfLabelEditLeave)) {
              _tmpLabelEditLeave = null
            } else {
              _tmpLabelEditLeave = _cursor.getString(_cursorIndexOfLabelEditLeave)
            }
            // The dialog labels read here line up with bind indices 32, 33 and 34, in that order.
            val _tmpLabelsLeaveWithdrawDialog: WithdrawScreenEntity?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLabelsLeaveWithdrawDialog)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLabelsLeaveWithdrawDialog)
            }
            // The JSON is parsed into WithdrawScreenEntity. The success dialog and the date labels
            // below use their own classes in the same way.
            _tmpLabelsLeaveWithdrawDialog =
                __applyLeaveAemConvertor.gson.fromJson(_tmp_4, WithdrawScreenEntity::class.java)
            val _tmpApplyLeaveSuccessDialog: ApplyLeaveSuccessDialog?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfApplyLeaveSuccessDialog)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApplyLeaveSuccessDialog)
            }
            _tmpApplyLeaveSuccessDialog =
                __applyLeaveAemConvertor.gson.fromJson(_tmp_5, ApplyLeaveSuccessDialog::class.java)
            val _tmpLeaveDateLabelsEntity: LeaveDateLabelsEntity?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfLeaveDateLabelsEntity)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLeaveDateLabelsEntity)
            }
            _tmpLeaveDateLabelsEntity =
                __applyLeaveAemConvertor.gson.fromJson(_tmp_6, LeaveDateLabelsEntity::class.java)
            // childAgeOptionsEntity is fetched as nullable text even though bind always wrote a
            // string. Either value is passed on to the list helper unchanged.
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfChildAgeOptionsEntity)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfChildAgeOptionsEntity)
            }
            // toChildAgeEntityList is the reader paired with the plain toJson write at index 35.
            val _tmpChildAgeOptionsEntity =
                __applyLeaveAemConvertor.toChildAgeEntityList(_tmp_7)
            // iconInfo repeats the IconData parse used for backUrl.
            val _tmpIconInfo: IconData?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfIconInfo)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIconInfo)
            }
            _tmpIconInfo = __applyLeaveAemConvertor.gson.fromJson(_tmp_8, IconData::class.java)
            val _tmpLabelApplyAnnualLeaveDescription: String?
            if (_cursor.isNull(_cursorIndexOfLabelApplyAnnualLeaveDescription)) {
              _tmpLabelApplyAnnualLeaveDescription = null
            } else {
              _tmpLabelApplyAnnualLeaveDescription =
                  _cursor.getString(_cursorIndexOfLabelApplyAnnualLeaveDescription)
            }
            val _tmpLabelApplyAnnualLeaveSubDescription: String?
            if (_cursor.isNull(_cursorIndexOfLabelApplyAnnualLeaveSubDescription)) {
              _tmpLabelApplyAnnualLeaveSubDescription = null
            } else {
              _tmpLabelApplyAnnualLeaveSubDescription =
                  _cursor.getString(_cursorIndexOfLabelApplyAnnualLeaveSubDescription)
            }
            val _tmpLabelIs: String?
            if (_cursor.isNull(_cursorIndexOfLabelIs)) {
              _tmpLabelIs = null
            } else {
              _tmpLabelIs = _cursor.getString(_cursorIndexOfLabelIs)
            }
            val _tmpLabelDay: String?
            if (_cursor.isNull(_cursorIndexOfLabelDay)) {
              _tmpLabelDay = null
            } else {
              _tmpLabelDay = _cursor.getString(_cursorIndexOfLabelDay)
            }
            val _tmpLabelDays: String?
            if (_cursor.isNull(_cursorIndexOfLabelDays)) {
              _tmpLabelDays = null
            } else {
              _tmpLabelDays = _cursor.getString(_cursorIndexOfLabelDays)
            }
            // The build code keeps its null here, so the entity can show that no build code was
            // recorded.
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              // The code is read as Int to match the Int? property, even though bind stored it
              // with bindLong.
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // The arguments are passed positionally, so their order must match ApplyLeaveEntity's
            // constructor parameters exactly. Swapping two String values would compile but put the
            // labels in the wrong fields.
            _result =
                ApplyLeaveEntity(_tmpEntityId,_tmpUpdatedAt,_tmpLeaveTabs,_tmpPageTitle,_tmpLabelApply,_tmpLabelUpdate,_tmpBackUrl,_tmpLabelHalfDay,_tmpLabelFullDay,_tmpSupportingDocument,_tmpLabelFrom,_tmpLabelTo,_tmpDurationDownIcon,_tmpLabelDuration,_tmpLabelReturnToWork,_tmpLabelReason,_tmpIconClose,_tmpPolicyLinksEntity,_tmpCustomMessage,_tmpLabelLeaveType,_tmpUploadDocInfo,_tmpLabelLeaveDescription,_tmpLabelLeaveOtherDescription,_tmpLabelExpectedActualDob,_tmpCommissioningMother,_tmpCommissioningFather,_tmpLabelDateofDelivery,_tmpLabelChildsAge,_tmpLabelApproved,_tmpLabelClear,_tmpLabelEditLeave,_tmpLabelsLeaveWithdrawDialog,_tmpApplyLeaveSuccessDialog,_tmpLeaveDateLabelsEntity,_tmpChildAgeOptionsEntity,_tmpIconInfo,_tmpLabelApplyAnnualLeaveDescription,_tmpLabelApplyAnnualLeaveSubDescription,_tmpLabelIs,_tmpLabelDay,_tmpLabelDays,_tmpBuildVersionCode)
          } else {
            // The empty-table case yields null, which lets callers tell "no cache" apart from a
            // cached screen.
            _result = null
          }
          // Returning from inside try still runs the finally, so the cursor is closed and the
          // statement released on every path.
          return _result
        } finally {
          _cursor.close()
          // release returns the query object to Room's shared pool, so it must not be used
          // afterwards. It comes after the cursor is closed because the cursor was produced from
          // it.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns true only when both conditions hold in one SQL round trip: the newest updatedAt lies
   * within durationMillis of now, and the highest stored buildVersionCode equals
   * currentBuildVersionCode. On an empty table both subqueries give NULL, the CASE falls to ELSE
   * 0, and the result is false. SQLite sorts NULLs last under DESC, so a non-null build code wins
   * whenever any row has one.
   */
  public override suspend fun isCacheValid(currentBuildVersionCode: Int?, durationMillis: Long): Boolean {
    // strftime('%s','now') gives whole seconds, so it is multiplied by 1000 to compare against
    // `updatedAt`, which must therefore be epoch milliseconds. Example: now = 10,000,000 s gives
    // 10,000,000,000 ms, minus the default 3,600,000 leaves a threshold of 9,996,400,000. The two
    // subqueries are independent, so the newest timestamp and the highest build code may come from
    // different rows.
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM applyLeave ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM applyLeave ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    // There are two arguments, bound in the order their ? marks appear in the SQL: first
    // durationMillis, then the build code. Example: stored codes 41 and 42, a current code of 42,
    // and a newest updatedAt of 9,999,000,000 against a threshold of 9,996,400,000 give 1. A
    // current code of 43 gives 0.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    // durationMillis is subtracted from the current time in milliseconds. A value of 0 accepts
    // only rows stamped at or after the current whole second times 1000.
    var _argIndex: Int = 1
    // maximum cache age in milliseconds: one hour by default
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null build code is bound as SQL NULL. In SQL a comparison with NULL is never true, so a
    // null argument always makes this method return false, whatever the timestamps are.
    if (currentBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, currentBuildVersionCode.toLong())
    }
    // This is a read without a transaction. The cancellation signal lets a cancelled caller stop
    // the query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Boolean> {
      public override fun call(): Boolean {
        // The cursor is closed and the pooled statement released in the finally below, on every
        // path.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // A SELECT with no FROM clause yields exactly one row, so moveToFirst normally succeeds
          // and column 0 holds the CASE result.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            // Any non-zero value counts as valid. The SQL only ever produces 1 or 0.
            _result = _tmp != 0
          } else {
            // If no row comes back, the cache is treated as stale rather than valid.
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          // The statement goes back to the shared pool only after the cursor is closed, matching
          // getApplyLeave.
          _statement.release()
        }
      }
    })
  }
}
