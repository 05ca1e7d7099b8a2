/*
 * Which of the four ResourceType tabs the server marks active.
 */
package com.sytano.morphmodmutantevol.model

data class TabConfigterangjayastudio(
    val isActiveMaps: Boolean,
    val isActiveAddOns: Boolean,
    val isActiveTextures: Boolean,
    val isActiveSkins: Boolean
)
