package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mhua360.ActionClickListener
import com.example.mhua360.adapter.PreviewMenuAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.PreviewBean
import com.example.mhua360.databinding.FragmentPreviewMenuBinding

class PreviewMenuFragment : BaseFragment() {

    lateinit var binding : FragmentPreviewMenuBinding
    private var expanded = true
    var order = ""
    lateinit var adapter: PreviewMenuAdapter
    var previewBean: PreviewBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreviewMenuBinding.inflate(layoutInflater)

        println("=============> onCreateView")

        adapter = PreviewMenuAdapter(0);
        binding.rvMenu.setAdapter(adapter)
        binding.rvMenu.setLayoutManager(LinearLayoutManager(requireContext()))
        adapter.setListener(PreviewMenuListener(this))

        // Chapters are copied into the adapter only here. previewBean must be set before the view
        // is created, and null chapters leave the list empty.
        if (previewBean != null) {
                previewBean!!.chapters?.let {
                    adapter.items?.addAll(it)

                    adapter.notifyDataSetChanged()
                }

        }
        // Action code 8 tells ActionClickListener to handle the order toggle for this fragment.
        binding.tvOrder.setOnClickListener(ActionClickListener(this, 8))

        return binding.root
    }
}
