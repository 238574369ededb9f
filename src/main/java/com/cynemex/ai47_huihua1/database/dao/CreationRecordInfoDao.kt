/*
 * Room access to saved creation records: insert, delete one by timestamp or all for an activity
 * code and user, and list them.
 */
package com.cynemex.ai47_huihua1.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cynemex.ai47_huihua1.database.entity.CreationRecordInfo

@Dao
interface CreationRecordInfoDao {
    @Insert
    suspend fun insert(info: CreationRecordInfo)

    /**
     * Matches time only, so a record of any user or activity code with that timestamp is removed.
     */
    @Query("DELETE FROM CreationRecordInfo WHERE time = :time")
    suspend fun delete(time: Long)

    @Query("DELETE FROM CreationRecordInfo WHERE activityCode = :activityCode AND userName = :userName")
    suspend fun delete(activityCode: Int, userName: String)

    // 新的在前
    @Query("SELECT * FROM CreationRecordInfo WHERE activityCode = :activityCode AND userName = :userName ORDER BY time DESC")
    suspend fun getInfoInTypeAll(activityCode: Int, userName: String): List<CreationRecordInfo>
}
