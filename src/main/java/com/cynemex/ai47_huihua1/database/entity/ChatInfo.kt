package com.cynemex.ai47_huihua1.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One chat message. role is 0 for the AI, 1 for the user and 2 for the waiting placeholder;
 * isIgnore marks the welcome item. id is 0 until the row comes from the database.
 */
@Entity
data class ChatInfo(
    val modelType: String,
    val role: Int,
    val time: Long,
    val showTime: String,
    var content: String,
    val isIgnore: Boolean,
    @PrimaryKey(autoGenerate = true) val id: Int
)
