/*
 * Room data-access interface for both log tables: it inserts rows, reads them back in id order,
 * searches log rows by substring, and prunes or clears them.
 */
package com.gardania.sellerwho.v3.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(logDataModel: LogDataModel)

    /**
     * The % wildcards on both sides match the argument anywhere inside taskData, and rows whose
     * taskData is null never match.
     */
    @Query("SELECT * FROM LogDataModel WHERE taskData  LIKE '%' || :data || '%' ")
    fun queryLogByTaskData(data:String): List<LogDataModel>

    @Query("SELECT * FROM LogDataModel WHERE msg  LIKE '%' || :msg || '%' ")
    fun queryLogByMsg(msg:String): List<LogDataModel>

    @Query("SELECT * FROM LogDataModel ORDER BY id ASC")
    suspend fun queryLogDataModel(): List<LogDataModel>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLcsReport(lcsReportModel: LcsReportModel)


    @Query("SELECT * FROM lcsReportModel ORDER BY id ASC")

    fun queryLcsReportModel(): List<LcsReportModel>

    @Query("DELETE FROM lcsReportModel")
    fun deleteAllLcsReportData()

    /**
     * Keeps only the 500 rows with the highest ids and deletes every other log row.
     */
    @Query("DELETE FROM LogDataModel WHERE id NOT IN (SELECT id FROM LogDataModel ORDER BY id DESC LIMIT 500)")
    fun deleteOldDataOver500()

}
