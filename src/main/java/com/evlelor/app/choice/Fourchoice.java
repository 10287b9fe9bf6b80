/*
 * Runs a quiz screen of four-option questions. onCreate loads questions from the database through
 * DBHelper, wraps them in a GamePlay stored on GameApplication, and shows the first question. Each
 * button tap goes to check, which sets touch to 1 to block more taps, pauses the background track
 * for a sound and opens a dialog. That dialog's Ok handler counts the answer and either fetches
 * the next question or, once getRound() reports 30, starts ResultActivity with the score; then it
 * redraws the screen. Back opens an exit dialog that returns to Select, and the ad callbacks show
 * toasts.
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
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.airpush.android.AdCallbackListener;
import com.airpush.android.AdView;
import com.music.Bgm;
import com.music.Music;

import java.io.IOException;
import java.util.List;

//Driver class for the four choice options screen
//
public class Fourchoice extends Activity implements View.OnClickListener ,AdCallbackListener.MraidCallbackListener { 


	/**
	 * Reset to 0 by the delayed tasks in checkAnswer.
	 */
	public int time=0;
	
	/**
	 * Count shown in the timer text. setQuestions prints it and then decrements it, so the first
	 * question shows 30 and the second shows 29.
	 */
	public int remain=30;
	/**
	 * Set to 1 by check while an answer dialog is open and back to 0 in that dialog's Ok handler;
	 * onClick ignores taps unless it is 0.
	 */
	public int touch=0;
	Boolean btn=true;
	/**
	 * Set true after each answer dialog's Ok. checkAnswer reads it to choose its game-over branch,
	 * and its delayed tasks set it.
	 */
	Boolean wrongOptions=false;
	/**
	 * Background track started in onCreate and onResume, paused in onPause and while an answer
	 * sound plays, and stopped when Yes is chosen in the exit dialog.
	 */
	Bgm mus;
	/**
	 * Answer sounds created anew in check for each right or wrong answer and stopped from the
	 * dialog's Ok handler.
	 */
	Music cheer,flop;
	int numRounds;
    /**
     * Right answers in this session. It is raised by check's right-answer dialog and by
     * checkAnswer, sent to ResultActivity, and then set back to 0.
     */
    int score = 0;
    SharedPreferences myPrefs;
    Button PadBtn1, PadBtn2,PadBtn3, PadBtn4;
    TextView questiontxt;
    TextView tv;
    List<String> answers;
    private Question currentQ;
    /**
     * Filled by getQuestionSet; onCreate also keeps the returned list in a local variable of the
     * same name.
     */
    List <Question> questions;
    /**
     * The same GamePlay that onCreate stores on GameApplication, read back from there.
     */
    private GamePlay currentGame;
    int id1,id2,id3,id4;
    String mode;
    
    /**Called when the activity is first created */
    @Override
	 public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.fourchoice);
	        // The layout's ad view reports its events to the listener callbacks at the end of this
	        // class.
	        AdView adView = (AdView)findViewById(R.id.myAdview);
		    adView.setAdListener(this);
	        
	        mus=new Bgm(getApplicationContext()); 
		     mus.start();
		       
		       tv=(TextView)findViewById(R.id.timer1);
		       // This must be assigned before getQuestionSet, because getNumQuestions uses numRounds
		       // as the default when NUM_ROUNDS is not stored.
		       numRounds=30;

		        //load the question set
		        List<Question> questions = getQuestionSet(numRounds);

		   //Create a new game session
		   GamePlay c = new GamePlay();
		   // The total sent as "totalrounds" is numRounds (30), whatever count the database query
		   // used.
		   c.setQuestions(questions);
		   c.setNumRounds(numRounds);
		   //Make it available across the entire app
		   ((GameApplication) getApplication()).setCurrentGame(c);

		   questiontxt = (TextView)findViewById(R.id.textView1);
		   PadBtn1 = (Button)findViewById(R.id.opt1);
		   PadBtn1.setOnClickListener(this);
		   PadBtn2 = (Button)findViewById(R.id.opt2);
		   PadBtn2.setOnClickListener(this);
		   PadBtn3 = (Button)findViewById(R.id.opt3);
		   PadBtn3.setOnClickListener(this);
		   PadBtn4 = (Button)findViewById(R.id.opt4);
		   PadBtn4.setOnClickListener(this);

		   //Reference to current game play session
		   currentGame = ((GameApplication)getApplication()).getCurrentGame();

		   //get first question
		   if(currentGame.getRound()<30)
		   {
		   currentQ = currentGame.getNextQuestion();
		   }
		   else if(currentGame.getRound()==30){
		   currentGame.setRound(0);
		   }

		   //Display current Question and options
		   setQuestions();

	  }
	    
    
    /**
     * The number of questions requested comes from getNumQuestions(). An IOException from
     * createDataBase becomes an Error, and an SQLException from openDataBase is rethrown
     * unchanged, so either one ends onCreate. The helper is closed before the list, also kept in
     * the questions field, is returned.
     */
    private List<Question> getQuestionSet(int numquestions ) throws Error{
       
  
    	int numQuestions = getNumQuestions();
    
    	DBHelper myDbHelper = new DBHelper(this);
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

    	//Retrive data from the database
    	questions=myDbHelper.getQuestion(numQuestions);
    
    	myDbHelper.close();
    	return questions;
    }

    /**
     * Reads NUM_ROUNDS from the private SETTINGS preferences, falling back to numRounds. With
     * nothing stored and numRounds at 30, it returns 30.
     */
    private int getNumQuestions(){
    	SharedPreferences settings = getSharedPreferences(Constants.SETTINGS, Context.MODE_PRIVATE);
		return settings.getInt(Constants.NUM_ROUNDS, numRounds);
    }

    /**
     * Puts currentQ's text, capitalised by Utility, and the remaining count on screen, then fills
     * the four buttons from options 0 to 3. currentQ must be non-null and hold at least four
     * options.
     */
    private void setQuestions(){
        questiontxt.setText(Utility.capitalise(currentQ.getQuestion()));
tv.setText("Remaining Questions =" +remain);
remain--;

answers = currentQ.getQuestionOptions();
       PadBtn1.setText(answers.get(0));
       PadBtn2.setText(answers.get(1));
       PadBtn3.setText(answers.get(2));
       PadBtn4.setText(answers.get(3));
  
    }

/**Called when the activity comes back to the foreground*/
    public void onResume() {
        super.onResume();
        // Pairs with the pause in onPause, so the track restarts each time this screen returns to
        // the foreground.
        mus.start();
      
}

/**Called when the system is about to start resuming a previous 
 * activity*/
public void onPause() {
    super.onPause();
    mus.pause();
   
}
    @Override
    public void onClick(View v) {
    	// btn gates all four answer buttons and starts true, and touch holds them while a dialog is open.
    	if(btn && touch==0)
  	   {
    	
    	
        // Each button passes its own displayed text to check, so answers are compared by text, not
        // by button position.
        switch(v.getId()) {
            case R.id.opt1: //optionA selected, check if this is the correct answer
           	 check(PadBtn1.getText().toString());
                break;
            case R.id.opt2:  //optionB selected, check if this is the correct answer
            	 check(PadBtn2.getText().toString());
                break;
            case R.id.opt3: 
            	 check(PadBtn3.getText().toString());
                  break;
            case R.id.opt4: 
           	 check(PadBtn4.getText().toString());
              
                 break;
         
            default:
                break;
        }
  	   }
        
    }



/**
 * Compares the tapped text with the stored answer after trimming the stored one. Spaces around the
 * database answer don't matter, but the button text must otherwise match exactly. All scoring and
 * advancing happen later, in the Ok handler of the dialog shown here. The method returns true in
 * every case.
 */
public boolean check(String answer) {
 // Set before the dialog opens, so onClick drops any taps made while the dialog is up.
 touch=1;
  System.out.println("touch after check-----"+touch);

  System.out.println("Correct answer is----------- "+currentQ.getAnswer().trim());
  System.out.println("clicked answer is------------" +answer);
	if(currentQ.getAnswer().trim().equals(answer))
	{
		
		AlertDialog.Builder Dialog=new AlertDialog.Builder(Fourchoice.this);
		Dialog.setTitle("You are Right...!!!");
		// Not cancelable, so the dialog closes only through Ok, and Ok is what clears touch and
		// advances the game.
		Dialog.setCancelable(false);
		cheer=new Music(getApplicationContext(),R.raw.cheerrr,5,5);
		cheer.start();
		mus.pause();
		LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView=inflater.inflate(R.layout.success, null);
		Dialog.setView(dialogView);
		Dialog.setPositiveButton("Ok",
		      new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int whichButton) {
		      System.out.println("checking correct answer-----"+answer);
		      cheer.stop();
		     mus.start();
		     // The right answer is counted both in score and on the game before deciding whether
		     // to move on.
		     score++;
		      touch=0;
		      currentGame.incrementRightAnswers();
		      // Below round 30 the next question is fetched. At round 30 ResultActivity gets the
		      // game's round count and the score, this activity finishes, and score goes back to
		      // 0.
		      if( currentGame.getRound()<30)
		      {
		      System.out.println("score is"+score);
		      currentQ = currentGame.getNextQuestion();
		      }
		      else if( currentGame.getRound()==30)
		      {
		      		Intent i = new Intent(Fourchoice.this,ResultActivity.class);
		      		// Carries the numRounds that onCreate set, 30, and not the size of the
		      		// database result.
		      		i.putExtra("totalrounds", currentGame.getNumRounds());
		      		// The score is put into the intent before it is reset to 0 a few lines below.
		      		i.putExtra("score",score);
		      		startActivity(i);
		      		finish();
		      		score=0;
		      		Toast.makeText(getApplicationContext(), "GameOver", Toast.LENGTH_SHORT).show();
		      	}
		     wrongOptions=true;
		      setQuestions();
		      	}
		      });
		      		
		      Dialog.show();
	
	}
	else{ 
		AlertDialog.Builder Dialog=new AlertDialog.Builder(Fourchoice.this);
		Dialog.setTitle("You are Wrong...!!!");
		Dialog.setCancelable(false);
		flop=new Music(getApplicationContext(),R.raw.toin,5,5);
		flop.start();
		mus.pause();
		LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView=inflater.inflate(R.layout.wrong, null);
		Dialog.setView(dialogView);
		Dialog.setPositiveButton("Ok",
			      new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int whichButton) {
			    	  touch=0;
		      		flop.stop();
		     mus.start();
		     System.out.println("checking wrong answer---"+answer);
		     // The wrong branch counts the miss on the game but leaves score unchanged. It then
		     // follows the same round-30 rule as the right branch.
		     currentGame.incrementWrongAnswers();
		     if( currentGame.getRound()<30)
		     {
		     System.out.println("score is"+score);
		     currentQ = currentGame.getNextQuestion();
		     }
		     else if( currentGame.getRound()==30)
		     {
		     Intent i = new Intent(Fourchoice.this,ResultActivity.class);
		     i.putExtra("totalrounds", currentGame.getNumRounds());
		     i.putExtra("score",score);
		     startActivity(i);
		     finish();
		     score=0;
		     Toast.makeText(getApplicationContext(), "GameOver", Toast.LENGTH_SHORT).show();
		     }
		     wrongOptions=true;
		     setQuestions();
			      }
			});
			  
			Dialog.show();
	}
	
	return true;
	
}
	/**
	 * Grades an answer without a dialog. A null answer returns false and changes nothing. A right
	 * answer goes further only when isGameOver() is true and wrongOptions is false, opening
	 * ResultActivity at once with the score plus one. A wrong answer schedules a task two seconds
	 * later that moves the game on. Unlike check, this method compares without trimming.
	 */
	private boolean checkAnswer(String answer){
    	boolean result = false;
    	if(answer!=null){
    		// A Handler created here is bound to the calling thread's looper; for a click, that is
    		// the UI thread, so the delayed tasks can touch views.
    		Handler h = new Handler();
	    	if(currentQ.getAnswer().equals(answer)){
	    		 currentGame.incrementRightAnswers();
	    		if(currentGame.isGameOver()){
	    			if(wrongOptions==false){
	    				score++;
		    			Intent i = new Intent(Fourchoice.this,ResultActivity.class);
		    			// CLEAR_TOP closes the activities above an existing ResultActivity in the
		    			// task instead of stacking a new copy.
		    			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    			i.putExtra("totalrounds", currentGame.getNumRounds());
		    			i.putExtra("score",score);
		    			startActivity(i);
		    			score=0;
		    			Toast.makeText(getApplicationContext(), "GameOver", Toast.LENGTH_SHORT).show();
	    			}
	    			else if(wrongOptions==false){
	    				score++;
	    				Runnable r = new Runnable() {
						    @Override
						    public void run() {
						        h.postDelayed(this, 2000);
						        wrongOptions = false;
						        if( currentGame.getRound()<30){
						        	System.out.println("score is"+score);
						        	currentQ = currentGame.getNextQuestion();
						        }
						        else if( currentGame.getRound()==30){
						        	Intent i = new Intent(Fourchoice.this,ResultActivity.class);
						        	i.putExtra("totalrounds", currentGame.getNumRounds());
						        	i.putExtra("score",score);
						        	startActivity(i);
						        	finish();
						        	score=0;
						        	Toast.makeText(getApplicationContext(), "GameOver", Toast.LENGTH_SHORT).show();
						        }	
							    setQuestions();
							    time=0;
							    h.removeCallbacks(this);
						    }
						};
						h.postDelayed(r, 2000); 
	    			}
	    		}
		    	result = true;
	    	}else{
	    		currentGame.incrementWrongAnswers();
	    		
	    		
	    		// Two seconds after a wrong answer, this task marks the last answer as wrong and
	    		// resets time. It then fetches the next question, or opens the result screen at
	    		// round 30, and redraws.
	    		Runnable r = new Runnable() {
				    @Override
				    public void run() {
				        h.postDelayed(this, 2000);
				        wrongOptions = true;
				        time=0;
				        if( currentGame.getRound()<30){
				        	currentQ = currentGame.getNextQuestion();
				        }
				        else if( currentGame.getRound()==30){
	    					Intent i = new Intent(Fourchoice.this,ResultActivity.class);
			    			i.putExtra("totalrounds", currentGame.getNumRounds());
			    			i.putExtra("score",score);
			    			startActivity(i);
			    			finish();
			    			score=0;
			    			Toast.makeText(getApplicationContext(), "GameOver", Toast.LENGTH_SHORT).show();
			    		}
			        	setQuestions();
				        h.removeCallbacks(this);
				    }
				};
				h.postDelayed(r, 2000); 
	    		
	    		result = true;
	    	}
 
    }
    	return result;
    }

	/**
	 * Acts only when Back is released, so one press opens one dialog. Yes returns to Select with
	 * CLEAR_TOP, stops the music and finishes this screen; No just closes the dialog.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
 
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
 
            alert.setTitle("Exit");
            alert.setMessage("Do you want to exit ?");
              
            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
  
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(
                            getApplicationContext(), Select.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);                  
                    startActivity(intent);
                    mus.stop();
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
 
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
 
            AlertDialog alet1 = alert.create();
            alet1.show();
        }
            // Back stops in this method; every other key goes on to the default handling.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK)
            	return super.dispatchKeyEvent(event);
            return false;

    }

	/**
	 * Each ad callback from here down only shows a short toast for its event.
	 */
	public void onAdClickListener() {
		Toast.makeText(this, "Ad Clicked",Toast.LENGTH_SHORT).show();
		
	}

	public void onAdExpandedListner() {
		Toast.makeText(this, "Ad Expanding",Toast.LENGTH_SHORT).show();

		
	}

	public void onAdLoadedListener() {
		Toast.makeText(this, "Ad is loaded",Toast.LENGTH_SHORT).show();

		
	}

	public void onAdLoadingListener() {
		Toast.makeText(this, "Ad is loading!!",Toast.LENGTH_SHORT).show();

		
	}

	public void onCloseListener() {
		Toast.makeText(this, "Ad Closed",Toast.LENGTH_SHORT).show();

		
	}

	public void onErrorListener(String arg0) {
		Toast.makeText(this, "Error!! During Ad Loading",Toast.LENGTH_SHORT).show();

		
	}

}
