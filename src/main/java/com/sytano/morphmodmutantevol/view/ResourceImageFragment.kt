/*
 * Displays one image with Glide in a layout whose only view is an ImageView, and takes the image
 * location from the ARG_IMAGE argument.
 */
package com.sytano.morphmodmutantevol.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sytano.morphmodmutantevol.databinding.ResourceImageItemBinding
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.sytano.morphmodmutantevol.R

class ResourceImageFragment : Fragment() {
    private lateinit var binding: ResourceImageItemBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The inflated root is the ImageView itself, so the same view serves as the binding's root
        // and as its image field.
        return (inflater.inflate(R.layout.resource_image_item, null, false) as ImageView).apply {
            binding = ResourceImageItemBinding(this, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If there are no arguments or no ARG_IMAGE entry, the value falls back to a non-null
        // string instead of null.
        val image: String = arguments?.getString("ARG_IMAGE") ?: ""

        Glide.with(this)
                .asDrawable()
                .load(image)
                .into(binding.image)
    }

}
