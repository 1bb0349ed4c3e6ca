/*
 * Stand-in for the platform SDK's com.welvaRen.db.AJSQLLite (not in the repo): keeps the last
 * signed-in account (account, uin, TGTGT) in an SQLite table, so the next launch can sign in
 * without the form (AppleJuice.m_autoAuth).
 */
package com.welvaRen.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvaRen.AppleJuice;

public class AJSQLLite extends SQLiteOpenHelper
{
	private AJSQLLite(Context context)
	{
		super(context, "aj_account.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE account (account TEXT PRIMARY KEY, uin INTEGER, tgtgt BLOB, login_time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	private static SQLiteDatabase Open()
	{
		return new AJSQLLite(AppleJuice.GetInstance().GetContext()).getWritableDatabase();
	}

	/** Loads the most recently signed-in account into AppleJuice. */
	public static void LoadAccountInfo()
	{
		SQLiteDatabase db = Open();
		Cursor c = db.rawQuery("SELECT account, uin, tgtgt FROM account ORDER BY login_time DESC LIMIT 1", null);
		if (c.moveToFirst())
		{
			AppleJuice aj = AppleJuice.GetInstance();
			aj.m_account = c.getString(0);
			aj.m_Uin = c.getLong(1);
			aj.m_TGTGT = c.isNull(2) ? null : c.getBlob(2);
			aj.m_autoAuth = aj.CanAutoAuth();
		}
		c.close();
		db.close();
	}

	public static void SaveUserInfo()
	{
		AppleJuice aj = AppleJuice.GetInstance();
		SQLiteDatabase db = Open();
		db.execSQL("INSERT OR REPLACE INTO account (account, uin, tgtgt, login_time) VALUES (?, ?, ?, ?)",
				new Object[] { aj.m_account, aj.m_Uin, aj.m_TGTGT, System.currentTimeMillis() });
		db.close();
	}
}
