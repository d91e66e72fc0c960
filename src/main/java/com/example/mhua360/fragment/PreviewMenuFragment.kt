/*
 * Shows a preview's chapters in a RecyclerView through PreviewMenuAdapter. Data may arrive before
 * or after the view exists. setData always stores the bean and title but fills the adapter only
 * once onCreateView has created it, and onCreateView loads any stored chapters into its fresh
 * adapter.
 */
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
    var expanded = true
    var order = ""
    lateinit var adapter: PreviewMenuAdapter
    var previewBean: PreviewBean? = null
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreviewMenuBinding.inflate(layoutInflater)

        println("=============> onCreateView")

        adapter = PreviewMenuAdapter();
        binding.rvMenu.setAdapter(adapter)
        binding.rvMenu.setLayoutManager(LinearLayoutManager(requireContext()))
        adapter.listener = PreviewMenuListener(this)

        // Chapters stored before the view existed are appended in their stored order here, without
        // reading expanded.
        if (previewBean != null) {
                previewBean!!.chapters?.let {
                    adapter.items?.addAll(it)

                    adapter.notifyDataSetChanged()
                }

        }
        binding.tvOrder.setOnClickListener(ActionClickListener(this, 8))

        return binding.root
    }

    /**
     * Takes the loaded preview: its chapters fill the list in the order shown, and title is what
     * a chapter tap hands to the reader.
     */
    fun setData(bean: PreviewBean, title: String) {
        previewBean = bean
        this.title = title
        // Before the first onCreateView the lateinit adapter is unset and reading it would throw,
        // so only the bean and title are kept.
        if (this::adapter.isInitialized) {
            adapter.items.clear()
            // When expanded is true the order is kept, and when it is false it is reversed, e.g.
            // chapters 1, 2, 3 become 3, 2, 1. A null chapters list leaves the list empty.
            bean.chapters?.let { adapter.items.addAll(if (expanded) it else it.reversed()) }
            adapter.notifyDataSetChanged()
        }
    }
}
