package com.sytano.morphmodmutantevol.view

import android.view.View
import com.sytano.morphmodmutantevol.model.Resource
import com.sytano.morphmodmutantevol.viewmodel.OpenResourceJob

/**
 * The detail screen's Open/Install button: hands the downloaded file to the game app.
 */
class InstallClickListener(private val activity: DetailActivitydrukcrey, private val resource: Resource) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A new job on every click, using the activity both as context and as the source of the
        // view model.
        OpenResourceJob(activity.viewModel, resource, activity).run()
    }
}
