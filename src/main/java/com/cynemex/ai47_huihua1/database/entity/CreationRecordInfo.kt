package com.cynemex.ai47_huihua1.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One generated text with what was sent for it, kept per activity code and user name. Serializable
 * because it travels in an Intent extra.
 */
@Entity
data class CreationRecordInfo(
    val activityCode: Int,
    val title: String,
    val sendData: String,
    val result: String,
    val time: Long,
    val userName: String,
    val img: String,
    val introduction: String,
    val other1: String
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id; two records with
     * the same fields but different ids compare equal.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
