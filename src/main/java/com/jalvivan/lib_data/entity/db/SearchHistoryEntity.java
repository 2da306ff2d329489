/*
 * Plain holder for one search-history record: the searched text, its creation time as a long and a
 * user id, each with a getter and setter.
 */
package com.jalvivan.lib_data.entity.db;

public class SearchHistoryEntity {

    private String history;
    /**
     * The field and accessor names match the create_time column that SearchHistoryDbManager
     * writes.
     */
    private long create_time;
    private String userid;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
