/*
 * Robolectric tests for RecyclerRefreshViewLayout and the binding adapters. The first test gives
 * the layout a config lambda that records every request as pageNum/pageSize/page and returns ten
 * beans per page, or four for page 3. It then scrolls to the end to load more pages until the
 * short page, and fires the swipe listener to check that refresh restarts from page 1. The second
 * test checks that a MultiTypeBindingAdapter subclass inflates the layout registered for an item's
 * view type, and falls back to the base layout otherwise.
 */
package com.wellemex.librecyclerview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivan.app.TestSupport;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ItemHomeWordBinding;
import com.jalvivan.module_home.databinding.ItemVideoListBinding;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.MultiTypeBindingAdapter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecyclerRefreshViewLayoutTest {
    /**
     * The activity is built through its full lifecycle, so it can serve as the context and as the
     * host for content views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void settle() {
        // Runs main-looper work still queued after each test, such as binding rebinds posted
        // through a Handler, so it does not run during a later test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes one bean per argument, named n0, n1, … after its index in the list.
     */
    private static List<ResExtBean> items(int... viewTypes) {
        List<ResExtBean> list = new ArrayList<>();
        for (int t : viewTypes) {
            ResExtBean b = new ResExtBean();
            b.name = "n" + list.size();
            b.viewType = t;
            list.add(b);
        }
        return list;
    }

    private static void scrollToEnd(RecyclerView rv) {
        // Jumps to the last adapter position, then idles the looper so the layout pass and scroll
        // callbacks that trigger the next page load run.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesRefreshAndStopOnShortPage() throws Exception {
        List<String> calls = new ArrayList<>();
        RecyclerViewLoadNetConfig<List<ResExtBean>> config = (params, page) -> {
            calls.add(params.get("pageNum") + "/" + params.get("pageSize") + "/" + page);
            // Only the array length matters here: pages 1 and 2 get ten beans and page 3 gets
            // four, so 10 + 10 + 4 = 24 items are expected later.
            return Observable.just(items(new int[page == 3 ? 4 : 10]));
        };
        SingleTypeBindingAdapter<ResExtBean> adapter = new SingleTypeBindingAdapter<>(activity, null, R.layout.item_video_list);
        RecyclerRefreshViewLayout layout = new RecyclerRefreshViewLayout(activity);
        activity.setContentView(layout);
        layout.setRefreshRecyclerNetConfig(config);
        layout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
        assertEquals("1/10/1", calls.get(0));
        assertEquals(10, adapter.getItemCount());

        RecyclerView rv = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) rv = (RecyclerView) layout.getChildAt(i);
        }
        final RecyclerView list = rv;
        // Children exist only after a layout pass, so this waits before reading the first row's
        // text.
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        assertTrue(TestSupport.texts(list.getChildAt(0)).contains("n0"));
        // Four scrolls give only two more requests (pages 2 and 3), because the fourth scroll
        // comes after the four-item page and makes no request.
        for (int i = 0; i < 4; i++) scrollToEnd(list);
        assertEquals(Arrays.asList("1/10/1", "2/10/2", "3/10/3"), calls);
        assertEquals(24, adapter.getItemCount());

        // The listener is private in SwipeRefreshLayout, so reflection is used to trigger a
        // refresh without a swipe gesture.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        // Refresh requests page 1 again and replaces the 24 items with 10. The Observable emits at
        // once, so refreshing has already ended.
        assertEquals("1/10/1", calls.get(3));
        assertEquals(10, adapter.getItemCount());
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void multiTypePicksLayoutByViewType() {
        MultiTypeBindingAdapter<ResExtBean> adapter = new MultiTypeBindingAdapter<ResExtBean>(activity, items(7, 3), R.layout.item_video_list) {
            @Override
            public int getMyItemViewType(int position, ArrayMap<Integer, Integer> map, ResExtBean item) {
                // Item 0 has type 7, which is registered below, so 7 is kept. Item 1 has type 3,
                // which is not in the map, so the base type is used.
                return map.containsKey(item.viewType) ? item.viewType : super.getMyItemViewType(position, map, item);
            }
        };
        adapter.addItemViewType(7, R.layout.item_home_word);
        assertEquals(7, adapter.getItemViewType(0));
        FrameLayout parent = new FrameLayout(activity);
        // Type 7 inflates item_home_word, and the fallback type inflates the base item_video_list
        // layout.
        SingleTypeBindingAdapter.BindingViewHolder word = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        SingleTypeBindingAdapter.BindingViewHolder base = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        assertTrue(word.binding instanceof ItemHomeWordBinding);
        assertTrue(base.binding instanceof ItemVideoListBinding);
        // Binding position 1 puts that bean's name, n1, into the row's views.
        adapter.onBindViewHolder(base, 1);
        assertTrue(TestSupport.texts(base.itemView).contains("n1"));
    }
}
