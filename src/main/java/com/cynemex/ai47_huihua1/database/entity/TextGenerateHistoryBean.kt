package com.cynemex.ai47_huihua1.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of textGenerateHistoryBean, the table TextGenerateDao queries.
 */
@Entity(tableName = "textGenerateHistoryBean")
data class TextGenerateHistoryBean(
    @PrimaryKey(autoGenerate = true) var index: Int = 0,
    var time: Long = 0,
    var other1: String = ""
)
