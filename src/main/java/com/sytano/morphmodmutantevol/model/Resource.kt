/*
 * A catalog item as Room stores it in tbl_resource, keyed by the server's id; being Serializable,
 * it can travel as an Intent extra, as the detail screen's RESOURCE extra does.
 */
package com.sytano.morphmodmutantevol.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tbl_resource")
data class Resource(
    val images: List<String>,
    val updatedAt: String,
    val userId: Int,
    val rewarded: Boolean,
    val name: String,
    val files: List<String>,
    val createdAt: String,
    @PrimaryKey val id: Int,
    val category: String,
    val version: String,
    val desc: String,
    val deletedAt: String? = null,
    val apkId: Int = 0
) : Serializable
