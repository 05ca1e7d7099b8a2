/*
 * A tab fragment whose resourceType is AddOns; everything else comes from BaseTabFragment.
 */
package com.sytano.morphmodmutantevol.view.tabs

import com.sytano.morphmodmutantevol.model.ResourceType

class AddOnsTab : BaseTabFragment() {

    override val resourceType get() = ResourceType.AddOns
}
