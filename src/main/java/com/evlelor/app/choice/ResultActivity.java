/*
 * Shows the end-of-game result and records it: onCreate reads the score and round total from the
 * launching Intent, picks a picture and a "You got x / y" text from the percentage, and opens the
 * database through DBHelper. Only when the screen is freshly created does getdetails raise one of
 * three per-mode counters read from getscoredetails and write them back, keyed by the mode string
 * saved in shared preferences. Background music from Bgm follows the screen's resume and pause.
 * Continue returns to Select, while Back asks before going to SplashActivity, and both exits close
 * the database helper and stop the music.
 */
package com.evlelor.app.choice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.Bgm;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class ResultActivity extends Activity{
	String mode;
	String currentDateString;
	int score,numrounds,numRounds,i,j,k,a,b,c;
	String score1;
	Bgm mus;
	String msg;
	String Mode;
	DBHelper myDbHelper;
	List<Question> scoreDetails;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.result_page);
		mus=new Bgm(getApplicationContext());
		SharedPreferences preferences = getSharedPreferences("MY_SHARED_MODENAME", Context.MODE_PRIVATE); 
		// Falls back to an empty mode when none has been saved, and that empty string is then the
		// key passed to getscoredetails and updatescoredetails.
		mode=preferences.getString("mode", "");
		ImageView resultImage = (ImageView) findViewById(R.id.resultimg);
		TextView scoretxt = (TextView) findViewById(R.id.scoretxt);
		Button continueBtn = (Button) findViewById(R.id.continueBtn);

		//Timestamp
		
		Date currentDate = new Date();
	    DateFormat format = DateFormat.getDateInstance();
        currentDateString = format.format(currentDate);
		Bundle bundle = this.getIntent().getExtras();
        // Without extras, score and numrounds keep their field default of 0; calculatePercentage
        // then divides 0.0 by 0, gets NaN, and the cast turns it into 0, so the lowest image is
        // shown.
        if(bundle!=null)
        {
        	numrounds = bundle.getInt("totalrounds");
        	score=bundle.getInt("score");
        	System.out.println("result --->"+score);
        }
        	
		int image = getResultImage(score, numrounds);
		resultImage.setImageResource(image);
		scoretxt.setText("You got " + score + " / " + numrounds);
		
		myDbHelper = new DBHelper(this); 
		// A failed create is rethrown as an Error, and a SQLException from opening is rethrown as
		// it is, so onCreate stops there instead of going on without a database.
		try {
		 	myDbHelper.createDataBase();
		 	} catch (IOException ioe) {
		 	throw new Error("Unable to create database");
		 	}
		 	try {
		 	myDbHelper.openDataBase();
		 	}catch(SQLException sqle){
		 	throw sqle;
		 	}
		score1=score+"/"+numrounds;
		// The grade is tallied once per result, not again when the screen is made anew.
		if (savedInstanceState == null)
		getdetails(score,numrounds,mode);
		
		continueBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				myDbHelper.close();
				Intent intent = new Intent(getApplicationContext(), Select.class);
				// CLEAR_TOP finishes the activities above an existing Select in the task rather
				// than stacking a new Select over them.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				mus.stop();
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
			}
		});
		
	
	}

	/**
	 * Uses the same bands as getResultImage. It leaves i, j and k as the three stored counts with
	 * one of them raised by one, and stores them back for the mode; with several rows only the last
	 * row's values remain. Each count must be a decimal integer string, or parseInt throws
	 * NumberFormatException.
	 */
	public void getdetails(int score,int numRounds,String Mode)
	{
		int percentage=calculatePercentage(score,numRounds);
		scoreDetails=myDbHelper.getscoredetails(Mode);
		
		for (Question cn : scoreDetails) {
        	 a=Integer.parseInt(cn.getIcount());
        	 b=Integer.parseInt(cn.getTcount());
        	 c=Integer.parseInt(cn.getGcount());
        	 // Only one band adds one; below 60 percent the three counts are written back
        	 // unchanged.
        	 if(percentage>90)
        	{	
        		i=a+1;
        		 j=b;
        		 k=c;
        	}
        	 else if(percentage>=80)
        	 {
        		 i=a;
        		 j=b+1;
        		 k=c;
        	 }
        	 else if(percentage>=60)
        	 {
        		 i=a;
        		 j=b;
        		 k=c+1;
        	 }
        	 else
        	 {
        		 i=a;
        		 j=b;
        		 k=c;
        	 }
        	 myDbHelper.updatescoredetails(Mode, i, j, k);
        
        }
		
	}
	 /**
	  * Maps a score to one of four pictures by percentage band: above 90, 80 to 90, 60 to 79, and
	  * below 60, which keeps the default s_try. For 25 of 30 the percentage is 83, giving
	  * s_excellent; 20 of 30 gives 66 and s_pgood; exactly 90 fails the strict first test and also
	  * gets s_excellent.
	  */
	 public static int getResultImage(int numCorrect, int numRounds) {
			int image = R.drawable.s_try;
			int percentage = calculatePercentage(numCorrect, numRounds);
			if (percentage > 90) {
				image = R.drawable.s_awsome;
			} else if (percentage >= 80) {
				image = R.drawable.s_excellent;
			} else if (percentage >= 60) {
				image = R.drawable.s_pgood;
			}
			return image;
		}
	 /**
	  * mus is built in onCreate, which runs before onResume, so it is set here; the music pauses
	  * in onPause and restarts on each return.
	  */
	 public void onResume()
		{
			super.onResume();
			mus.start();
		}
	 public void onPause()
		 {
			  super.onPause();
			  mus.pause();
		 }
	/**
	 * Truncates rather than rounds: 29 of 30 is 96.66 and becomes 96. With zero rounds and a
	 * positive score the division gives Infinity, which the cast turns into Integer.MAX_VALUE,
	 * landing in the top band.
	 */
	private static int calculatePercentage(int numCorrect, int numRounds) {

		double frac = ((double) numCorrect) / numRounds;
		int percentage = (int) (100 * frac);
		return percentage;
	}
	/**
	 * Super is not called for Back, so Back does not close this screen by itself and only Yes in the
	 * dialog leaves. The dialog is built on key release, so one press opens one dialog.
	 */
	@Override
		 public boolean dispatchKeyEvent(KeyEvent event)
		 {
		   if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		       {
		       if(event.getAction() == KeyEvent.ACTION_UP){
		    	   AlertDialog.Builder alert=new AlertDialog.Builder(this);
		    	   alert.setTitle("Exit");
		    	     alert.setMessage("Do you want to exit ?");
		    	     alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		    	     public void onClick(DialogInterface dialog, int which) {
		    	    	 Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
		    	    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 				startActivity(intent);
		 				myDbHelper.close();
		 				mus.stop();
		    	         finish();
		    	 
		    	     }
		    	     }).setNegativeButton("No", new DialogInterface.OnClickListener() {
		    	           public void onClick(DialogInterface dialog, int whichButton) {
		    	            	   dialog.dismiss();
		    	           }
		    	});
		    	AlertDialog alet1=alert.create();
		    	alet1.show();
		       }
		    }
		   else
			   return super.dispatchKeyEvent(event);
		   return false; 
		 }

	
}
