/*
 * Inflates item_girl rows and binds no data to them.
 */
package com.example.mhua360.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.R
import com.example.mhua360.databinding.ItemGirlBinding

class GirlAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_girl, parent, false)
        // The binding is created and dropped; the holder keeps only the raw view.
        ItemGirlBinding.bind(inflate)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder, and nothing is
        // bound afterwards.
        holder as ViewHolder
    }
}
