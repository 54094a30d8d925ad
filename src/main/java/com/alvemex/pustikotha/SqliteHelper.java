/*
 * Opens and creates the local food.db SQLite database with one table, food_info, holding one row
 * per logged entry: an autoincrement _id, a food_id integer, a callorie float and a date column.
 * Column names are public constants that other classes can use to build queries.
 */
package com.alvemex.pustikotha;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SqliteHelper extends SQLiteOpenHelper {

	  public static final String TABLE_FOOD = "food_info";
	  public static final String COLUMN_ID = "_id";
	  public static final String COLUMN_FOOD_ID = "food_id";
	  public static final String COLUMN_CALLORIE = "callorie";
	  public static final String COLUMN_DATE = "date";
	  
	  

	  private static final String DATABASE_NAME = "food.db";
	  /**
	   * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases.
	   */
	  private static final int DATABASE_VERSION = 1;

	  // Database creation sql statement
	  private static final String DATABASE_CREATE = "create table "
	      + TABLE_FOOD + "(" + COLUMN_ID
	      + " integer primary key autoincrement, " + COLUMN_FOOD_ID+" integer, "+COLUMN_CALLORIE+" float, "
	      + COLUMN_DATE + " character);";

	  public SqliteHelper(Context context) {
	    super(context, DATABASE_NAME, null, DATABASE_VERSION);
	  }

	  @Override
	  public void onCreate(SQLiteDatabase database) {
		  System.out.println("Create Sql: "+DATABASE_CREATE);
	    database.execSQL(DATABASE_CREATE);
	  }

	  @Override
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    Log.w(SqliteHelper.class.getName(),
	        "Upgrading database from version " + oldVersion + " to "
	            + newVersion + ", which will destroy all old data");
	    // Drop then recreate: every stored row is lost on upgrade, and no data is carried over.
	    db.execSQL("DROP TABLE IF EXISTS " + TABLE_FOOD);
	    onCreate(db);
	  }

	}
