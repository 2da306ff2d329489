/*
 * Calls the home and user repositories directly against StubServer. The Kotlin suspend functions
 * run through runBlocking, and the RxJava observables through await. The tests check id order,
 * name filtering, paging, article content, like counts that move by one, and a 404 for an unknown
 * id.
 */
package com.jalvivan.app;

import static org.junit.Assert.*;

import com.jalvivan.libbasecoreui.RequestExtensionsKt;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.HomeNewRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final HomeNewRepository repo = HomeNewRepository.Companion.getInstance();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Blocks the test thread until the coroutine finishes. Each lambda passes its Continuation to
     * a suspend repository method, which is how Java calls a suspend function.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static List<String> ids(List<ResExtBean> list) {
        List<String> out = new ArrayList<>();
        for (ResExtBean b : list) out.add(b.id);
        return out;
    }

    /**
     * Slot 0 receives the value and slot 1 the error; an error is rethrown as an AssertionError.
     * An observable that completes without a value fills neither slot, so waitFor fails on its
     * timeout.
     */
    @SuppressWarnings("unchecked")
    static <T> T await(Observable<T> o) {
        Object[] box = new Object[2];
        o.subscribe(v -> box[0] = v, e -> box[1] = e);
        TestSupport.waitFor(() -> box[0] != null || box[1] != null);
        if (box[1] != null) throw new AssertionError((Throwable) box[1]);
        return (T) box[0];
    }

    @Test
    public void homeRepositoryCallsReturnWhatTheServerComputed() throws Exception {
        Map<String, Object> newest = RequestExtensionsKt.mapFormRequest("13571", 1, 6, "add_time", "desc", "type");
        // Six rows, newest first by add_time, come back as ids 108 down to 103.
        assertEquals(Arrays.asList("108", "107", "106", "105", "104", "103"), ids(run((s, c) -> repo.getResourceList(newest, c))));
        Map<String, Object> byIds = new HashMap<>();
        byIds.put("ids", Arrays.asList("502", "101"));
        // The ids come back in the order they were requested, not in sorted order.
        assertEquals(Arrays.asList("502", "101"), ids(run((s, c) -> repo.getResourceIdList(byIds, c))));
        ResExtBean article = run((s, c) -> repo.getResourceDetail("501", c));
        assertEquals("12490", article.type);
        assertTrue(article.content.contains("二阶魔方入门"));
        int likes = DataLayerTest.<ResExtBean>run((s, c) -> repo.getResourceDetail("201", c)).likeNum;
        // Collecting raises likeNum by one and uncollecting lowers it again; for resource 510,
        // uncollecting gives 0.
        assertEquals(likes + 1, DataLayerTest.<ResExtBean>run((s, c) -> repo.setResourceCollect("201", 1, c)).likeNum);
        assertEquals(likes, DataLayerTest.<ResExtBean>run((s, c) -> repo.setResourceCollect("201", 0, c)).likeNum);
        assertEquals(0, DataLayerTest.<ResExtBean>run((s, c) -> repo.setResourceCollect("510", 0, c)).likeNum);
        try {
            // An unknown id reaches the caller as Retrofit's HttpException carrying code 404.
            run((s, c) -> repo.getResourceDetail("999", c));
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void listIsFilteredSortedAndPaged() throws Exception {
        Map<String, Object> page2 = RequestExtensionsKt.mapFormRequest("13588", 2, 10, "add_time", "desc", "type");
        // With a page size of 10, page 2 of this type holds only three rows.
        assertEquals(Arrays.asList("303", "302", "301"), ids(run((s, c) -> repo.getResourceList(page2, c))));
        Map<String, Object> search = RequestExtensionsKt.mapFormRequest("公式", 1, 50, "baseViewTimes", "asc", "nameLike");
        List<ResExtBean> found = run((s, c) -> repo.getResourceList(search, c));
        // The loop checks each name for the keyword and checks that baseViewTimes never decreases
        // from one row to the next.
        assertEquals(13, found.size());
        for (int i = 0; i < found.size(); i++) {
            assertTrue(found.get(i).name.contains("公式"));
            if (i > 0) assertTrue(found.get(i - 1).baseViewTimes <= found.get(i).baseViewTimes);
        }
    }

    @Test
    public void userRepositoryListsPagesNewestFirst() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        // The type filter goes in a nested map under param, unlike the flat keys used by
        // mapFormRequest.
        params.put("param", AccountRulesTest.map("type", "13569"));
        List<ResExtBean> list = await(RepositoryManager.getInstance().getUserRepository().getResExtList(null, params));
        assertEquals(Arrays.asList("207", "206", "205", "204", "203", "202", "201"), ids(list));
    }
}
