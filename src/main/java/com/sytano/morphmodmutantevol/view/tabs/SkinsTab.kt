/*
 * Tab fragment whose only own behavior is to give its base class the Skins resource type.
 */
package com.sytano.morphmodmutantevol.view.tabs

import com.sytano.morphmodmutantevol.model.ResourceType

class SkinsTab : BaseTabFragment() {

    override val resourceType: ResourceType
        get() = ResourceType.Skins
}
