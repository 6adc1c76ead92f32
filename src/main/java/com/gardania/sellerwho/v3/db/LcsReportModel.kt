package com.gardania.sellerwho.v3.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LcsReportModel (
	@PrimaryKey val id: Int = 0,
	@ColumnInfo(name = "data")var data: String? = null
)
