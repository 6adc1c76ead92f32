/*
 * Room database holding the log table and the report table, built at most once through a
 * double-checked singleton. The file is placed in a storage directory returned by FileUtil, and it
 * can be deleted before the first build.
 */
package com.gardania.sellerwho.v3.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.belteria.module.commons.utils.FileUtil
import java.io.File

@Database(entities = [LogDataModel::class,LcsReportModel::class], version = 4)
abstract class LogDatabase: RoomDatabase() {

	abstract fun logDao(): LogDao

	companion object {
		@Volatile
		private var sInstance: LogDatabase? = null
		const val DATABASE_NAME = "log.db"
		@JvmField
		var needDeleteDb:Boolean = false

		/**
		 * Takes a version-1 file straight to version 3 by adding the two message columns.
		 */
		val MIGRATION_1_3: Migration = object : Migration(1, 3) {
			override fun migrate(database: SupportSQLiteDatabase) {
				database.execSQL("ALTER TABLE LogDataModel ADD COLUMN errorMsg TEXT")
				database.execSQL("ALTER TABLE LogDataModel ADD COLUMN otherMsg TEXT")
			}
		}

		/**
		 * With the destructive fallback, any start version other than 1 or 3 has no migration
		 * path, so its tables are dropped and rebuilt.
		 */
		val MIGRATION_3_4: Migration = object :Migration(3,4){
			override fun migrate(database: SupportSQLiteDatabase) {
				database.execSQL("CREATE TABLE IF NOT EXISTS lcsReportModel (id INTEGER PRIMARY KEY NOT NULL, data TEXT)")
			}

		}

		fun getInstance(context: Context):LogDatabase? {
			if (sInstance == null) {
				synchronized(this) {
					if (sInstance == null) {
						sInstance = buildDatabase(context)
					}
				}
			}
			return sInstance
		}

		private fun buildDatabase(context: Context):LogDatabase {
			val file = FileUtil.getStorageDirect(context, "databases")
			if(!file.exists()) file.mkdirs()
            val file1 = File(file, DATABASE_NAME)
			// The -wal and -shm files are deleted together with the main file, so no old journal
			// pages are applied to the new database.
			if (needDeleteDb){
				file1.delete()
				File(file, "$DATABASE_NAME-wal").delete()
				File(file, "$DATABASE_NAME-shm").delete()
			}
			return Room.databaseBuilder(context, LogDatabase::class.java, file1.absolutePath).fallbackToDestructiveMigration()
				.addMigrations(MIGRATION_1_3,MIGRATION_3_4).build()
		}
	}
}
