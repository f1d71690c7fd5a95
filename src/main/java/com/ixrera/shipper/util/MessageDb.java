/*
 * SQLite store for push messages in one table of message.db. saveMsg inserts a row tagged with the
 * account from the info preferences. findbyMsgStatus reads one type for one account, newest first,
 * and delete removes a row by id. One helper is kept per application context.
 */
package com.ixrera.shipper.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixrera.shipper.entity.MessageCenterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送消息的本地存储（type 1 订单、2 运单、3 司机），按登录帐号区分
 */
public class MessageDb extends SQLiteOpenHelper {
	private static MessageDb instance;
	private Context context;

	private MessageDb(Context context) {
		super(context, "message.db", null, 1);
		this.context = context;
	}

	public static synchronized MessageDb getInstace(Context context) {
		// Every caller's context is reduced to the application context, so calls from different
		// screens share one instance.
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app)
			instance = new MessageDb(app);
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Ids autoincrement, so ordering by id DESC lists the most recently saved rows first.
		db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " msg TEXT, type INTEGER, title TEXT, time TEXT, account TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** 保存到当前登录的帐号下 */
	public void saveMsg(String msg, int type, String title, String time) {
		ContentValues values = new ContentValues();
		values.put("msg", msg);
		values.put("type", type);
		values.put("title", title);
		values.put("time", time);
		// A missing userName stores an empty account, and readers must pass the same string to see
		// the row.
		values.put("account", context.getSharedPreferences("info", Context.MODE_PRIVATE)
				.getString("userName", ""));
		getWritableDatabase().insert("message", null, values);
	}

	/** 该帐号某类消息，新的在前 */
	public List<MessageCenterEntity> findbyMsgStatus(int type, String account) {
		List<MessageCenterEntity> list = new ArrayList<MessageCenterEntity>();
		Cursor c = getReadableDatabase().query("message", null, "type=? AND account=?",
				new String[] { String.valueOf(type), account }, null, null, "id DESC");
		// Only id, msg, title and time are copied; the type column is not set on the entity.
		while (c.moveToNext()) {
			MessageCenterEntity entity = new MessageCenterEntity();
			entity.setId(c.getInt(c.getColumnIndex("id")));
			entity.setDetails(c.getString(c.getColumnIndex("msg")));
			entity.setTitle(c.getString(c.getColumnIndex("title")));
			entity.setTime(c.getString(c.getColumnIndex("time")));
			list.add(entity);
		}
		c.close();
		return list;
	}

	public void delete(int id) {
		// An id that is not present deletes nothing and raises no error.
		getWritableDatabase().delete("message", "id=?", new String[] { String.valueOf(id) });
	}
}
