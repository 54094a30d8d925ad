/*
 * Stores and reads calorie log rows in the food_info table of the database that SqliteHelper
 * opens. open must run before insertFoodInfo, selectAll or selectFromDate, since database stays
 * null until then; close releases it through the helper. Each insert stamps the row with today's
 * date as yyyy-MM-dd, and selectFromDate matches rows by that same string, so both must keep one
 * format.
 */
package com.alvemex.pustikotha;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FoodDataSource {

	  // Database fields
	  private SQLiteDatabase database;
	  private SqliteHelper dbHelper;
	  private String[] allColumns = { "_id",
	      "food_id", "callorie", "date" };

	  public FoodDataSource(Context context) {
	    dbHelper = new SqliteHelper(context);
	  }

	  public void open() throws SQLException {
	    database = dbHelper.getWritableDatabase();
	  }

	  public void close() {
	    dbHelper.close();
	  }

	  /**
	   * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails.
	   */
	  public long insertFoodInfo(int id, float callorie) {
		  ContentValues content=new ContentValues();
		  content.put("food_id", id);
		  content.put("callorie", callorie);
		  
		  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		  String strDate = sdf.format(new Date());
		  content.put("date", strDate);
		  
		  long insertId = database.insert("food_info", null,
		        content);
		  
		  System.out.println("Inserted "+insertId);
		  return insertId;
	  }
	  
	  public ArrayList<FoodHistory> selectAll()
	  {
		  ArrayList<FoodHistory> foods=new ArrayList<FoodHistory>();
		  Cursor cursor = database.query("food_info",
			        allColumns, null, null, null, null, null);

			    // On an empty result moveToFirst leaves the cursor after the last row, so the loop
			    // is skipped and an empty list is returned.
			    cursor.moveToFirst();
			    while (!cursor.isAfterLast()) {
			    	FoodHistory fh = cursorToFood(cursor);
			      foods.add(fh);
			      cursor.moveToNext();
			    }
			    cursor.close();
		return foods;
	  }
	  
	  public ArrayList<FoodHistory> selectFromDate()
	  {
		  ArrayList<FoodHistory> foods=new ArrayList<FoodHistory>();
		  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		  String strDate = sdf.format(new Date());
		 
		  Cursor cursor = database.query("food_info",
			        allColumns, "date=\'"+strDate+"\'", null, null, null, null);
		  System.out.println(cursor.toString());
			    cursor.moveToFirst();
			    
			    while (!cursor.isAfterLast()) {
			    	FoodHistory fh = cursorToFood(cursor);
			      foods.add(fh);
			      cursor.moveToNext();
			    }
			    cursor.close();
		return foods;
	  }

	  
	  /**
	   * Reads columns by their position in allColumns, skipping _id; the Food gets only an id, the
	   * stored food_id minus one, so a stored 5 gives id 4.
	   */
	  private FoodHistory cursorToFood(Cursor cursor) {
		    FoodHistory foodHistory = new FoodHistory();
		    Food f=new Food();
		    f.setId(cursor.getInt(1)-1);
		    foodHistory.setTotalCal(cursor.getFloat(2));
		    foodHistory.setDate(cursor.getString(3));
		    foodHistory.setFood(f);
		    return foodHistory;
		  }
}
