package com.cynemex.ai47_huihua1.database

import androidx.room.Room
import com.blankj.utilcode.util.Utils

/**
 * Holds the one Room database of the app, opened on first use with the application context.
 */
class DatabaseSingle private constructor() {
    /**
     * build() returns at once; Room opens the file on the first query.
     */
    val db: AppDatabase = Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "app_database").build()

    companion object {
        // Kotlin's lazy is synchronized, so concurrent first calls share one instance.
        private val single by lazy { DatabaseSingle() }

        @JvmStatic
        fun getInstance(): DatabaseSingle = single
    }
}
