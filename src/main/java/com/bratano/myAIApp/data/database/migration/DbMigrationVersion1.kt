/*
 * Defines three Room schema migrations, each a Migration whose migrate method runs raw SQL on the
 * open database to move it one version forward: 1 to 2, 2 to 3 and 3 to 4. Once they are
 * registered with Room, a database several versions behind runs them in sequence. For example, a
 * version 1 database opened at version 4 runs MIGRATION_1_2, then MIGRATION_2_3, then
 * MIGRATION_3_4, and the later steps rely on tables the earlier ones create. Every added column is
 * nullable, so existing rows stay valid and read NULL. After migrating, Room checks each table
 * against its entity definition and throws on any difference in column name, type, nullability or
 * primary key, so this SQL must be kept in step with those entities.
 */
package com.bratano.myAIApp.data.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves version 1 to 2: adds nullable columns to allApp, applyLeave and home_emp_data, and creates
 * the allAppsAem, applyOod, oodHistoryAem and oodAem tables.
 */
internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ALTER TABLE ADD COLUMN throws if the column already exists, so this step cannot run
        // twice on the same database; existing allApp rows read NULL for the new column.
        database.execSQL("ALTER TABLE allApp ADD COLUMN frequentlyUsedAppsIdList TEXT DEFAULT NULL")
        // A plain CREATE TABLE without IF NOT EXISTS throws if allAppsAem is already present. An
        // id declared INTEGER PRIMARY KEY aliases the SQLite rowid, so inserting a null id assigns
        // the next rowid, and updatedAt becomes 0 when an insert omits it.
        database.execSQL(
            """
            CREATE TABLE allAppsAem (
                id INTEGER PRIMARY KEY NOT NULL, 
                labelAemAllApps TEXT, 
                updatedAt INTEGER NOT NULL DEFAULT 0
            )
        """
        )
        // SQLite ADD COLUMN takes one column per statement, hence one execSQL call for each of the
        // six new applyLeave columns, all NULL on existing rows.
        database.execSQL("ALTER TABLE applyLeave ADD COLUMN labelApplyAnnualLeaveDescription TEXT DEFAULT NULL;")
        database.execSQL("ALTER TABLE applyLeave ADD COLUMN labelApplyAnnualLeaveSubDescription TEXT DEFAULT NULL;")
        database.execSQL("ALTER TABLE applyLeave ADD COLUMN labelIs TEXT DEFAULT NULL;")
        database.execSQL("ALTER TABLE applyLeave ADD COLUMN labelDay TEXT DEFAULT NULL;")
        database.execSQL("ALTER TABLE applyLeave ADD COLUMN labelDays TEXT DEFAULT NULL;")
        database.execSQL("ALTER TABLE applyLeave ADD COLUMN iconInfo TEXT DEFAULT NULL;")
        // isInternationalUser is declared TEXT here, and Room's post-migration check compares this
        // type with the one its entity expects for the column.
        database.execSQL("ALTER TABLE home_emp_data ADD COLUMN isInternationalUser  TEXT DEFAULT NULL;")
        // applyOod has no buildVersionCode column yet; MIGRATION_2_3 adds it, so the two steps
        // together give this table its version 3 shape.
        database.execSQL(
            """
            CREATE TABLE applyOod (
                id INTEGER PRIMARY KEY NOT NULL, 
                pageTitle TEXT,
                iconArrowLeft TEXT,
                labelsHeader TEXT,
                labelOODTaken TEXT,
                iconOODTaken TEXT,
                labelCurrentMonthOODs TEXT,
                labelYearMonthOODs TEXT,
                labelDays TEXT,
                labelDay TEXT,
                labelDescription TEXT,
                labelFrom TEXT,
                labelTo TEXT,
                labelDuration TEXT,
                labelReturnToWork TEXT,
                labelsUploadDocument TEXT,
                labelReason TEXT,
                labelUpdate TEXT,
                labelClear TEXT,
                labelApply TEXT,
                labelEditLeave TEXT,
                labelsOODRequestSuccessDialog TEXT,
                labelsOODWithdrawDialog TEXT,
                labelsViewDocument TEXT,
                updatedAt INTEGER NOT NULL DEFAULT 0
            )
            """
        )
        // updatedAt sits in the middle of this column list, unlike in the other tables; Room
        // matches columns by name, not position, so the order does not affect schema validation.
        database.execSQL(
            """
            CREATE TABLE oodHistoryAem (
                id INTEGER PRIMARY KEY NOT NULL, 
                backIcon TEXT,
                pageTitle TEXT,
                labelFY TEXT,
                labelsNoData TEXT,
                updatedAt INTEGER NOT NULL DEFAULT 0,
                iconDownArrow TEXT,
                iconLeftArrow TEXT,
                iconRightArrow TEXT,
                labelLoadMore TEXT,
                labelOodHistoryStatus TEXT,
                filterTabs TEXT,
                financialYearDialog TEXT,
                emptyData TEXT,
                withdraw TEXT,
                labelsViewDocument TEXT
            )
            """
        )
        // oodAem, like the three tables above, is new in version 2 and also gains buildVersionCode
        // in MIGRATION_2_3.
        database.execSQL(
            """
            CREATE TABLE oodAem (
                id INTEGER PRIMARY KEY NOT NULL, 
                backIcon TEXT,
                imageBanner TEXT,
                pageTitle TEXT,
                iconArrowLeft TEXT,
                labelsOodOverview TEXT,
                labelOodStatus TEXT,
                labelOodCard TEXT,
                labelGuides TEXT,
                labelFaq TEXT,
                withdrawBottomSheet TEXT,
                labelsViewDocuments TEXT,
                updatedAt INTEGER NOT NULL DEFAULT 0
            )
            """
        )
    }
}

/**
 * Moves version 2 to 3 by adding a nullable INTEGER buildVersionCode column to 50 tables, one
 * ALTER per table. Every named table must already exist at version 2; otherwise execSQL throws and
 * the upgrade fails.
 */
internal val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE acmAemLandingPage ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE acmAemNewRequest ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE acmAemReviewRequest ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE acmEditRequestAemPage ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE acmHistoryAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE airport ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE allApp ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        // allAppsAem, and further down applyOod, oodAem and oodHistoryAem, exist only because
        // MIGRATION_1_2 created them, so a version 1 database must run that step before this one.
        database.execSQL("ALTER TABLE allAppsAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE bottomBarEntity ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE dashboard ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE dashboardAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE topBarEntity ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE feedbackAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE footerAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE hamburger ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE holidayCalendarAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE award ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE homeGuide ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE homeAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE homeBanner ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE homeUpcomingAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE homeUpcoming ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE roster ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE homeWhatsNew ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        // applyLeave already gained six columns in MIGRATION_1_2, and this adds one more in the
        // same nullable way.
        database.execSQL("ALTER TABLE applyLeave ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE leaveAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE leaveHistoryAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE flightMatchPageAemData ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE lifeStyleBidLandingPage ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE placeNewBidPage ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE profile_emp_data ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE myDocAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE myDocNewRequestAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE myDocWorklicense ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE myDocWorkQualification ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE applyOod ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE oodAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE oodHistoryAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE payrollAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE privacyAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE quickaction_baseManager ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE homeQuickLink ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE rosterAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE searchAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE searchLandingAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE toDoLandingScreenAem ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE boarding_pass_aem_data ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE passengers_aem_data ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE trip_details_aem_data ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
        // Only the tables named in this list gain buildVersionCode, and each existing row reads
        // NULL for it.
        database.execSQL("ALTER TABLE trips_aem_data ADD COLUMN buildVersionCode INTEGER DEFAULT NULL;")
    }
}


/**
 * Moves version 3 to 4: creates the social table, adds two columns to homeAem and adds one column
 * to hamburger.
 */
internal val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // social is created with buildVersionCode already in its definition, because MIGRATION_2_3
        // ran before this table existed and so never added the column to it.
        database.execSQL(
            """
                CREATE TABLE social (
                id INTEGER PRIMARY KEY NOT NULL,
                socialPosts TEXT,
                updatedAt INTEGER NOT NULL DEFAULT 0,
                buildVersionCode INTEGER DEFAULT NULL
            )
            """
        )

        // With no DEFAULT clause, SQLite still gives existing rows NULL, so these columns behave
        // like the DEFAULT NULL columns added in the earlier steps.
        database.execSQL("ALTER TABLE homeAem ADD COLUMN socialLabels TEXT;")
        database.execSQL("ALTER TABLE homeAem ADD COLUMN isWorkVivoEnable INTEGER;")

        // hamburger gets the same isWorkVivoEnable column as homeAem, with the same INTEGER type
        // and NULL on existing rows.
        database.execSQL("ALTER TABLE hamburger ADD COLUMN isWorkVivoEnable INTEGER;")
    }
}
