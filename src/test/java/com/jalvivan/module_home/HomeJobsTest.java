/*
 * Drives the home screens against StubServer on a tall screen. It checks the rows on the home and
 * find tabs, the activity and extras that each tap starts, the video and article pages opened by
 * route or by list, and the stopwatch through recreation and lifecycle changes. Helper methods
 * open activities from intents, find nested RecyclerViews, wait for a row at a position to be laid
 * out, and advance the main looper clock in single milliseconds for the timer.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtalio.module_search.activity.SearchActivity;
import com.jalvivan.app.MainActivity;
import com.jalvivan.app.TestSupport;
import com.jalvivan.module_home.activity.*;
import com.jalvivan.module_home.bean.FindToolsBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetRouter();
        TestSupport.login();
    }

    /**
     * Does not poll: the tap must already have started the activity, because a missing start
     * yields a null intent and the next line throws.
     */
    private Intent started(Class<?> c) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * The index grows with depth, so the search takes child 0 of v, then child 1 of that child,
     * then child 2, until it reaches a RecyclerView.
     */
    private static RecyclerView list(View v) {
        for (int i = 0; !(v instanceof RecyclerView); i++) v = ((ViewGroup) v).getChildAt(i);
        return (RecyclerView) v;
    }

    /**
     * Waits until the layout manager has bound a view at position i; only positions that fit on
     * the tall screen ever appear.
     */
    private static View row(RecyclerView rv, int i) {
        TestSupport.waitFor(() -> rv.getLayoutManager().findViewByPosition(i) != null);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static List<String> texts(View v) {
        return TestSupport.texts(v);
    }

    private Intent listIntent(Class<?> c, String name, String type) {
        return new Intent(app, c).putExtra("type_name", name).putExtra("type", type);
    }

    @Test
    public void homeTabShowsNewestVideosAndOpensTools() {
        MainActivity main = open(MainActivity.class, null);
        View home = main.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // The banner holds two real items, not counting any copies made for looping.
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        RecyclerView word = home.findViewById(R.id.rv_word), record = home.findViewById(R.id.rv_record);
        TestSupport.waitFor(() -> word.getAdapter().getItemCount() == 6 && record.getAdapter().getItemCount() == 6);
        // Pairs of title and duration, where row i uses entries 2i and 2i+1; for example, row 1
        // should show 魔方术语：还原 and 02:11.
        String[] words = {"魔方术语：打乱", "03:04", "魔方术语：还原", "02:11", "公式记号 F B", "01:18",
                "公式记号 R U", "07:05", "魔方术语：中心块", "06:12", "魔方术语：角块", "05:19"};
        String[] records = {"金字塔魔方记录", "五阶魔方混剪", "四阶魔方混剪", "单手魔方记录", "盲拧魔方纪录", "二阶魔方 3 秒记录"};
        for (int i = 0; i < 6; i++) {
            assertTrue(texts(row(word, i)).containsAll(Arrays.asList(words[2 * i], words[2 * i + 1])));
            assertTrue(texts(row(record, i)).contains(records[i]));
        }
        assertTrue(texts(row(word, 0)).contains("416人学习"));

        // Each "more" link opens VideoListActivity with its own type name and type code.
        home.findViewById(R.id.tv_mfjlhj_more).performClick();
        Intent more = started(VideoListActivity.class);
        assertEquals("魔方记录混剪", more.getStringExtra("type_name"));
        assertEquals("13569", more.getStringExtra("type"));
        home.findViewById(R.id.mfsy_more).performClick();
        assertEquals("13571", started(VideoListActivity.class).getStringExtra("type"));
        home.findViewById(R.id.searchBg).performClick();
        started(SearchActivity.class);
        home.findViewById(R.id.iv_mfjsq).performClick();
        started(TimerActivity.class);
        row(record, 1).performClick();
        assertEquals("206", started(VideoPlayActivity.class).getStringExtra("id"));

        home.findViewById(R.id.iv_gshy).performClick();
        X5WebActivity web = open(X5WebActivity.class, started(X5WebActivity.class));
        assertEquals("公式还原", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://webapp.example/purchase/mofang/?mode=helper",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void findTabToolsOpenTheirListsAndKnowledgeFeedPages() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tv_tab_find).performClick();
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") != null);
        View find = main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        RecyclerView tools = find.findViewById(R.id.rv_tools);
        List<String> articles = Arrays.asList("二阶魔方", "三阶魔方", "四阶魔方", "五阶魔方", "盲拧魔方");
        // The adapter order must match FindToolsBean data order. The five cube names open
        // ArticleListActivity and the other tools open VideoListActivity, and each opened list
        // shows the tool name in its action bar.
        List<FindToolsBean> data = new FindToolsBean().getData();
        assertEquals(12, tools.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            FindToolsBean t = data.get(i);
            assertTrue(texts(row(tools, i)).contains(t.name));
            row(tools, i).performClick();
            Class<? extends Activity> c = articles.contains(t.name) ? ArticleListActivity.class : VideoListActivity.class;
            Intent in = started(c);
            assertEquals(t.type, in.getStringExtra("type"));
            assertTrue(texts(open(c, in).findViewById(R.id.myActionBar)).contains(t.name));
        }

        RecyclerView feed = list(find.findViewById(R.id.rv_knowledge));
        // The first page brings at least ten rows. Scrolling to the last row loads the next page,
        // and a total of 13 means the second page added three.
        TestSupport.waitFor(() -> feed.getAdapter().getItemCount() >= 10);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> feed.getAdapter().getItemCount() == 13);
        assertTrue(texts(row(feed, 12)).containsAll(Arrays.asList("魔方的历史", "357人学习")));
        View first = row(feed, 0), second = row(feed, 1);
        // Only the first row shows the fire icon, and only the second row shows image_two.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_fire).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.iv_fire).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.image_two).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.image_two).getVisibility());
        second.performClick();
        Intent play = started(VideoPlayActivity.class);
        assertEquals("312", play.getStringExtra("id"));
        // The player receives both the row's id and its list position.
        assertEquals(1, play.getIntExtra("position", -1));
    }

    @Test
    public void videoListShowsTimesAndPlayerPlaysTappedVideo() {
        VideoListActivity a = open(VideoListActivity.class, listIntent(VideoListActivity.class, "魔方术语", "13571"));
        RecyclerView rv = list(a.findViewById(R.id.recyclerViewLayout));
        // Type 13571 holds eight videos, so the last row is at position 7.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 8);
        assertTrue(texts(row(rv, 7)).containsAll(Arrays.asList("魔方术语：顶层", "03:33", "157人学习")));
        row(rv, 7).performClick();
        Intent play = started(VideoPlayActivity.class);
        assertEquals("101", play.getStringExtra("id"));
        assertEquals("13571", play.getStringExtra("type"));
        assertEquals(7, play.getIntExtra("position", -1));
        assertPlays(open(VideoPlayActivity.class, play), "魔方术语：顶层", "101");

        ResExtBean item = new ResExtBean();
        item.id = "202";
        // The route passes a bean that carries only an id; the player must still show the title
        // that belongs to id 202.
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withParcelable("itemData", item).navigation();
        assertPlays(open(VideoPlayActivity.class, started(VideoPlayActivity.class)), "二阶魔方 3 秒记录", "202");
    }

    /**
     * The video path is built from the id as /video/<id>.mp4 on the fixed host, and the title must
     * be the expected name.
     */
    private static void assertPlays(VideoPlayActivity p, String name, String id) {
        VideoView v = p.findViewById(R.id.video_view);
        TestSupport.waitFor(() -> shadowOf(v).getVideoPath() != null);
        assertEquals("http://127.0.0.1/video/" + id + ".mp4", shadowOf(v).getVideoPath());
        assertEquals(name, ((TextView) p.findViewById(R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void articleOpensFromListOrRouteAndShowsHtml() {
        ArticleListActivity a = open(ArticleListActivity.class, listIntent(ArticleListActivity.class, "二阶魔方", "12490"));
        RecyclerView rv = list(a.findViewById(R.id.recyclerViewLayout));
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        row(rv, 0).performClick();
        assertHtml(open(ArticleActivity.class, started(ArticleActivity.class)), "<h3>二阶魔方公式表</h3>");
        ARouter.getInstance().build("/home/route/ARTICLE_CONTENT").withString("id", "501").navigation();
        assertHtml(open(ArticleActivity.class, started(ArticleActivity.class)), "<h3>二阶魔方入门</h3>");

        // Opening an article without an id shows a toast instead of a page.
        open(ArticleActivity.class, new Intent(app, ArticleActivity.class));
        assertEquals("资源id为空", TestSupport.lastToast());
    }

    private static void assertHtml(ArticleActivity a, String html) {
        WebView w = a.findViewById(R.id.article_content);
        TestSupport.waitFor(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(w).getLastLoadDataWithBaseURL().data.startsWith(html));
    }

    /**
     * Shared by click and tick so that both always read the current activity, including after
     * recreate().
     */
    private ActivityController<TimerActivity> timer;

    /**
     * Stopping freezes the display, so 100 ms later it still shows the stopped value. After
     * recreate the new screen shows the same value, and the old TextView no longer receives
     * updates. Restarting keeps counting through pause and resume and through a full stop and
     * start. About 1.3 s in total gives a reading that starts with "1.", and reset returns 0.000.
     */
    @Test
    public void stopwatchCountsStopsResetsAndKeepsCountAcrossRecreation() {
        timer = Robolectric.buildActivity(TimerActivity.class).setup();
        click(R.id.tv_start);
        tick(200);
        String stopped = click(R.id.tv_stop);
        assertNotEquals("0.000", stopped);
        assertEquals(stopped, tick(100));
        TextView old = timer.get().findViewById(R.id.tv_time_sec);
        timer.recreate();
        old.setText("x");
        assertEquals(stopped, tick(1));
        assertEquals("x", old.getText().toString());
        click(R.id.tv_start);
        timer.pause().resume();
        assertNotEquals(stopped, tick(100));
        timer.pause().stop().start().resume();
        assertTrue(tick(1000).startsWith("1."));
        assertEquals("0.000", click(R.id.tv_reset));
        click(R.id.tv_change_mo);
        assertEquals("竖屏", ((TextView) timer.get().findViewById(R.id.tv_change_mo)).getText().toString());
    }

    /**
     * The 2 ms tick lets the click's posted display update run before the value is read.
     */
    private String click(int id) {
        timer.get().findViewById(id).performClick();
        return tick(2);
    }

    /**
     * Advancing 1 ms at a time lets each periodic update run at its own time instead of once at
     * the end. The display is seconds + "." + millis, so 1 and 204 read as "1.204".
     */
    private String tick(int ms) {
        for (int i = 0; i < ms; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Activity a = timer.get();
        return ((TextView) a.findViewById(R.id.tv_time_sec)).getText() + "." + ((TextView) a.findViewById(R.id.tv_time_mills)).getText();
    }
}
