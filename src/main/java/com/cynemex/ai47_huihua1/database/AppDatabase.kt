/*
 * Room database over the ChatInfo and CreationRecordInfo tables at schema version 1; callers get
 * DAOs from the abstract getters, whose bodies Room supplies.
 */
package com.cynemex.ai47_huihua1.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cynemex.ai47_huihua1.database.dao.ChatInfoDao
import com.cynemex.ai47_huihua1.database.dao.CreationRecordInfoDao
import com.cynemex.ai47_huihua1.database.entity.ChatInfo
import com.cynemex.ai47_huihua1.database.entity.CreationRecordInfo

/**
 * No schema file is exported.
 */
@Database(entities = [ChatInfo::class, CreationRecordInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chatInfoDao(): ChatInfoDao

    abstract fun creationRecordInfoDao(): CreationRecordInfoDao
}
