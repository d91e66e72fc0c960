/*
 * Adapts a list of untyped items to rows inflated from item_boy; the row count follows items, but
 * binding sets no content, so every row shows the layout as inflated.
 */
package com.example.mhua360.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.R
import com.example.mhua360.databinding.ItemBoyBinding

class BoyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list; any element type is accepted because nothing reads the elements.
     */
    val items = ArrayList<Any>()
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_boy, parent, false)
        val viewBinding = ItemBoyBinding.bind(inflate)
        return ViewHolder(inflate)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
    }
}
