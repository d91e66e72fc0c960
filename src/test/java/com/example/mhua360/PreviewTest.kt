/*
 * Drives the preview screen through ReadingApp. Each test starts the app with ads off, opens the
 * reader for comic 1001 and taps its menu to reach PreviewActivity. It then checks the intro
 * texts, flips the pager between its brief and chapter pages, and finally taps on into the reader.
 * The chapters helper reads titles from the rows of rv_menu, so an order check sees exactly what
 * the list currently shows.
 */
package com.example.mhua360

import android.view.ViewGroup
import android.widget.TextView
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.activity.PreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The comic preview opened from the reader's menu: intro, brief and chapter pages, and the way back into the reader. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class PreviewTest {
    /**
     * A fresh ReadingApp is made per test, and tearDown stops it by finishing every activity and
     * stopping its server, so no screen or server outlives a test.
     */
    private val app = ReadingApp()

    @After
    fun tearDown() = app.stop()

    private fun chapters(): List<String> {
        val list = app.shell.find("rv_menu") as ViewGroup
        // This reads only the rows attached as children of rv_menu, so the four-title check relies
        // on all chapters fitting on the 720dp-high screen set by @Config.
        return (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.tv_title)).text.toString() }
    }

    @Test
    fun previewShowsTheComicAndItsChapterListOpensTheReaderAtAChapter() {
        app.start(ads = false)
        app.read("1001", "星河守望者")
        app.tap("tv_menu", 1500)
        val preview = app.shell.top() as PreviewActivity
        assertEquals("1001", preview.cartoonId)
        assertEquals("星河守望者", app.text("tv_title"))
        assertEquals("作者：林一舟", app.text("tv_author"))
        assertEquals("已更新至4话", app.text("tv_new_tip"))
        assertEquals("少年在边境星港守望星河，等待失散的舰队归来。", app.text("content_text"))
        assertTrue(app.shows("v_brief"))
        assertFalse(app.shows("v_menu"))

        app.tap("tv_menu")
        // Index 1 of vpView is the chapter page and index 0 is the brief, as the later tap on
        // tv_brief confirms.
        assertEquals(1, preview.binding.vpView.currentItem)
        assertTrue(app.shows("v_menu"))
        assertFalse(app.shows("v_brief"))
        assertEquals(listOf("第1话 启程", "第2话 星港", "第3话 失散的舰队", "第4话 归来"), chapters())
        app.tap("tv_order")
        assertEquals("倒序", app.text("tv_order"))
        assertEquals("第4话 归来", chapters().first())
        app.tap("tv_order")
        assertEquals("正序", app.text("tv_order"))
        app.tap("tv_brief")
        assertEquals(0, preview.binding.vpView.currentItem)
        assertTrue(app.shows("v_brief"))

        app.tap("tv_menu")
        app.tap("第2话 星港", 1500)
        val reader = app.shell.top() as DetailActivity
        assertEquals(2, reader.chapter)
        assertEquals("星河守望者|第2话 星港", app.text("tv_title"))
        assertEquals(8, reader.adapter.items.size)
        assertTrue(app.shell.stack.none { it.get() is PreviewActivity })
    }

    @Test
    fun startReadingOpensTheReaderAtTheChapterLastRead() {
        app.start(ads = false)
        app.read("1001", "星河守望者", 3)
        app.tap("tv_menu", 1500)
        app.tap("tv_start", 1500)
        val reader = app.shell.top() as DetailActivity
        assertEquals(3, reader.chapter)
        assertEquals("星河守望者|第3话 失散的舰队", app.text("tv_title"))
    }
}
