/*
 * Keeps favorite videos in a local SQLite file, favorite.db, in one table whose rows are four text
 * columns. The platform helper runs onCreate to build the table the first time the file is opened.
 * insertdata then appends one row per call. The table has no key, so the table itself does not
 * reject a row that repeats an earlier one.
 */
package com.valletro.buddscriptall.Favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favorite.db";
    /**
     * Raising this number makes the helper call onUpgrade, which is empty, so a table already on a
     * device would keep its columns.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // ===================================================== 즐겨찾기 테이블 =====================================================

    @Override
    public void onCreate(SQLiteDatabase db) {
        // VideoShowActivityTest reads these columns by position in this order, so adding or
        // reordering columns must keep that query in step.
        db.execSQL("create table mytable(video_id text, video_title text, video_url text, video_date text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    // 즐겨찾기 저장
    public void insertdata(String id, String title, String url, String date) {
        ContentValues values = new ContentValues();
        values.put("video_id", id);
        values.put("video_title", title);
        values.put("video_url", url);
        values.put("video_date", date);
        // getWritableDatabase opens the file, and creates it on first use. The returned row id, or
        // -1 on error, is not read.
        getWritableDatabase().insert("mytable", null, values);
    }
}
