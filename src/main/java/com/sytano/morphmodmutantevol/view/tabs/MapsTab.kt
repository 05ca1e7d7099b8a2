/*
 * Tab fragment whose only own behavior is to give its base class the Maps resource type.
 */
package com.sytano.morphmodmutantevol.view.tabs

import com.sytano.morphmodmutantevol.model.ResourceType

class MapsTab : BaseTabFragment() {

    override val resourceType: ResourceType
        get() = ResourceType.Maps
}
