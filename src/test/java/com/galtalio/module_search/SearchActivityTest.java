/*
 * Runs the search screen end to end against StubServer. Each search types a keyword, taps the
 * search button and waits until the grid and list fragments show the expected rows. The test then
 * checks row counts, the history table in the app database, and which activity each tapped row
 * starts. Helper methods find the RecyclerView inside a container, the clickable row that holds a
 * given text, the next started intent, and the history count for the logged-in user.
 */
package com.galtalio.module_search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.galtalio.module_search.activity.SearchActivity;
import com.jalvivan.app.TestSupport;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.activity.ArticleActivity;
import com.jalvivan.module_home.activity.VideoPlayActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.MultiTypeBindingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen gives the RecyclerViews room to lay out every result row, so findViewsWithText
 * and texts() can reach rows that a normal screen would leave unbound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchActivityTest {
    private SearchActivity activity;

    @Test
    public void searchShowsGridAndListReloadsGridAndOpensResults() {
        TestSupport.resetRouter();
        TestSupport.login();
        // The router starts the activity through an intent; started() takes that intent so the
        // activity is built exactly as the route would launch it.
        ARouter.getInstance().build("/search/route/SEARCH_ACTIVITY").navigation();
        activity = Robolectric.buildActivity(SearchActivity.class, started(SearchActivity.class)).setup().get();

        // An empty keyword adds no result fragments.
        search("");
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        search("盲拧");
        List<String> all = Arrays.asList("盲拧魔方纪录", "盲拧魔方编码", "盲拧魔方记忆方法");
        TestSupport.waitFor(() -> texts(R.id.fl_search_list).containsAll(all)
                && texts(R.id.fl_search_grid).containsAll(Arrays.asList("盲拧魔方编码", "盲拧魔方记忆方法", "不支持")));
        // The grid holds three rows but shows only two titles, plus the text 不支持 from its third
        // row, which is bound with a different view type.
        assertEquals(3, rv(R.id.fl_search_grid).getAdapter().getItemCount());
        assertEquals(3, rv(R.id.fl_search_list).getAdapter().getItemCount());
        assertFalse(texts(R.id.fl_search_grid).contains("盲拧魔方纪录"));
        assertEquals(2, history("盲拧"));

        row(R.id.fl_search_grid, "盲拧魔方编码").performClick();
        Intent web = started(PrivacyV2WebActivity.class);
        assertTrue(web.getStringExtra("content").startsWith("<h3>盲拧魔方编码"));
        PrivacyV2WebActivity page = Robolectric.buildActivity(PrivacyV2WebActivity.class, web).setup().get();
        assertTrue(TestSupport.texts(page.getWindow().getDecorView()).contains("详情"));
        assertEquals(web.getStringExtra("content"),
                shadowOf((WebView) page.findViewById(R.id.privacyWebView)).getLastLoadDataWithBaseURL().data);

        row(R.id.fl_search_list, "盲拧魔方编码").performClick();
        assertEquals("509", started(ArticleActivity.class).getStringExtra("id"));
        row(R.id.fl_search_list, "盲拧魔方纪录").performClick();
        assertEquals("203", started(VideoPlayActivity.class).getStringExtra("id"));

        search("魔方公");
        TestSupport.waitFor(() -> texts(R.id.fl_search_grid).containsAll(Arrays.asList("魔方公式入门", "魔方公式速记", "不支持")));
        assertFalse(texts(R.id.fl_search_grid).contains("盲拧魔方编码"));
        // The second search reloads only the grid: the list still shows the first keyword's rows,
        // and the fragment count stays at two.
        assertTrue(texts(R.id.fl_search_list).containsAll(all));
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(1, history("魔方公"));
        // Reloading the grid must not add another decoration; after two searches there is still
        // exactly one.
        assertEquals(1, rv(R.id.fl_search_grid).getItemDecorationCount());

        row(R.id.fl_search_grid, "魔方公式速记").performClick();
        ResExtBean bean = started(VideoPlayActivity.class).getParcelableExtra("itemData");
        assertEquals("702", bean.id);

        MultiTypeBindingAdapter<ResExtBean> adapter = (MultiTypeBindingAdapter<ResExtBean>) rv(R.id.fl_search_grid).getAdapter();
        // View types 1 to 3 map to themselves, while 0 and 4 both fall into one shared fallback
        // outside that range.
        int other = adapter.getMyItemViewType(0, null, viewType(0));
        for (int t = 1; t <= 3; t++) assertEquals(t, adapter.getMyItemViewType(0, null, viewType(t)));
        assertTrue(other < 1 || other > 3);
        assertEquals(other, adapter.getMyItemViewType(0, null, viewType(4)));
    }

    private static ResExtBean viewType(int t) {
        ResExtBean b = new ResExtBean();
        b.viewType = t;
        return b;
    }

    private void search(String k) {
        ((EditText) activity.findViewById(R.id.et_search_keyword)).setText(k);
        activity.findViewById(R.id.tv_search).performClick();
        // A condition that is already true makes waitFor a single drain of the main looper, so the
        // click's posted work runs before the next assertion.
        TestSupport.waitFor(() -> true);
    }

    private List<String> texts(int container) {
        return TestSupport.texts(activity.findViewById(container));
    }

    private RecyclerView rv(int container) {
        ViewGroup layout = activity.findViewById(container).findViewById(R.id.recyclerViewLayout);
        // Scans the children of the container's recyclerViewLayout view by index and returns the
        // first one that is a RecyclerView.
        for (int i = 0; ; i++) if (layout.getChildAt(i) instanceof RecyclerView) return (RecyclerView) layout.getChildAt(i);
    }

    /**
     * findViewsWithText matches the inner TextView, so the loop climbs to the view whose parent is
     * the RecyclerView, which is the row item that receives clicks. Only the first match is used.
     */
    private View row(int container, String name) {
        ArrayList<View> found = new ArrayList<>();
        rv(container).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Polls the application's shadow for the next started activity, which also consumes it. The
     * one-slot array lets the lambda store its result. The started class name must match the
     * expected target.
     */
    private static Intent started(Class<?> target) {
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(Utils.getApp()).getNextStartedActivity()) != null);
        assertEquals(target.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Opens the app's history database read-only and counts rows for this keyword under the
     * current user's id.
     */
    private static int history(String k) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Utils.getApp().getDatabasePath("search_history.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM search_history WHERE history = ? AND userid = ?",
                new String[]{k, UserInfoUtils.getInstance().getUserInfo().id})) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }
}
