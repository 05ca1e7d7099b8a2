/*
 * Builds the pages of a FragmentPagerAdapter from the flags of a tab config, pairing each chosen
 * tab fragment with its title in two parallel lists. The three getters index both lists by the
 * same position, so the lists must always grow together.
 */
package com.sytano.morphmodmutantevol.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sytano.morphmodmutantevol.model.TabConfigterangjayastudio
import com.sytano.morphmodmutantevol.view.tabs.AddOnsTab
import com.sytano.morphmodmutantevol.view.tabs.BaseTabFragment
import com.sytano.morphmodmutantevol.view.tabs.MapsTab
import com.sytano.morphmodmutantevol.view.tabs.SkinsTab
import com.sytano.morphmodmutantevol.view.tabs.TexturesTab

class TabPagerAdapter(fragmentManager: FragmentManager, config: TabConfigterangjayastudio?) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * All four fragments are created when the adapter is built, even those whose flag is off;
     * index i here matches index i in tabTitles.
     */
    val tabFragments = listOf<BaseTabFragment>(
        MapsTab(),
        SkinsTab(),
        AddOnsTab(),
        TexturesTab()
    )

    val tabTitles = listOf("MCWORLD", "SKIN PE", "Add-ons", "TEXTURE")

    /**
     * Filled side by side in init, so fragments[i] is always shown with pageTitles[i].
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    val pageTitles: MutableList<String> = mutableListOf()

    init {
        // A null config leaves both lists empty and getCount returns 0. Pages follow the order of
        // these checks, not of tabFragments: with only Maps and Skins on, position 0 is MapsTab
        // and position 1 is SkinsTab.
        config?.run {
            if (isActiveMaps) {
                fragments.add(tabFragments[0])
                pageTitles.add(tabTitles[0])
            }
            if (isActiveAddOns) {
                fragments.add(tabFragments[2])
                pageTitles.add(tabTitles[2])
            }
            if (isActiveTextures) {
                fragments.add(tabFragments[3])
                pageTitles.add(tabTitles[3])
            }
            if (isActiveSkins) {
                fragments.add(tabFragments[1])
                pageTitles.add(tabTitles[1])
            }
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = pageTitles[position]
}
