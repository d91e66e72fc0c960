/*
 * Lists preview chapters as menu rows, each showing the name of a PreviewBean.ChaptersBean. Every
 * entry in items must be that type. Clicks go to an ItemClickListener built with this adapter, the
 * position and the code 3.
 */
package com.example.mhua360.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.click.ItemSelectListener
import com.example.mhua360.bean.PreviewBean
import com.example.mhua360.databinding.ItemPreviewMenuBinding

/**
 * 预览菜单
 */
class PreviewMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var listener: ItemSelectListener
    /**
     * The list starts empty and is a val, so callers add to this same list and must notify the
     * adapter themselves.
     */
    val items = ArrayList<Any>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).let {
            it.binding.root.setOnClickListener(ItemClickListener(this, position, 3))
            it.binding.tvTitle.text = "${items[position].let { pos -> (pos as PreviewBean.ChaptersBean).name }}"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemPreviewMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The binding is set on the holder right after creation because ViewHolder only takes the
        // root view, while onBindViewHolder reads binding.
        ViewHolder(binding.root).let {
            it.binding = binding
            return it
        }
    }

    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemPreviewMenuBinding
    }
}
