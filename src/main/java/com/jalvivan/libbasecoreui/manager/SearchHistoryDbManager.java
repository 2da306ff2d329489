/*
 * Appends search-history records to a local SQLite table through one shared manager. Each save
 * opens a helper on the application context and inserts one row built from the entity's three
 * fields. The helper then closes again through try-with-resources. The helper creates the table
 * only when it first opens a database file that does not exist yet.
 */
package com.jalvivan.libbasecoreui.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.jalvivan.lib_data.entity.db.SearchHistoryEntity;

public class SearchHistoryDbManager {

    public static final String DB_NAME = "search_history.db";
    public static final String TABLE = "search_history";
    /**
     * The manager is created eagerly, and since it has no instance fields, sharing one instance is
     * enough.
     */
    private static final SearchHistoryDbManager INSTANCE = new SearchHistoryDbManager();

    public static SearchHistoryDbManager getInstance() {
        return INSTANCE;
    }

    public void saveSearchHistoryEntity(SearchHistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("history", entity.getHistory());
        values.put("create_time", entity.getCreate_time());
        values.put("userid", entity.getUserid());
        try (Helper helper = new Helper(Utils.getApp())) {
            helper.getWritableDatabase().insert(TABLE, null, values);
        }
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id is the only key, so saving the same text twice stores two separate rows.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, history TEXT, create_time INTEGER, userid TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
