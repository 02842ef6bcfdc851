/*
 * Builds, in its constructor, a Room insertion adapter and a shared delete statement for the
 * social table on the given database. The adapter binds an entity's id, its posts turned into a
 * string by SocialPostsConverter, updatedAt and a nullable build version code into positions one
 * to four of an INSERT OR REPLACE, so a row with a conflicting key is overwritten. The delete
 * statement clears every row of social.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.bratano.myAIApp.features.home.data.model.converter.SocialPostsConverter
import com.bratano.myAIApp.features.home.data.model.entity.SocialEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HomeSocialDao_Impl(database: RoomDatabase) : HomeSocialDao {

    private val socialPostsConverter = SocialPostsConverter()
    init {
        object : EntityInsertionAdapter<SocialEntity>(database) {
            override fun bind(statement: SupportSQLiteStatement, entity: SocialEntity) {
                statement.bindLong(1, entity.id.toLong())
                val tmp = socialPostsConverter.fromSocialPosts(entity.socialPosts)
                statement.bindString(2, tmp)
                statement.bindLong(3, entity.updatedAt)
                // A missing build version code is bound as SQL NULL instead of a number.
                if (entity.buildVersionCode == null) statement.bindNull(4) else statement.bindLong(4, entity.buildVersionCode.toLong())
            }

            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `social` (`id`,`socialPosts`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"
            }
        }

        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM social"
            }
        }
    }
}
