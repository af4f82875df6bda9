/*
 * Keeps quiz results in one SQLite table, where each row holds a category name plus total, correct
 * and wrong counts. Every method opens the database, does one insert or query and closes it again,
 * so callers can make a fresh handler per use, as the quiz and certificate screens do. The two
 * counting queries consider only rows whose total is 10, that is, finished quizzes.
 */
package jmd.com.kidslearning.QuizCertificate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String KEY_TotalQuestion = "totalquestion";
	private static final String KEY_Correct = "correctquestion";
	private static final String KEY_Wrong = "wrongquestion";
	private static final String KEY_CATOGERY = "catogery";
	private static final String KEY_ID = "_id";
	private static final String TABLE_SCORE = "tbl_Score";
	private static final String DATABASE_NAME = "ResultDB.sqlite";
	private static final int DATABASE_VERSION = 1;
	

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Counts are declared TEXT, so the integers from insertResult are stored as text;
		// comparisons with numeric literals such as =10 still match because SQLite applies the
		// column's text affinity to the literal.
		String CreateScore ="CREATE TABLE " + TABLE_SCORE + "("
				+ KEY_ID + " INTEGER PRIMARY KEY,"
				+ KEY_CATOGERY + " TEXT,"				
				+ KEY_TotalQuestion + " TEXT,"
				+ KEY_Correct + " TEXT,"
				+ KEY_Wrong + " TEXT )";
		
		db.execSQL(CreateScore);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORE);
		
		// Create tables again
		onCreate(db);
	}

	// Adding a new quiz result
	public void insertResult(String catogery, int total,int correct, int wrong) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_CATOGERY, catogery);
		values.put(KEY_TotalQuestion, total);
		values.put(KEY_Correct, correct);
		values.put(KEY_Wrong, wrong);

		
		// Inserting Row;
		db.insert(TABLE_SCORE, null, values);
		db.close();

	}

	/**
	 * Returns one map per row, keyed by column name, with every value read back as a string; an
	 * empty table gives an empty list.
	 */
	public ArrayList<HashMap<String, String>> GetResults() {
		SQLiteDatabase db = this.getWritableDatabase();
		ArrayList<HashMap<String, String>> resultList = new ArrayList<HashMap<String, String>>();
		String selectQuery = "SELECT  * FROM " + TABLE_SCORE;
		Cursor cursor = db.rawQuery(selectQuery, null);
		while (cursor.moveToNext()) {
			HashMap<String, String> resultMap = new HashMap<String, String>();
			resultMap.put(KEY_ID, cursor.getString(cursor.getColumnIndex(KEY_ID)));
			resultMap.put(KEY_CATOGERY, cursor.getString(cursor.getColumnIndex(KEY_CATOGERY)));
			resultMap.put(KEY_TotalQuestion, cursor.getString(cursor.getColumnIndex(KEY_TotalQuestion)));
			resultMap.put(KEY_Correct, cursor.getString(cursor.getColumnIndex(KEY_Correct)));
			resultMap.put(KEY_Wrong, cursor.getString(cursor.getColumnIndex(KEY_Wrong)));
			resultList.add(resultMap);
		}
		cursor.close();
		db.close();

		return resultList;
	}
	/**
	 * correctCounts is pasted into the SQL IN list, so it must be comma-separated numbers such as
	 * "9,10".
	 */
	public String CountCertificate(String correctCounts) {

		SQLiteDatabase db = this.getWritableDatabase();
		// The count is aliased to the column name so getColumnIndex(KEY_Correct) finds it; "9,10"
		// matches rows with 9 or 10 correct out of a total of 10.
		String selectQuery = "SELECT count("+KEY_Correct+") as correctquestion   from " + TABLE_SCORE +" where "+KEY_Correct+" in("+correctCounts+")  and "+KEY_TotalQuestion+"=10";
		Cursor cursor = db.rawQuery(selectQuery, null);
		// An aggregate query always yields one row, so moveToFirst succeeds and an empty table
		// returns "0".
		cursor.moveToFirst();
		String count = cursor.getString(cursor.getColumnIndex(KEY_Correct));
		cursor.close();
		db.close();
		return count;
	}
	
	public String CountExams() {

		SQLiteDatabase db = this.getWritableDatabase();
		String selectQuery = "SELECT count("+KEY_TotalQuestion+") as totalquestion  from " + TABLE_SCORE +"  where "+KEY_TotalQuestion+"=10";
		Cursor cursor = db.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		String count = cursor.getString(cursor.getColumnIndex(KEY_TotalQuestion));
		cursor.close();
		db.close();
		return count;
	}




}
