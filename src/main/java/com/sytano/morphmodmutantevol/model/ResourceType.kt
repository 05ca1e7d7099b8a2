/*
 * The catalog's categories, one per tab; lowercase names also key each tab's paging state.
 */
package com.sytano.morphmodmutantevol.model

enum class ResourceType { Maps, AddOns, Textures, Skins }
