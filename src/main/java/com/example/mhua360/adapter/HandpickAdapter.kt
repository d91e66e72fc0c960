/*
 * Shows featured comic records as clickable rows with a name, a theme line and a cover.
 * onCreateViewHolder inflates through the generated binding and stores it on the holder;
 * onBindViewHolder reads the record at the position, joins its theme names into one line, loads
 * the cover with Glide through the application context and attaches an ItemClickListener carrying
 * the position and 1.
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
import com.example.mhua360.databinding.ItemHandpickBinding

class HandpickAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val items = ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO>()
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        lateinit var binding: ItemHandpickBinding
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHandpickBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val viewHolder = ViewHolder(binding.root)
        // Must be set before the holder is returned, since binding is lateinit.
        viewHolder.binding = binding
        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        //标题
        holder.binding.title.text = items[position].name.toString()
        //类型
        val strList :List<String> = items[position].comicBookThemesStr
        // Each theme is appended with a leading space, so ["A", "B"] builds " A B"; substring(1)
        // below drops the first space to give "A B", and an empty list leaves "" as is.
        var classifyStr = ""
        strList.forEach {
            classifyStr += " $it"
        }
        if(classifyStr.isNotEmpty()){
            holder.binding.classifyText.text = classifyStr.substring(1)
        }else{
            holder.binding.classifyText.text = classifyStr
        }
        //封面
        val imageUrl = items[position].coverImageUrl
        Glide.with(App.instance).load(imageUrl).error(R.drawable.ic_default).placeholder(R.drawable.ic_default).into(holder.binding.ivCover)
        //点击事件
        holder.binding.root.setOnClickListener(ItemClickListener(this, position,1))
    }
}
