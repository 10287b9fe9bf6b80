/*
 * Builds the SQLite file once from a bundled script, then serves random questions of a mode and
 * reads and writes per-mode score counts. Callers must go through createDataBase, then
 * openDataBase, then queries, then close. The open handle is held in myDataBase between those
 * calls.
 */
package com.evlelor.app.choice;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The question and score database. It is made the first time from the SQL script in the assets,
 * one statement a line.
 */
public class DBHelper {

	private static final String DB_NAME = "questionsDb";
	private static final String DB_SCRIPT = "questions.sql";

	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DBHelper(Context context) {
		this.myContext = context;
	}

	/**
	 * Makes the database from the script unless it exists already. The script is read whole
	 * before the database file is made.
	 */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing file is used as is, whatever it holds, so the script runs only on the first
		// call.
		if (dbFile.exists()) {
			return;
		}
		List<String> statements = new ArrayList<String>();
		// Each non-blank line is executed as one complete statement, so a statement split over two
		// lines reaches execSQL in pieces.
		BufferedReader reader = new BufferedReader(new InputStreamReader(myContext.getAssets().open(DB_SCRIPT), "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// Blank or whitespace-only lines are dropped; kept lines are passed on untrimmed.
				if (!line.trim().isEmpty()) {
					statements.add(line);
				}
			}
		} finally {
			reader.close();
		}
		// The databases folder may not exist yet on a fresh install, and openOrCreateDatabase
		// needs its parent folder.
		dbFile.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		try {
			// All statements share one transaction: if any execSQL throws,
			// setTransactionSuccessful is skipped, endTransaction rolls everything back and the
			// exception propagates.
			db.beginTransaction();
			for (String statement : statements) {
				db.execSQL(statement);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * This flag does not create the file, so createDataBase must have run first.
	 */
	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * Valid only after openDataBase; before it, myDataBase is null.
	 */
	public void close() {
		myDataBase.close();
	}

	/**
	 * Up to numQuestions four-choice questions in random order.
	 */
	public List<Question> getQuestion(int numQuestions) {
		return getQuestion(numQuestions, Constants.FOURCHOICE);
	}

	/**
	 * Up to numQuestions questions of the given mode in random order. Picture questions have two
	 * options, so their empty option columns are left out.
	 */
	public List<Question> getQuestion(int numQuestions, String mode) {
		List<Question> questionSet = new ArrayList<Question>();
		// RANDOM() gives a new order on each call. When fewer rows match than numQuestions asked
		// for, the list is just shorter and no error is raised.
		Cursor c = myDataBase.rawQuery("SELECT question, option1, option2, option3, option4, answer FROM questions WHERE mode = ? ORDER BY RANDOM() LIMIT ?",
				new String[] { mode, String.valueOf(numQuestions) });
		while (c.moveToNext()) {
			List<String> options = new ArrayList<String>();
			// Columns 1 to 4 are the options, kept in stored order. A picture row with option3 and
			// option4 NULL yields a two-item list.
			for (int col = 1; col <= 4; col++) {
				if (!c.isNull(col)) {
					options.add(c.getString(col));
				}
			}
			// Column 5 holds the answer as the text of one option, which DBHelperTest checks, not
			// as an index.
			questionSet.add(new Question(c.getString(0), options, c.getString(5)));
		}
		c.close();
		return questionSet;
	}

	/**
	 * The stored grade counts of a mode, as decimal strings.
	 */
	public List<Question> getscoredetails(String mode) {
		List<Question> rows = new ArrayList<Question>();
		// Each matching row becomes a count-only Question. A mode with no row, such as "", gives
		// an empty list.
		Cursor c = myDataBase.rawQuery("SELECT icount, tcount, gcount FROM scores WHERE mode = ?", new String[] { mode });
		while (c.moveToNext()) {
			rows.add(new Question(c.getString(0), c.getString(1), c.getString(2)));
		}
		c.close();
		return rows;
	}

	/**
	 * Stores the grade counts of a mode, as decimal strings.
	 */
	public void updatescoredetails(String mode, int icount, int tcount, int gcount) {
		// An UPDATE that matches no mode changes nothing and inserts no row, so a mode needs an
		// existing scores row.
		myDataBase.execSQL("UPDATE scores SET icount = ?, tcount = ?, gcount = ? WHERE mode = ?",
				new Object[] { String.valueOf(icount), String.valueOf(tcount), String.valueOf(gcount), mode });
	}
}
