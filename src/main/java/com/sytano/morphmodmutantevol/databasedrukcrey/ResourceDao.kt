/*
 * Room access to resources and their per-resource state: both are inserted in batches, downloaded
 * and unlocked flags are updated by resource id, properties are observed as LiveData, and a paging
 * source joins the two tables for one category and apk.
 */
package com.sytano.morphmodmutantevol.databasedrukcrey

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.model.ResourceProperties

@Dao
interface ResourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResources(resource: List<Resource>)

    /**
     * IGNORE skips any row that clashes with a stored one, so existing properties keep their
     * downloaded and unlocked values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertResourceProperties(resourceProperties: List<ResourceProperties>)

    /**
     * Nothing changes when the resource has no properties row yet.
     */
    @Query("UPDATE resource_properties SET unlocked=:unlocked WHERE resourceId=:resourceId")
    suspend fun updateUnlocked(resourceId: Int, unlocked: Boolean)

    @Query("SELECT * FROM resource_properties WHERE resourceId=:resourceId")
    fun getResourceProperties(resourceId: Int): LiveData<ResourceProperties>

    @Query("UPDATE resource_properties SET downloaded=:downloaded WHERE resourceId=:resourceId")
    suspend fun updateDownloaded(resourceId: Int, downloaded: Boolean)

    /**
     * Only resources that have a properties row and no deletedAt appear, each carrying the
     * downloaded and unlocked flags from that row.
     */
    @Query("SELECT DISTINCT R.*, P.downloaded, P.unlocked FROM tbl_resource AS R, resource_properties as P WHERE R.category=:category AND R.id=P.resourceId AND R.deletedAt IS NULL AND apkId=:apkId")
    fun getPagingSource(category: String, apkId: Int): PagingSource<Int, RawResourceDtodrukcrey>
}
