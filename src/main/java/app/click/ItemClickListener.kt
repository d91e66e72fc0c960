/*
 * Turns a tap on a list row into navigation, choosing the behaviour from an integer type that is
 * fixed, together with the adapter and row position, when the listener is built. Each type casts
 * the adapter to one concrete adapter class, reads the row's item and starts a screen with that
 * item's fields as intent extras. Types 0 to 5 each have a branch, and every other value falls to
 * the video branch. Recent-history rows marked custom are not opened here but announced on the
 * default EventBus.
 */
package app.click

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.activity.VideoPlayerActivity
import com.example.mhua360.adapter.ClassAdapter
import com.example.mhua360.adapter.HandpickAdapter
import com.example.mhua360.adapter.HomeECYAdapter
import com.example.mhua360.adapter.PreviewMenuAdapter
import com.example.mhua360.adapter.RecentAdapter
import com.example.mhua360.adapter.SearchAdapter
import com.example.mhua360.adapter.VideoListAdapter
import com.example.mhua360.bean.HomeListBean.ComicBookBrowsesDTO
import com.example.mhua360.bean.HomeListBean.ComicBookThemesDTO
import com.example.mhua360.bean.HomeListBean.ComicBooksDTO.RecordsDTO
import com.example.mhua360.bean.PreviewBean
import com.example.mhua360.fragment.PreviewMenuListener
import events.BrowseEvent
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * The type must match the adapter's class: type 1 with a SearchAdapter, for example, fails with a
 * ClassCastException on the first cast, before any screen starts. The position is captured at
 * construction, so it indexes whatever the adapter's list holds at click time.
 */
class ItemClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Theme rows open the search screen with the theme's dictValue under cartoon_type;
                // no item id is sent.
                val classAdapter = adapter as ClassAdapter
                classAdapter.context.startActivity(
                    Intent(classAdapter.context, SearchActivity::class.java).putExtra(
                        "cartoon_type", (classAdapter.items[position] as ComicBookThemesDTO).dictValue
                    )
                )
            }

            1 -> {
                // Handpicked rows pass the whole item as the Serializable cartoon_data extra plus
                // its name and id; a null item makes the !! throw before startActivity is called.
                val handpickAdapter = adapter as HandpickAdapter
                handpickAdapter.context.startActivity(
                    Intent(
                        handpickAdapter.context,
                        DetailActivity::class.java
                    ).putExtra(
                        "cartoon_data",
                        handpickAdapter.items[position] as Serializable?
                    ).putExtra(
                        "cartoon_title",
                        (handpickAdapter.items[position] as RecordsDTO? )!!.name
                    ).putExtra(
                        "cartoon_id",
                        (handpickAdapter.items[position] as RecordsDTO? )!!.id
                    )
                )
            }

            2 -> {
                // Same extras as the handpicked branch, but the casts are non-null, so a null row
                // fails at the cast itself.
                val ecyAdapter = adapter as HomeECYAdapter
                ecyAdapter.context.startActivity(
                    Intent(ecyAdapter.context, DetailActivity::class.java).putExtra(
                        "cartoon_data",
                        ecyAdapter.items[position] as Serializable?
                    ).putExtra(
                        "cartoon_title",
                        (ecyAdapter.items[position] as RecordsDTO).name
                    ).putExtra(
                        "cartoon_id",
                        (ecyAdapter.items[position] as RecordsDTO).id
                    )
                )
            }

            3 -> {
                val previewAdapter = adapter as PreviewMenuAdapter
                val listener = previewAdapter.listener
                // Nothing happens without a listener; it must be a PreviewMenuListener, whose menu
                // fragment supplies the chapter list, book and title.
                if (listener != null) {
                    val fragment = (listener as PreviewMenuListener).menuFragment
                    val menuAdapter = fragment.adapter
                    // The chapter comes from the fragment's adapter rather than previewAdapter, so
                    // position must be valid in that list; a null fragment adapter makes
                    // chapters!! throw.
                    val chapters = menuAdapter?.items
                    val no = (chapters!![position] as PreviewBean.ChaptersBean).no
                    val context = fragment.requireContext()
                    val previewBean = fragment.previewBean
                    // A null previewBean puts cartoon_id as a null extra next to the chapter's no
                    // and the fragment title.
                    fragment.startActivity(
                        Intent(context, DetailActivity::class.java)
                            .putExtra("cartoon_id", previewBean?.id)
                            .putExtra("cartoon_chapter", no)
                            .putExtra("cartoon_title", fragment.title)
                    )
                    // The hosting activity is finished only after the new screen is requested, so
                    // it is removed from the back stack.
                    fragment.requireActivity().finish()
                }
            }

            4 -> {
                val recentAdapter = adapter as RecentAdapter
                // A null history entry throws here; custom entries are reported by position to
                // subscribers of BrowseEvent instead of being opened.
                if ((recentAdapter.items[position] as ComicBookBrowsesDTO?)!!.custom) {
                    val eventBus = EventBus.getDefault()
                    val event = BrowseEvent()
                    event.position = position
                    eventBus.post(event)
                } else {
                    recentAdapter.mContext.startActivity(
                        Intent(recentAdapter.mContext, DetailActivity::class.java).putExtra(
                            "cartoon_data", recentAdapter.items[position] as Serializable?
                        ).putExtra(
                            "cartoon_title", (recentAdapter.items[position] as ComicBookBrowsesDTO?)!!.name
                        ).putExtra(
                            "cartoon_id", (recentAdapter.items[position] as ComicBookBrowsesDTO?)!!.id
                        )
                    )
                }
            }

            5 -> {
                val searchAdapter = adapter as SearchAdapter
                // Unlike the other detail launches, search results attach no cartoon_data item,
                // only title and id.
                searchAdapter.activity.startActivity(
                    Intent(searchAdapter.activity, DetailActivity::class.java).putExtra(
                        "cartoon_title",
                        (searchAdapter.items[position] as RecordsDTO?)!!.name
                    ).putExtra(
                        "cartoon_id",
                        (searchAdapter.items[position] as RecordsDTO?)!!.id
                    )
                )
            }

            else -> {
                // Any type outside 0 to 5, such as 6 or -1, lands here; a null video entry throws
                // at the !!.
                val videoAdapter = adapter as VideoListAdapter
                videoAdapter.context.startActivity(
                    Intent(videoAdapter.context, VideoPlayerActivity::class.java).also {
                        it.putExtra("id", videoAdapter.videos[position]!!.id)
                    }
                )
            }
        }
    }
}
