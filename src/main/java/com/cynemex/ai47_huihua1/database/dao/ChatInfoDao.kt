/*
 * Room queries over ChatInfo rows grouped by modelType: count, newest row, id-bounded pages,
 * deletes and insert. Every method suspends, so callers run them from coroutines.
 */
package com.cynemex.ai47_huihua1.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cynemex.ai47_huihua1.database.entity.ChatInfo

@Dao
interface ChatInfoDao {
    @Query("SELECT COUNT(*) FROM ChatInfo WHERE modelType = :modelType")
    suspend fun getModelTypeCount(modelType: String): Long

    // 最新的一条
    @Query("SELECT * FROM ChatInfo WHERE modelType = :modelType ORDER BY id DESC LIMIT 1")
    suspend fun getModelTypeLast(modelType: String): List<ChatInfo>

    /**
     * Oldest first within the page; SQLite reads a negative offset as 0.
     */
    @Query("SELECT * FROM ChatInfo WHERE modelType = :modelType AND id <= :lastId ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun getInfoInModelTypePage(modelType: String, lastId: Int, limit: Int, offset: Int): List<ChatInfo>

    /**
     * Clears one model's whole history.
     */
    @Query("DELETE FROM ChatInfo WHERE modelType = :modelType")
    suspend fun delete(modelType: String)

    /**
     * Matches on time alone, so it removes rows of every modelType that share that timestamp.
     */
    @Query("DELETE FROM ChatInfo WHERE time = :time")
    suspend fun delete(time: Long)

    @Insert
    suspend fun insert(info: ChatInfo)
}
