/*
 * Shows theme entries as clickable rows with a title and a cover. The holder's binding is lateinit
 * and is filled in onCreateViewHolder right after inflation, which onBindViewHolder relies on.
 */
package com.example.mhua360.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.mhua360.App
import com.example.mhua360.R
import app.click.ItemClickListener
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemClassBinding

class ClassAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val items = ArrayList<HomeListBean.ComicBookThemesDTO>()
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        lateinit var binding : ItemClassBinding
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_class, parent, false)
        val viewBinding = ItemClassBinding.bind(inflate)
        val viewHolder = ViewHolder(inflate)
        viewHolder.binding = viewBinding
        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder; the click
        // listener set below captures the bound position, with 0 in its last slot where
        // HandpickAdapter passes 1.
        holder as ViewHolder
        //标题
        holder.binding.tvTitle.text = items[position].dictLabel.toString()
        //封面
        val imageUrl = items[position].iconUrl
        // Loading through the application context ties the request to the app rather than an
        // activity; ic_default shows while loading and when loading fails.
        Glide.with(App.instance).load(imageUrl).error(R.drawable.ic_default).placeholder(
            R.drawable.ic_default)
            .into(holder.binding.ivCover)
        //点击事件
        holder.binding.root.setOnClickListener(ItemClickListener(this, position,0))
    }
}
