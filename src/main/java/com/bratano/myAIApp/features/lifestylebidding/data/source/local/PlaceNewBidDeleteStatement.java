/*
 * Shared Room statement that deletes every row of placeNewBidPage. SharedSQLiteStatement compiles
 * the SQL from createQuery and reuses it for the given database.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PlaceNewBidDeleteStatement extends SharedSQLiteStatement {
    public PlaceNewBidDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public String createQuery()  {
        final String _query = "DELETE FROM placeNewBidPage";
        return _query;
    }
}
