/*
 * Search screen opened through the ARouter path below. The first non-empty search adds two
 * fragments, a grid fragment given the keywords and the intent's tagId as arguments and a list
 * fragment given the keywords directly. Later searches only pass the new keywords to the list
 * fragment and call its search(); the grid fragment keeps the arguments it was created with.
 */
package com.galtalio.module_search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtalio.module_search.R;
import com.galtalio.module_search.fragment.SearchResultFragment;
import com.galtalio.module_search.fragment.SearchResultListFragment;

@Route(path = "/search/route/SEARCH_ACTIVITY")
public class SearchActivity extends AppCompatActivity {

    private EditText etKeyword;
    /**
     * Null until the first search; it also marks whether the fragments have been added yet.
     */
    private SearchResultListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        etKeyword = findViewById(R.id.et_search_keyword);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        String keyWords = etKeyword.getText().toString().trim();
        // A blank or all-whitespace entry does nothing, because trim() leaves an empty string.
        if (TextUtils.isEmpty(keyWords)) {
            return;
        }
        if (listFragment == null) {
            SearchResultFragment gridFragment = new SearchResultFragment();
            Bundle args = new Bundle();
            args.putString("keyWords", keyWords);
            // When the launching intent has no tagId extra, 0 is passed instead.
            args.putInt("tagId", getIntent().getIntExtra("tagId", 0));
            gridFragment.setArguments(args);
            listFragment = new SearchResultListFragment();
            listFragment.setKeyWords(keyWords);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_search_grid, gridFragment)
                    .add(R.id.fl_search_list, listFragment)
                    .commit();
        } else {
            listFragment.setKeyWords(keyWords);
            listFragment.search();
        }
    }
}
