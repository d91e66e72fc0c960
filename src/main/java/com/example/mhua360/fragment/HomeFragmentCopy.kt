/*
 * Builds a home screen of four grid lists inside a pull-to-refresh layout and fills them from two
 * data sources. A full reload through vm replaces the category, recent, handpicked and boutique
 * sections, while cartoonVM appends further pages to the handpicked list when the user pulls for
 * more. The page counter is shared by the resume, refresh and load-more paths: resume and refresh
 * set it to 1, and each load-more raises it before requesting rows. onCreateView must run before
 * onResume, because onResume uses the binding and vm that onCreateView creates.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetVideoCardParams
import com.bytedance.sdk.dp.IDPElement
import com.example.mhua360.ActionClickListener
import com.example.mhua360.LiveDataObserver
import com.example.mhua360.R
import com.example.mhua360.activity.AdShowListener
import com.example.mhua360.adapter.ClassAdapter
import com.example.mhua360.adapter.HandpickAdapter
import com.example.mhua360.adapter.RecentAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.bean.SearchBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.databinding.FragmentHomeCopyBinding
import com.blankj.utilcode.util.ToastUtils
import com.google.common.reflect.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.common.getPrefBoolean
import app.event.MessageEvent
import app.media.MediaDeviceHelper
import app.report.CrashReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.ConfigProvider
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentCopy: BaseFragment() {
    lateinit var classAdapter: ClassAdapter
    lateinit var recentAdapter: RecentAdapter
    lateinit var handpickAdapter: HandpickAdapter
    lateinit var fineAdapter: HandpickAdapter
    lateinit var vm: HomeViewModel
    lateinit var cartoonVM: CrashReporter
    /**
     * Last page of handpicked rows asked for. Resume and refresh set it to 1, and each load-more
     * raises it by one before the request.
     */
    var page = 0
    lateinit var binding: FragmentHomeCopyBinding
    /**
     * Set to the row count of a successful reload that has rows. On refresh it becomes the larger
     * of itself and the pre-incremented page.
     */
    var recordCount: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no container, so the root is
        // returned unattached, as onCreateView expects.
        binding = FragmentHomeCopyBinding.inflate(layoutInflater)

        println("=============> onCreateView")

        // The view can be created again for the same fragment instance, but unregister only runs
        // in onDestroy. EventBus throws if an object registers twice, so the check keeps a
        // recreated view from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        classAdapter = ClassAdapter(requireContext())
        binding.rvClass.setAdapter(classAdapter)
        // Categories use four columns. The recent, boutique and handpicked grids each use three.
        binding.rvClass.setLayoutManager(GridLayoutManager(requireContext(), 4))
        binding.rvClass.isNestedScrollingEnabled = true

        recentAdapter = RecentAdapter(requireContext())
        binding.rvRecent.setAdapter(recentAdapter)
        binding.rvRecent.setLayoutManager(GridLayoutManager(requireContext(), 3))
        binding.rvRecent.isNestedScrollingEnabled = true

        fineAdapter = HandpickAdapter(requireContext())
        binding.rvFine.setAdapter(fineAdapter)
        binding.rvFine.setLayoutManager(GridLayoutManager(requireContext(), 3))
        binding.rvFine.isNestedScrollingEnabled = true

        handpickAdapter = HandpickAdapter(requireContext())
        binding.rvHandpick.setAdapter(handpickAdapter)
        binding.rvHandpick.setLayoutManager(GridLayoutManager(requireContext(), 3))
        binding.rvHandpick.isNestedScrollingEnabled = true

        binding.srLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refreshing reloads from page 1. page is incremented before the comparison,
                // so page 3 and recordCount 30 leave recordCount at 30. The next load-more
                // then asks for page 2.
                recordCount = maxOf(++page, recordCount)
                page = 1
                // Old rows go at once. The new first page replaces them when vm reports back.
                handpickAdapter.items.clear()
                vm.reload()
            }
        })
        binding.srLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The pre-increment means the page requested is one past the current state: 1 (set
                // on resume) asks for 2, and 2 asks for 3. The rows arrive through
                // cartoonVM.payload and are appended, not replaced.
                cartoonVM.loadData(++page, 30, 2)
            }
        })

        binding.tvMore.setOnClickListener(ActionClickListener(this, 6))

        // The listeners above read vm and cartoonVM only when the user fires them, after these
        // assignments, so the lateinit fields are set by then. Each new view gets new instances.
        vm = HomeViewModel(requireContext(), 13)
        cartoonVM = CrashReporter(requireContext(), 4)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // when the fragment is.
        vm.liveData.observe(viewLifecycleOwner, LiveDataObserver(9) {
            it as WrapperBean<HomeListBean>
            // Both spinners stop on every result, success or not. A status other than 200 changes
            // nothing else.
            binding.srLayout.finishRefresh()
            binding.srLayout.finishLoadMore()
            if (it.status == 200) {
                classAdapter.items.clear()
                classAdapter.items.addAll(it.data.comicBookThemes)
                classAdapter.notifyDataSetChanged()
                // Cleared before the null check, so history from an earlier reload never survives
                // a null or empty list.
                recentAdapter.items.clear()
                it.data.comicBookBrowses?.apply {
                    if (isEmpty()) {
                        binding.tvRecent.visibility = View.GONE
                        binding.rvRecent.visibility = View.GONE
                        recentAdapter.notifyDataSetChanged()

                    } else {
                        binding.tvRecent.visibility = View.VISIBLE
                        binding.rvRecent.visibility = View.VISIBLE

                        recentAdapter.items.addAll(it.data.comicBookBrowses)
                        recentAdapter.notifyDataSetChanged()
                    }
                } ?: run {
                    binding.tvRecent.visibility = View.GONE
                    binding.rvRecent.visibility = View.GONE
                    recentAdapter.notifyDataSetChanged()
                }

                // Visible menu entries decide which custom items lead the recent list
                val menus = ConfigProvider.getAppConfig().menus
                var short = false
                var script = false
                menus?.forEach {
                    if ("head_video" == it.code) {
                        if (!it.hidden) {
                            script = true
                        }
                    }
                    if ("head_short_play" == it.code) {
                        if (!it.hidden) {
                            short = true
                        }
                    }
                }

                // Each entry is inserted at index 0, so the head_video entry, added second, ends
                // up first. With both menus visible and two browse rows b1 and b2, the list is
                // [qe, video, b1, b2].
                if (short) {
                    recentAdapter.items.add(
                        0,
                        HomeListBean.ComicBookBrowsesDTO().apply {
                            name = "热门短剧"
                            id = "video"
                            no = "全网热门短视频更新中"
                            custom = true
                            icon = R.drawable.ic_default_video
                        }
                    )
                }
                if (script) {
                    recentAdapter.items.add(
                        0,
                        HomeListBean.ComicBookBrowsesDTO().apply {
                            name = "动漫解说"
                            id = "qe"
                            no = "百万漫画，小说解说视频"
                            custom = true
                            icon = R.drawable.ic_default_qr
                        }
                    )

                }
                // Visibility is decided again from the final list, so the section shows when
                // either custom entry was added, even if the history was null or empty.
                if (recentAdapter.items.isEmpty()) {
                    binding.tvRecent.visibility = View.GONE
                    binding.rvRecent.visibility = View.GONE
                } else {
                    binding.tvRecent.visibility = View.VISIBLE
                    binding.rvRecent.visibility = View.VISIBLE
                }
                recentAdapter.notifyDataSetChanged()

                // A reload returning 30 rows sets recordCount to 30. An empty page keeps the
                // earlier value.
                if (it.data.comicBookPage.records.isNotEmpty()) {
                    recordCount = it.data.comicBookPage.records.size
                }
                // A full reload replaces the handpicked rows rather than adding to them, which
                // drops any pages appended by load-more.
                handpickAdapter.items.clear()
                handpickAdapter.items.addAll(it.data.comicBookPage.records)
                handpickAdapter.notifyDataSetChanged()

                if (it.data.comicBookPage.records.isNotEmpty()) {
                    recordCount = it.data.comicBookPage.records.size
                }

                // A null or empty list hides the section but does not clear fineAdapter. A
                // non-empty list shows the section again.
                it.data.boutiqueComicBook?.apply {
                    if (isEmpty()) {
                        binding.tvFine.visibility = View.GONE
                        binding.rvFine.visibility = View.GONE
                    } else {
                        binding.tvFine.visibility = View.VISIBLE
                        binding.rvFine.visibility = View.VISIBLE
                        fineAdapter.items.clear()
                        fineAdapter.items.addAll(it.data.boutiqueComicBook)
                        fineAdapter.notifyDataSetChanged()
                    }
                } ?: run {
                    binding.tvFine.visibility = View.GONE
                    binding.rvFine.visibility = View.GONE
                }
            }
        })

        (cartoonVM.payload as LiveData<Any>).observe(viewLifecycleOwner, LiveDataObserver(9) {
            // Both spinners stop here too, because the refresh layout does not track which source
            // a pending request went to.
            it as WrapperBean<SearchBean>
            binding.srLayout.finishRefresh()
            binding.srLayout.finishLoadMore()
            if (it.status == 200) {
                // Appends the next page to the rows loaded by the last full reload. On failure,
                // the message is shown as a toast and the list is unchanged.
                handpickAdapter.items.addAll(it.data.records)
                handpickAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShort(it.message)
            }
        })
        return binding.root
    }

    var showDpCard = false
    var dpCardTitle: String? = null

    companion object {
        /**
         * Compile-time constant holding 0.
         */
        const val UNSET_VALUE = 0
        /**
         * Lets code without an instance method reference log through a given fragment.
         */
        fun logMessage(fragment: HomeFragmentCopy, message: String) = fragment.logMessage(message)

    }

    fun logMessage(message: String) {
        // Debug-level log under the tag "TAG".
        Log.d("TAG", message)
    }

    /**
     * Destroyed in onDestroy when it is not null.
     */
    var dpElement: IDPElement? = null

    override fun onDestroy() {
        super.onDestroy()
        dpElement?.destroy()
        // Pairs with the register call made when the view is first created.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

    }

    override fun onResume() {
        super.onResume()
        println("------------> home onresume")

        // After every resume the list holds page 1 again, so a load-more asks for page 2.
        page = 1
        // Runs on every resume, so returning to the screen refreshes all sections and resets the
        // handpicked list to its first page.
        vm.reload()


        // When the preference has never been stored, the default of true selects the first title.
        val isNew = getPrefBoolean(MediaDeviceHelper.getApp(), "switch_recommend", true)
        if (isNew) {
            binding.tvRecommend.text = "为你推荐"

        } else {
            binding.tvRecommend.text = "热门漫画"
        }

        // The card is built only when the flag is set and the SDK reports a successful start.
        // Otherwise llVideo keeps whatever visibility it already had. Because this runs on every
        // resume, a new card load is requested each time.
        if (showDpCard) {
            binding.tvVideo.text = dpCardTitle
            if (DPSdk.isStartSuccess()) {
                binding.llVideo.setVisibility(View.VISIBLE)
                var params: DPWidgetVideoCardParams = DPWidgetVideoCardParams.obtain()
                    .hideTitle(true)
                    .setDisableLuckView(true)
                    .cardHeight(150)
                    .adListener(AdShowListener(this, 2))
                    .listener(HomeVideoCardListener(this, 1))
                DPSdk.factory().loadCustomVideoCard(
                    params,
                    HomeFragmentCopyWidgetCallback(this)
                )
            }
        }


    }


}
