/*
 * Per-item local flags in their own table, keyed by resource id, so downloaded and unlocked start
 * false for a new item.
 */
package com.sytano.morphmodmutantevol.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resource_properties")
data class ResourceProperties(
    @PrimaryKey val resourceId: Int,
    val category: String,
    val rewarded: Boolean,
    val downloaded: Boolean = false,
    val unlocked: Boolean = false
)
