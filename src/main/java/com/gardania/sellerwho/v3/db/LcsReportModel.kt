package com.gardania.sellerwho.v3.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lcsReportModel")
data class LcsReportModel (
	@PrimaryKey(autoGenerate = true) val id: Int = 0,
	@ColumnInfo(name = "data")var data: String? = null
)
