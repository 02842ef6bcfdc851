/*
 * Writes one work-licence entity into the `myDocWorklicense` table as a single row. The SQL is an
 * INSERT OR REPLACE, so a row that clashes with an existing one on a unique constraint overwrites
 * it rather than failing. Room's insertion adapter compiles the text from `createQuery` once. It
 * then calls `bind` for each entity before running the statement. `bind` fills the 21 placeholders
 * in the column order of the SQL, turning Java nulls into SQL NULL and booleans into 1 or 0.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity;

class MyDocsWorkLicenceDao_Impl$1 extends EntityInsertionAdapter<MyDocWorkLicenseEntity> {
  public MyDocsWorkLicenceDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    // The column list and the 21 `?` placeholders must stay in step with the indices used in
    // `bind`, where position 1 is `id` and position 21 is `buildVersionCode`. Adding or reordering
    // a column means changing this text and every later bind index together.
    return "INSERT OR REPLACE INTO `myDocWorklicense` (`id`,`additionalInfo`,`documentNumber`,`documentReferenceNumber`,`documentType`,`effectiveDate`,`expiryDate`,`expiryDays`,`firstName`,`issueCountryCode`,`issueDate`,`issuePlace`,`issuingAuthority`,`lastName`,`middleName`,`nationality`,`priority`,`status`,`expired`,`goingToExpire`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement,
      @NonNull MyDocWorkLicenseEntity entity) {
    // The id is bound with no null check, unlike every other column, so it is always written as an
    // integer.
    statement.bindLong(1, entity.getId());
    // `bindString` does not accept null, so each nullable text column goes through `bindNull` when
    // the value is absent. This stores SQL NULL rather than an empty string.
    if (entity.getAdditionalInfo() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getAdditionalInfo());
    }
    if (entity.getDocumentNumber() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDocumentNumber());
    }
    if (entity.getDocumentReferenceNumber() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDocumentReferenceNumber());
    }
    if (entity.getDocumentType() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDocumentType());
    }
    if (entity.getEffectiveDate() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getEffectiveDate());
    }
    if (entity.getExpiryDate() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getExpiryDate());
    }
    // `expiryDays` is a nullable number, bound as a long when present and as NULL otherwise.
    if (entity.getExpiryDays() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getExpiryDays());
    }
    if (entity.getFirstName() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getFirstName());
    }
    if (entity.getIssueCountryCode() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getIssueCountryCode());
    }
    if (entity.getIssueDate() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getIssueDate());
    }
    if (entity.getIssuePlace() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getIssuePlace());
    }
    if (entity.getIssuingAuthority() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getIssuingAuthority());
    }
    if (entity.getLastName() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getLastName());
    }
    if (entity.getMiddleName() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getMiddleName());
    }
    if (entity.getNationality() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getNationality());
    }
    if (entity.getPriority() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getPriority());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getStatus());
    }
    // SQLite has no boolean type, so `expired` is stored as an integer with three possible states:
    // true becomes 1, false becomes 0 and null becomes NULL. The read path turns these back the
    // same way.
    final Integer _tmp;
    if (entity.getExpired() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getExpired() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(19);
    } else {
      statement.bindLong(19, _tmp);
    }
    // Same three-state boolean encoding as `expired`, written to placeholder 20.
    final Integer _tmp_1;
    if (entity.getGoingToExpire() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.getGoingToExpire() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, _tmp_1);
    }
    // Last placeholder; a null `buildVersionCode` is stored as NULL, not as 0.
    if (entity.getBuildVersionCode() == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, entity.getBuildVersionCode());
    }
  }
}
