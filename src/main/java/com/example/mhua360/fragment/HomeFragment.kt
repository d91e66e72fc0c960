/*
 * Builds the home screen: it inflates the view binding, attaches five grid lists to their
 * adapters, and fills them from two view models whose LiveData results reach observers tied to the
 * view lifecycle. Each resume reloads the home model, and its response replaces the theme, recent,
 * handpick, second-tab and boutique lists. The second model's search result is appended to the
 * handpick list, which lets it grow page by page. Both observers stop the refresh and load-more
 * spinners before checking status. The fragment joins the default EventBus when its view is
 * created and leaves it in onDestroy.
 */
package com.example.mhua360.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.LiveDataObserver
import com.example.mhua360.adapter.ClassAdapter
import com.example.mhua360.adapter.HandpickAdapter
import com.example.mhua360.adapter.HomeECYAdapter
import com.example.mhua360.adapter.RecentAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.bean.SearchBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.databinding.FragmentHomeBinding
import com.google.common.reflect.HomeViewModel

import app.common.getPrefBoolean
import app.event.MessageEvent
import app.media.MediaDeviceHelper
import app.report.CrashReporter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment() {

    lateinit var binding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * Despite its type name, this object's payload is observed as a paged search result that
     * extends handpickAdapter.
     */
    lateinit var cartoonViewModel: CrashReporter
    lateinit var classAdapter: ClassAdapter
    lateinit var recentAdapter: RecentAdapter
    lateinit var fineAdapter: HandpickAdapter
    lateinit var handpickAdapter: HandpickAdapter
    /**
     * Holds 0 until the first resume, which sets it to 2.
     */
    var page: Int = defaultZero;
    lateinit var ecyAdapter: HomeECYAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the root is returned at
        // the end of this method.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        System.out.println("=============> onCreateView")
        // Paired with the unregister call in onDestroy, so a view made again keeps the one
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Must run after binding is assigned because it writes to the binding's title views; each
        // new view starts with the first tab selected.
        updateTabStyle(true)
        classAdapter = ClassAdapter(requireContext())
        binding.rvClass.adapter = classAdapter
        // Column counts differ per list: 4 for themes, 3 for recent, boutique and handpick, and 2
        // for rvEcy.
        binding.rvClass.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvClass.isNestedScrollingEnabled = true
        recentAdapter = RecentAdapter(requireContext())
        binding.rvRecent.adapter = recentAdapter
        binding.rvRecent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvRecent.isNestedScrollingEnabled = true
        fineAdapter = HandpickAdapter(requireContext())
        binding.rvFine.adapter = fineAdapter
        binding.rvFine.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvFine.isNestedScrollingEnabled = true
        handpickAdapter = HandpickAdapter(requireContext())
        binding.rvHandpick.adapter = handpickAdapter
        binding.rvHandpick.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvHandpick.isNestedScrollingEnabled = true
        ecyAdapter = HomeECYAdapter(requireContext(),  arrayListOf())
        binding.rvEcy.adapter = ecyAdapter
        binding.rvEcy.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvEcy.isNestedScrollingEnabled = true
        // The index tells the shared listener class which view was tapped: 0 and 1 for the two
        // titles, 2 for tvMore.
        binding.tvTitle1.setOnClickListener(HomeTabClickListener(this, 0))
        binding.tvTitle2.setOnClickListener(HomeTabClickListener(this, 1))

        // Two separate listener objects of the same class handle the pull-down and pull-up
        // gestures.
        binding.srLayout.setOnRefreshListener(HomeRefreshListener(this))  // 下拉刷新
        binding.srLayout.setOnLoadMoreListener(HomeRefreshListener(this)) // 上拉加载

        binding.tvMore.setOnClickListener(HomeTabClickListener(this, 2))
        // Both models are created again on every onCreateView, so each new view observes fresh
        // instances.
        homeViewModel = HomeViewModel(requireContext(), 13)
        cartoonViewModel = CrashReporter(requireContext(), 4)
        homeViewModel.liveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(8) { it ->
                it as WrapperBean<HomeListBean>
                // Both spinners stop before the status check, so a failed response still ends the
                // refresh or load-more gesture.
                binding.srLayout.finishRefresh()
                binding.srLayout.finishLoadMore()

                // Any status other than 200 leaves every list unchanged and shows nothing. On 200,
                // data is dereferenced with !!, which throws if it is null.
                if (it.status == 200) {
                    classAdapter.items.clear()
                    classAdapter.items.addAll(it.data!!.comicBookThemes)
                    classAdapter.notifyDataSetChanged()

                    // The list is cleared before the check, so an empty or null browse list leaves
                    // the section hidden with no items.
                    recentAdapter.items.clear()
                    if (!it.data!!.comicBookBrowses.isNullOrEmpty()) {
                        binding.tvRecent.visibility = View.VISIBLE
                        binding.rvRecent.visibility = View.VISIBLE
                        recentAdapter.items.addAll(it.data!!.comicBookBrowses)
                        recentAdapter.notifyDataSetChanged()
                    } else {
                        binding.tvRecent.visibility = View.GONE
                        binding.rvRecent.visibility = View.GONE
                        recentAdapter.notifyDataSetChanged()
                    }
                    // recordCount keeps the size of the last non-empty page. For example, a page
                    // of 10 followed by an empty page leaves it at 10.
                    if (!it.data!!.comicBookPage.records.isEmpty()) {
                        recordCount = it.data!!.comicBookPage.records.size
                    }
                    // The handpick and rvEcy lists receive the same records. The handpick list is
                    // later extended by the search observer, and this reset clears those appended
                    // pages.
                    handpickAdapter.items.clear()
                    handpickAdapter.items.addAll(it.data!!.comicBookPage.records)
                    handpickAdapter.notifyDataSetChanged()

                    ecyAdapter.items.clear()
                    ecyAdapter.items.addAll(it.data!!.comicBookPage.records)
                    ecyAdapter.notifyDataSetChanged()

                    if (!it.data!!.comicBookPage.records.isEmpty()) {
                        recordCount = it.data!!.comicBookPage.records.size
                    }

                    // A null or empty boutique list hides the section and leaves its adapter items
                    // as they were; a non-empty one shows the section again.
                    if (!it.data!!.boutiqueComicBook.isNullOrEmpty()) {
                        binding.tvFine.visibility = View.VISIBLE
                        binding.rvFine.visibility = View.VISIBLE
                        fineAdapter.items.clear()
                        fineAdapter.items.addAll(it.data!!.boutiqueComicBook)
                        fineAdapter.notifyDataSetChanged()
                    } else {
                        binding.tvFine.visibility = View.GONE
                        binding.rvFine.visibility = View.GONE
                    }
                }
            }
        )
        (cartoonViewModel.payload as LiveData<Any>).observe(
            viewLifecycleOwner,
            LiveDataObserver(8) {
                it as WrapperBean<SearchBean>
                binding.srLayout.finishRefresh()
                binding.srLayout.finishLoadMore()
                if (it.status == 200) {
                    // Appends without clearing, so search pages accumulate until the next home
                    // response replaces the list. On a non-200 status, the response message is
                    // shown as a short toast.
                    handpickAdapter.items.addAll(it.data!!.records)
                    handpickAdapter.notifyDataSetChanged()
                } else ToastUtils.showShort(it.message)
            }
        )


        return binding.root
    }

    /**
     * Both labels are rewritten on each call. The selected tab gets 19sp bold text and the other
     * gets 16sp regular text.
     */
    fun updateTabStyle(isRecommend: Boolean) {
        binding.tvTitle1.text = "推荐"
        binding.tvTitle2.text = "二次元"
        if (isRecommend) {
            binding.tvTitle1.textSize = 19f
            binding.tvTitle2.textSize = 16f
            binding.tvTitle1.typeface = Typeface.DEFAULT_BOLD
            binding.tvTitle2.typeface = Typeface.DEFAULT
        } else {
            binding.tvTitle1.textSize = 16f
            binding.tvTitle2.textSize = 19f
            binding.tvTitle1.typeface = Typeface.DEFAULT
            binding.tvTitle2.typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here, rather than when the view is destroyed, means a recreated view finds
        // the fragment still registered and skips registering it again.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }

    override fun onResume() {
        super.onResume()
        println("------------> home onresume")
        // The reload brings page 1, so the next load-more asks for page 2.
        page = 2
        // Runs on every resume, so returning to the screen refetches the data and replaces the
        // list contents.
        homeViewModel.reload()
        // The preference counts as true when it has never been set, which selects the first header
        // text.
        if (getPrefBoolean(
                MediaDeviceHelper.getApp(), "switch_recommend",
                true,
            )
        ) binding.tvRecommend.text = "为你推荐" else binding.tvRecommend.text = "热门漫画"
    }

    companion object {
        const val defaultZero = 0
        /**
         * The fragment argument is not used; only the string is logged, under the tag "TAG".
         */
        fun logDebug(fragment: HomeFragment, data: String) {
            Log.d("TAG", data)
        }
    }

    /**
     * Set only by the home observer from the size of a non-empty records page.
     */
    var recordCount = defaultZero
}
