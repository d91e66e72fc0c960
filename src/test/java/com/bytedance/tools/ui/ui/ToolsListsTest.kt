/*
 * Drives the tools' list fragments inside a Robolectric FragmentActivity. Values are seeded before
 * each fragment is shown, through ConfigMapLoader.save or the tt_tools_setting_rit preferences.
 * The fragment is then added and its base_list ListView is laid out so that rows exist as
 * children. TextView texts are collected by id in tree order and compared with the expected rows.
 * The debug config tests also click rows and dialog buttons, then read the config map back to
 * check what was stored.
 */
package com.bytedance.tools.ui.ui

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.tools.R
import com.bytedance.tools.cache.CacheManager
import com.bytedance.tools.ui.view.FoldableItemView
import com.bytedance.tools.util.ConfigMapLoader
import model.ConfigItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The debug tools' lists: base info (J9), debug config with its groups and editors (J10, J12), rits (J11). */
@RunWith(RobolectricTestRunner::class)
class ToolsListsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // Reset before each test so that a value set by an earlier test does not carry over.
        CacheManager.cacheDirPath = null
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * commitNow makes the fragment's view exist at once. A ListView creates no child rows until it
     * is measured and laid out, so without these two calls getChildAt would find nothing. The
     * 4000-pixel height lets every row these tests read be laid out at the same time.
     */
    private fun show(fragment: Fragment): ListView {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<ListView>(R.id.base_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Depth first in child order, so the texts come out in on-screen row order. Views with another
     * id, or that are not TextViews, add nothing, but their children are still searched.
     */
    private fun texts(view: View, id: Int): List<String> = buildList {
        if (view.id == id && view is TextView) add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) addAll(texts(view.getChildAt(i), id))
    }

    @Test
    fun baseInfoListShowsTheTenRows() {
        // Key 13 is saved before the fragment is shown, and its value is expected in content index
        // 7, the row titled OAID.
        ConfigMapLoader.save(activity, 13, "oaid-1")
        val list = show(BaseListFragment())
        assertEquals(listOf("SDK版本", "应用名称", "AppId", "设备ID", "系统版本", "厂商", "IMEI", "OAID", "环境", "AndroidId"),
            texts(list, R.id.item_title))
        assertEquals("stand-in", texts(list, R.id.item_content)[0])
        assertEquals("oaid-1", texts(list, R.id.item_content)[7])
    }

    @Test
    fun debugConfigShowsFlatRowsAndFoldableGroupsWhoseRowsEditTheConfig() {
        ConfigMapLoader.save(activity, 1, "1")
        ConfigMapLoader.save(activity, 7, "1")
        ConfigMapLoader.save(activity, 8, "30.5,120.1")
        val list = show(DebugConfigFragment())
        // Eight adapter entries. Rows 0 to 4 hold one title each, row 5 holds two titles, and row
        // 7 is the FoldableItemView group.
        assertEquals(8, list.adapter.count)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("SDK初始化", "代码混淆", "provider", "UseTextureView", "反馈功能初始化"),
            rows.take(5).flatMap { texts(it, R.id.item_title) })
        val privacy = rows[7] as FoldableItemView
        assertEquals(listOf("隐私配置"), texts(privacy, R.id.fold_title))
        assertEquals(listOf("IS_CAN_USE_LOCATION", "GET_TT_LOCATION"), texts(privacy, R.id.item_title))
        // Row 5 lists its own two titles, each followed by (0).
        assertEquals(listOf("直播PL安装(0)", "直播SDK初始化(0)"), texts(rows[5], R.id.item_title))

        // the header folds the group
        privacy.getChildAt(0).performClick()
        // One click on the header, child 0, hides the first row, child 1. The second click
        // restores the unfolded state before the rows are clicked below.
        assertEquals(View.GONE, privacy.getChildAt(1).visibility)
        privacy.getChildAt(0).performClick()

        // a switch row opens the on/off dialog, a text row the input dialog; confirming stores the value
        privacy.getChildAt(1).performClick()
        val radio = ShadowDialog.getLatestDialog()
        val group = radio.findViewById<RadioGroup>(R.id.radio_group)
        // Key 7 was saved as "1", so the switch dialog opens with open checked. Choosing close and
        // confirming is expected to store "0" under key 7.
        assertEquals(R.id.open, group.checkedRadioButtonId)
        group.check(R.id.close)
        radio.findViewById<View>(R.id.positive).performClick()
        privacy.getChildAt(2).performClick()
        val input = ShadowDialog.getLatestDialog()
        // The input dialog labels itself with the row's key name followed by a colon.
        assertEquals("GET_TT_LOCATION:", input.findViewById<TextView>(R.id.label).text.toString())
        input.findViewById<EditText>(R.id.value).setText("31.2,121.5")
        input.findViewById<View>(R.id.positive).performClick()
        // Both edits are read back from storage: key 7 from the radio dialog and key 8 from the
        // input dialog, replacing the "30.5,120.1" saved at the start.
        val config = ConfigMapLoader.loadConfigMap(activity)
        assertEquals("0", config[7]!!.value)
        assertEquals("31.2,121.5", config[8]!!.value)
    }

    @Test
    fun privacyRowsAreLockedWhenKey19IsSet() {
        ConfigMapLoader.save(activity, 9, "1")
        ConfigMapLoader.save(activity, 19, "1")
        // With key 19 set, clicking the first privacy row must open no dialog, and that row's
        // ConfigItem must be marked disabled.
        val privacy = (show(DebugConfigFragment()).getChildAt(7)) as FoldableItemView
        privacy.getChildAt(1).performClick()
        // Null here means no dialog at all was shown during this test.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(true, (privacy.configItem.children[0] as ConfigItem).disabled)
    }

    @Test
    fun ritListIsInNumericOrderAndOpensTheRitDetail() {
        val rits = activity.getSharedPreferences("tt_tools_setting_rit", Context.MODE_PRIVATE).edit()
        // The ids are stored out of order, and as text "10" would sort before "9". The expected
        // order 9, 10, 945123 therefore shows that the list sorts them as numbers.
        for (rit in listOf("945123", "10", "9")) rits.putString(rit, JSONObject().put("rit", rit).toString())
        rits.commit()
        val list = show(RitListFragment())
        assertEquals(listOf("9", "10", "945123"), texts(list, R.id.item_rit_id))

        // The second row is rit 10. Its click must start ToolRitDetailActivity. The started intent
        // then builds that activity, whose title shows "10". Its rit_info extra carries imgWidth
        // "0" although only rit was stored.
        list.getChildAt(1).findViewById<View>(R.id.item_rit_root).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ToolRitDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(ToolRitDetailActivity::class.java, started).setup().get()
        assertEquals("10", detail.findViewById<TextView>(R.id.rit_detail_title).text.toString())
        assertEquals("0", JSONObject(started.getStringExtra("rit_info")!!).getString("imgWidth"))
    }
}
