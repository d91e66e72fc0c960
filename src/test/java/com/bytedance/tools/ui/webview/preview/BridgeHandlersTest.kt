/*
 * Calls the web bridge handlers directly with JSON params inside a Robolectric activity, then
 * checks their JSON replies and the activities they start. setUp stores two rits, 945123 with type
 * 5 and 88 without a type, so the rit config checks can fail at different steps. The query type
 * selects the answer: 0 gives info and config groups, 1 the stored rit ids, 2 one rit's config, 3
 * clears that rit's preview options, and 9 opens the preview page. tearDown clears x_2.e and
 * writes enable false, so each test starts from the same state.
 */
package com.bytedance.tools.ui.webview.preview

import android.app.Activity
import android.content.Context
import com.bytedance.tools.cache.CacheManager
import com.bytedance.tools.ui.webview.ToolsAdPreviewDetailActivity
import com.bytedance.tools.ui.webview.config.QueryConfig
import com.bytedance.tools.util.ConfigMapLoader
import kotlinx.coroutines.x_2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tools' web bridge methods (jobs J14-J16): query, ad enable and ad preview. */
@RunWith(RobolectricTestRunner::class)
class BridgeHandlersTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        CacheManager.cacheDirPath = null
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rits = activity.getSharedPreferences("tt_tools_setting_rit", Context.MODE_PRIVATE).edit()
        rits.putString("945123", JSONObject().put("rit", "945123").put("type", 5).toString())
        rits.putString("88", JSONObject().put("rit", "88").toString())
        rits.commit()
    }

    @After
    fun tearDown() {
        x_2.e = null
        // Undoes the enable true written by adEnableWritesAndReadsTheSdkSwitch.
        AdEnableHandler(1).call(JSONObject().put("enable", false), null)
    }

    /**
     * A new BridgeQueryHandler is built for each call, and the second argument is null in every
     * call here.
     */
    private fun query(type: Int, params: JSONObject?) = BridgeQueryHandler(activity, type).call(params, null)

    @Test
    fun queryAnswersInfoConfigAndRits() {
        ConfigMapLoader.save(activity, 1, "1")
        // data is read by index: 0 holds base_info, 1 global_config and 4 permission_config. Each
        // group is an array whose objects are also read by index.
        val data = query(0, null)!!.getJSONArray("data")
        val base = data.getJSONObject(0).getJSONArray("base_info")
        assertEquals("android", base.getJSONObject(0).getString("os"))
        assertEquals("stand-in", base.getJSONObject(1).getString("sdk_version"))
        val global = data.getJSONObject(1).getJSONArray("global_config")
        assertEquals("1", global.getJSONObject(0).getString("sdk_init"))
        // Only key 1 was saved, so sdk_init answers "1" while feedback_init is expected to be "0".
        assertEquals("0", global.getJSONObject(4).getString("feedback_init"))
        val permissions = data.getJSONObject(4).getJSONArray("permission_config")
        assertEquals("1", permissions.getJSONObject(0).getString("internet"))

        assertEquals("[\"88\",\"945123\"]", query(1, null)!!.getJSONArray("rit_ids").toString())
    }

    @Test
    fun ritConfigIsCheckedInOrderAndAnswersTheStoredPreviewOptions() {
        // The checks run in order. A missing rit_id fails first. Then rit 88 fails because it has
        // no stored type. Then rit 945123, which has a type, fails while x_2.e is still null.
        assertEquals("ritId is empty", query(2, JSONObject()).getString("msg"))
        assertEquals("ritType is empty", query(2, JSONObject().put("rit_id", "88")).getString("msg"))
        assertEquals("queryConfig is null", query(2, JSONObject().put("rit_id", "945123")).getString("msg"))

        // Once x_2.e is set, rit 945123 has its own configMap entry. The reply's config_map is
        // expected to give its "3" rather than the default "2".
        x_2.e = QueryConfig().apply {
            configMap = JSONObject().put("945123", JSONObject().put("image_mode", "3"))
            defaultConfig = JSONObject().put("image_mode", "2")
        }
        // the preview request keeps the chosen options, which the rit's config then answers
        val preview = AdPreviewHandler().apply { context = activity }
        // A preview call with rit_id, rit_type and options answers code 1 and starts the preview
        // activity for that rit. The options it carried, image_mode "16" and preview_extra "e1",
        // come back below as config_select.
        val reply = preview.call(JSONObject().put("rit_id", "945123").put("rit_type", "5")
            .put("image_mode", "16").put("preview_extra", "e1"), null)
        assertEquals(1, reply.getInt("code"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ToolsAdPreviewDetailActivity::class.java.name, started.component!!.className)
        assertEquals("945123", started.getStringExtra("rit_id"))

        val config = query(2, JSONObject().put("rit_id", "945123")).getJSONObject("rit_config")
        assertEquals(5, config.getInt("rit_type"))
        assertEquals("3", config.getJSONObject("config_map").getString("image_mode"))
        assertEquals("16", config.getJSONObject("config_select").getString("image_mode"))
        assertEquals("e1", config.getJSONObject("config_select").getString("preview_extra"))

        // clearing the preview options drops config_select
        assertEquals(1, query(3, JSONObject().put("rit_id", "945123")).getInt("code"))
        assertFalse(query(2, JSONObject().put("rit_id", "945123")).getJSONObject("rit_config").has("config_select"))
        assertEquals(10000, query(3, JSONObject()).getInt("code"))
        assertEquals(10001, query(3, null).getInt("code"))
        assertEquals(10000, preview.call(null, null).getInt("code"))
    }

    @Test
    fun otherQueryTypesOpenThePreviewPage() {
        // Type 9 answers null and starts the preview activity with the rit_id from params.
        assertNull(query(9, JSONObject().put("rit_id", "945123")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ToolsAdPreviewDetailActivity::class.java.name, started.component!!.className)
        assertEquals("945123", started.getStringExtra("rit_id"))
    }

    @Test
    fun adEnableWritesAndReadsTheSdkSwitch() {
        // Type 0 reads the switch. Type 1 writes it from params' enable and answers null. Reading
        // false, writing true, then reading true shows that the write is kept.
        assertEquals(false, AdEnableHandler(0).call(null, null).getBoolean("enable"))
        assertNull(AdEnableHandler(1).call(JSONObject().put("enable", true), null))
        assertEquals(true, AdEnableHandler(0).call(null, null).getBoolean("enable"))
    }
}
