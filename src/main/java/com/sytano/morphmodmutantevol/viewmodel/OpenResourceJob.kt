/*
 * Chooses how to hand a resource to Minecraft by its file extension. Package extensions pass
 * skipFile false, so a content URI to the cached file is attached. Archive extensions and every
 * other extension pass true, so the app is launched with no file.
 */
package com.sytano.morphmodmutantevol.viewmodel

import android.content.Context
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.util.archiveExtensions
import com.sytano.morphmodmutantevol.util.getFileExtension
import com.sytano.morphmodmutantevol.util.packageExtensions

class OpenResourceJob(private val viewModel: ResourceViewModel, private val resource: Resource, private val context: Context) {
    fun run() {
        val fileExtension = resource.getFileExtension()
        when {
            fileExtension in packageExtensions -> viewModel.launchMinecraft(context, resource, false)
            fileExtension in archiveExtensions -> viewModel.launchMinecraft(context, resource, true)
            else -> viewModel.launchMinecraft(context, resource, true)
        }
    }
}
