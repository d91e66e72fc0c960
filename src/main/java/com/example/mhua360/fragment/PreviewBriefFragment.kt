/*
 * Inflates the preview brief layout and returns its root with no data or listeners bound, printing
 * a marker line to standard output on each view creation.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.databinding.FragmentPreviewBriefBinding

class PreviewBriefFragment : BaseFragment() {
    lateinit var binding : FragmentPreviewBriefBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreviewBriefBinding.inflate(layoutInflater)
        println("=============> onCreateView")
        return binding.root
    }
}
