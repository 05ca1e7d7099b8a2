/*
 * A serializable base whose type is always Item, because type is final here.
 */
package com.sytano.morphmodmutantevol.view.adapter.viewholder

import java.io.Serializable

abstract class ListItemType : Serializable {
    val type = Item

    companion object{
        const val Item = 1
        const val Ad = 2
    }
}
