/*
 * Exercises the video list and the vertical VideoPlayerActivity against a ComicsApiServer started
 * per test, with ConfigProvider's saved state cleared first. Tests drive the UI through AppShell
 * commands and pump its loop, using waitFor to poll slow conditions. Server-side effects are
 * checked two ways: listed posts to video/list over plain HTTP to read a like count, and watched
 * reads the server's private watch positions by reflection.
 */
package com.example.mhua360

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.click.TikTokViewHolder
import com.example.mhua360.activity.VideoPlayerActivity
import com.google.gson.JsonParser
import comicsapi.ComicsApiServer
import kotlinx.coroutines.ConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.doikki.videoplayer.player.BaseVideoView
import java.net.HttpURLConnection
import java.net.URL

/** The video tab: the two-column list and the vertical player (plays, swipes, likes, reports). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class VideoJobsTest {
    private lateinit var server: ComicsApiServer
    private val shell = AppShell()

    @Before
    fun setUp() {
        server = ComicsApiServer.start(0)
        System.setProperty("comics.api.base", server.baseUrl())
        ConfigProvider.token = null
        ConfigProvider.userInfo = null
        ConfigProvider.appConfig = null
    }

    @After
    fun tearDown() {
        while (shell.stack.isNotEmpty()) shell.finishTop()
        server.stop()
    }

    private fun waitFor(what: () -> Boolean) {
        // Polls up to 100 times with a 100 ms pump between checks, giving a condition about ten
        // seconds of app time before the AssertionError.
        for (i in 0 until 100) {
            if (what()) return
            shell.pump(100)
        }
        throw AssertionError("not reached in time")
    }

    /** One video as the server lists it now. */
    private fun listed(id: String) = JsonParser.parseString(
        (URL(server.baseUrl() + "video/list").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // Only the first page of ten is requested, so asking for an id beyond it makes first
            // throw NoSuchElementException.
            outputStream.use { it.write("""{"pageNum":1,"pageSize":10}""".toByteArray()) }
            inputStream.bufferedReader().readText()
        }).asJsonObject.getAsJsonObject("data").getAsJsonArray("records")
        .map { it.asJsonObject }.first { it.get("id").asString == id }

    /** The watch positions the server has stored, per video id (the server keeps them to itself). */
    @Suppress("UNCHECKED_CAST")
    private fun watched(): Map<String, String> {
        // Reflection reads ComicsApiServer's api field and then that object's watched field, a map
        // whose values are maps from video id to position.
        val api = ComicsApiServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(server)
        val byDevice = api.javaClass.getDeclaredField("watched").apply { isAccessible = true }.get(api)
        // All inner maps are merged into one map and the outer keys are dropped. If two inner maps
        // hold the same id, the later entry wins.
        return (byDevice as Map<String, Map<String, String>>).values.flatMap { it.entries }.associate { it.key to it.value }
    }

    /**
     * Pager children are not kept in adapter order, so the holder is matched by its position
     * through the view tag. A page that is not attached makes first throw.
     */
    private fun page(player: VideoPlayerActivity, index: Int) = (0 until player.binding.vvp.childCount)
        .map { player.binding.vvp.getChildAt(it).tag as TikTokViewHolder }.first { it.position == index }

    @Test
    fun videoTabListsTwoColumnsPagesRefreshesAndOpensThePlayer() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shell.launch(app.packageManager.getLaunchIntentForPackage(app.packageName), -1)
        shell.pump(500)
        shell.command("tap 同意")
        shell.pump(3000)
        shell.command("tap 二次元")
        shell.pump(1500)
        val list = shell.find("video_rv") as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        // The more command loads the next page, growing the list from 10 to 12 items, and refresh
        // reloads back to the first 10.
        shell.command("more sr_layout")
        shell.pump(1500)
        assertEquals(12, list.adapter!!.itemCount)
        shell.command("refresh sr_layout")
        shell.pump(1500)
        assertEquals(10, list.adapter!!.itemCount)
        shell.command("tap like_layout")
        shell.pump(300)
        assertEquals("v01", (shell.top() as VideoPlayerActivity).intent.getStringExtra("id"))
    }

    @Test
    fun playerPlaysSwipesOnLikesAndMovesOnWhenAVideoEnds() {
        shell.command("start com.example.mhua360.activity.VideoPlayerActivity id=v01")
        val player = shell.top() as VideoPlayerActivity
        val video = player.mVideoView
        waitFor { video.currentPlayState == BaseVideoView.STATE_PLAYING && video.currentPosition > 0 }
        assertEquals("v01", player.videos[0].id)
        // Page 1 is already attached before the swipe and still shows its thumb, while page 0's
        // thumb is gone because it is playing. After the swipe, the single video view has moved
        // into page 1's container.
        assertEquals(View.GONE, page(player, 0).thumb.visibility)
        assertEquals(View.VISIBLE, page(player, 1).thumb.visibility)

        // Swiping on asks the server for one more video and reports how far the first was watched.
        player.binding.vvp.currentItem = 1
        shell.pump(500)
        assertEquals(3, player.videos.size)
        assertTrue(watched().getValue("v01").toLong() > 0)
        assertTrue(page(player, 1).container.indexOfChild(video) >= 0)

        // The like icon stores the like on the server and shows it.
        val likes = listed(player.videos[1].id!!).get("likeNum").asInt
        page(player, 1).likeIcon.performClick()
        shell.pump(500)
        assertEquals(R.drawable.ic_like_clicked, shadowOf(page(player, 1).likeIcon.drawable).createdFromResId)
        assertEquals(likes + 1, listed(player.videos[1].id!!).get("likeNum").asInt)

        // When the video ends the pager moves on to the next one.
        waitFor { player.binding.vvp.currentItem == 2 }
    }
}
