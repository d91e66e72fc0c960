package com.example.mhua360.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.s_2
import com.example.mhua360.adapter.SearchAdapter
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.SearchBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.databinding.ActivitySearchBinding
import app.report.CrashReporter

class SearchActivity : BaseActivity() {
    companion object {
        val DEFAULT_STATIC_PLACEHOLDER = 0
    }
    lateinit var binding: ActivitySearchBinding
    lateinit var vm: CrashReporter
    lateinit var adapter: SearchAdapter
    private var pageNum: Int = 1
    private val pageSize: Int = 20
    private var cartoonType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        applyStatusBarPadding(binding.rlRoot)
        // vm
        vm = CrashReporter(this, 4)
        vm.payload.observe(this) { value ->
            val bean = value as WrapperBean<SearchBean>
            binding.srLayout.j()
            binding.srLayout.h()
            if (bean.status == 200) {
                // Page 1 replaces the list and scrolls to the top; later pages append to it.
                if (pageNum == 1) {
                    adapter.items.clear()
                    adapter.items.addAll(bean.data.records)
                    binding.rvCartoon.scrollToPosition(0)
                } else {
                    adapter.items.addAll(bean.data.records)
                }
                adapter.notifyDataSetChanged()
            } else {
                // On a non-200 status the current items are kept unchanged.
                s_2.a(bean.message)
            }
            // This check runs after both success and failure, so a failed first load with no items
            // shows the tip.
            if (adapter.items.size == 0) {
                binding.tvTip.setVisibility(View.VISIBLE)
            } else {
                binding.tvTip.setVisibility(View.GONE)
            }
        }
        // adapter
        val data: ArrayList<Any> = ArrayList<Any>()
        adapter = SearchAdapter(this@SearchActivity, data)
        binding.rvCartoon.setAdapter(adapter)
        binding.rvCartoon.setLayoutManager(LinearLayoutManager(this))

        binding.ivBack.setOnClickListener(SearchClickListener(this, 0))
        binding.ivClean.setOnClickListener(SearchClickListener(this, 2))
        binding.ivSearch.setOnClickListener(SearchClickListener(this, 3))
        binding.tvSearch.setOnClickListener(SearchClickListener(this, 1))
        // et
        binding.etContent.setOnEditorActionListener(SearchEditorActionListener(this))
        // sr
        binding.srLayout.W = SearchRefreshListener(this)
        binding.srLayout.s(SearchRefreshListener(this))
        // The first page is requested only when "cartoon_type" is present, and it is sent with an
        // empty keyword.
        val type: String? = getIntent().getStringExtra("cartoon_type")
        if (type != null) {
            cartoonType = type
            vm.requestComicList(pageNum, pageSize, "", cartoonType!!)
        }
    }
}
