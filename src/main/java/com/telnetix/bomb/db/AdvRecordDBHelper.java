/*
 * Keeps a SQLite log of shown ads, one row per ad holding its type, its scene and the day it was
 * recorded. It counts the rows that match all three values. Dates are stored as yyyy-MM-dd, so
 * counting by today's date gives a per-day total for a type and scene.
 */
package com.telnetix.bomb.db;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnetix.bomb.common.MiniUtil;

import java.util.Date;

public class AdvRecordDBHelper extends SQLiteOpenHelper {
    public AdvRecordDBHelper(Context context) {
        super(context, "adv.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns have no declared types, so values are stored as given.
        db.execSQL("CREATE TABLE adv_record (type, scene, date)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int countAdvTimesByType(String type, String scene, String date) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "adv_record", "type=? AND scene=? AND date=?", new String[]{type, scene, date});
    }

    public void addAdvRecord(String type, String scene) {
        getWritableDatabase().execSQL("INSERT INTO adv_record VALUES (?, ?, ?)", new Object[]{type, scene, MiniUtil.formatDate(new Date())});
    }
}
