/*
 * Declares the Room database: it lists sixteen entity classes as its tables and has sixteen
 * abstract DAO accessors, one named after each entity. Room supplies the implementations. The
 * version and file name sit in the companion object.
 */
package com.dalnotec.scsdk.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dalnotec.scsdk.data.database.dao.AssetTypeDao
import com.dalnotec.scsdk.data.database.dao.AuditAreaDao
import com.dalnotec.scsdk.data.database.dao.AuditInfoDao
import com.dalnotec.scsdk.data.database.dao.AuditTemplateTypeDao
import com.dalnotec.scsdk.data.database.dao.CategoryDao
import com.dalnotec.scsdk.data.database.dao.CurrencyDao
import com.dalnotec.scsdk.data.database.dao.PriorityDao
import com.dalnotec.scsdk.data.database.dao.ProposalFilterDao
import com.dalnotec.scsdk.data.database.dao.ProviderAssignmentDao
import com.dalnotec.scsdk.data.database.dao.ProviderDao
import com.dalnotec.scsdk.data.database.dao.TradeDao
import com.dalnotec.scsdk.data.database.dao.VerifiedBadgeDao
import com.dalnotec.scsdk.data.database.dao.WeatherTypeDao
import com.dalnotec.scsdk.data.database.dao.WorkOrderFilterDao
import com.dalnotec.scsdk.data.database.dao.statuses.ConstraintDao
import com.dalnotec.scsdk.data.database.dao.statuses.StatusDao

/**
 * Every table Room manages must be listed here. exportSchema = true makes Room write a schema file
 * for each version to the configured schema location, which migration tests can use. Any change to
 * a listed entity needs a higher DATABASE_VERSION and a matching migration, or Room fails when it
 * opens an older file.
 */
@Database(
    entities = [
        AuditAreaEntity::class,
        AuditInfoEntity::class,
        AssetTypeEntity::class,
        CategoryEntity::class,
        CurrencyEntity::class,
        PriorityEntity::class,
        ProviderAssignmentEntity::class,
        ProviderEntity::class,
        StatusEntity::class,
        ConstraintEntity::class,
        TradeEntity::class,
        WeatherTypeEntity::class,
        AuditTemplateTypeEntity::class,
        VerifiedBadgeEntity::class,
        WorkOrderFilterEntity::class,
        ProposalFilterEntity::class
    ],
    version = SdkDatabase.DATABASE_VERSION,
    exportSchema = true
)
abstract class SdkDatabase : RoomDatabase() {
    /**
     * Room generates the body of each abstract accessor; callers get DAOs only through these
     * methods.
     */
    abstract fun statusDao(): StatusDao
    abstract fun priorityDao(): PriorityDao
    abstract fun auditInfoDao(): AuditInfoDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun assetTypeDao(): AssetTypeDao
    abstract fun categoryDao(): CategoryDao
    abstract fun constraintDao(): ConstraintDao
    abstract fun providerDao(): ProviderDao
    abstract fun tradeDao(): TradeDao
    abstract fun weatherTypesDao(): WeatherTypeDao
    abstract fun auditTemplateTypeDao(): AuditTemplateTypeDao
    abstract fun auditAreaDao(): AuditAreaDao
    abstract fun providerAssignmentDao(): ProviderAssignmentDao
    abstract fun verifiedBadgeDao(): VerifiedBadgeDao
    abstract fun workOrderFilterDao(): WorkOrderFilterDao
    abstract fun proposalFilterDao(): ProposalFilterDao

    companion object {
        /**
         * On open, Room compares this with the version stored in the file and runs migrations from
         * the stored version up to this one.
         */
        const val DATABASE_VERSION = 30
        const val DATABASE_NAME = "sc.db"
    }
}
