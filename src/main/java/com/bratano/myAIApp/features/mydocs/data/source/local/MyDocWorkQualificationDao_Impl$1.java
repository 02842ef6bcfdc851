/*
 * Binds a MyDocWorkQualificationEntity into a twelve-column INSERT OR REPLACE on
 * myDocWorkQualification, one placeholder per field. Strings and nullable numbers map straight to
 * text or integer bindings, and null becomes SQL NULL. The two Boolean fields become 1 or 0. Room
 * uses createQuery for the statement text and calls bind once for each entity it inserts.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity;

class MyDocWorkQualificationDao_Impl$1 extends EntityInsertionAdapter<MyDocWorkQualificationEntity> {
  public MyDocWorkQualificationDao_Impl$1(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // A row that conflicts on a key or unique constraint replaces the stored one rather than
    // failing the insert.
    return "INSERT OR REPLACE INTO `myDocWorkQualification` (`id`,`expiryDate`,`issueDate`,`expiryDays`,`qualificationName`,`renewalDate`,`status`,`goingToExpire`,`expired`,`qualificationStatus`,`type`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final MyDocWorkQualificationEntity entity) {
    // Placeholder numbers follow the column list, 1 for id through 12 for buildVersionCode, so
    // adding a column means changing the list and the indexes together.
    statement.bindLong(1, entity.getId());
    if (entity.getExpiryDate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getExpiryDate());
    }
    if (entity.getIssueDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getIssueDate());
    }
    if (entity.getExpiryDays() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getExpiryDays());
    }
    if (entity.getQualificationName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getQualificationName());
    }
    if (entity.getRenewalDate() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getRenewalDate());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getStatus());
    }
    // Booleans pass through a nullable Integer so that three states survive: null stays NULL, true
    // becomes 1 and false becomes 0. This matches how getAll reads them back.
    final Integer _tmp;
    if (entity.getGoingToExpire() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getGoingToExpire() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp);
    }
    final Integer _tmp_1;
    if (entity.getExpired() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.getExpired() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_1);
    }
    if (entity.getQualificationStatus() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getQualificationStatus());
    }
    if (entity.getType() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getType());
    }
    if (entity.getBuildVersionCode() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getBuildVersionCode());
    }
  }
}
