/*
 * Runs one question screen of a two-picture quiz: each question's two options are drawable names
 * shown as images, and tapping one compares that image's resource name with the question's answer.
 * The game state lives in the GamePlay held by GameApplication, so rounds carry across screens,
 * while this class keeps its own local score. A tap sets touch to 1 and opens a right or wrong
 * dialog that cannot be cancelled. Its Ok button resets touch, counts the result on the game, and
 * either loads the next question or, at round 30, opens ResultActivity with the score. Background
 * music pauses while a sound effect plays.
 */
package com.evlelor.app.choice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airpush.android.AdCallbackListener;
import com.airpush.android.AdView;
import com.music.Bgm;
import com.music.Music;

import java.util.List;

public class Twochoice extends Activity implements View.OnClickListener,AdCallbackListener.MraidCallbackListener{

	ImageView PadBtn1,PadBtn2,PadBtn3,PadBtn4;
	TextView questiontxt;
	private GamePlay currentGame;
	private Question currentQ;
	private int numRounds;
	public int time=0;
	/**
	 * Counts down the questions shown: setQuestions prints the value and then lowers it, so the
	 * first question reads 30 and the next 29.
	 */
	public int remain=30;
	/**
	 * Gate for taps: 0 lets First or Second call check, which sets it to 1 until a dialog's Ok
	 * sets it back to 0, so a second tap during a dialog is ignored.
	 */
	public int touch=0;
	Music cheer,flop;
	Boolean btn=true;
	Bgm mus;
	/**
	 * Counts right answers on this screen and is sent as the score extra; it is separate from the
	 * counts kept by incrementRightAnswers on the game.
	 */
	int score=0;
	String mode;
	Boolean wrongOptions=false;
	/**
	 * Drawable resource ids of the images now shown; First and Second turn them back into entry
	 * names to compare with the answer.
	 */
	int id1,id2,id3,id4;
	String key;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twochoice);
		 AdView adView = (AdView)this.findViewById(R.id.myAdview);
		 // Ad events from the layout's AdView come to the callbacks at the end of this class.
		 adView.setAdListener(this);
		 new AdView(this, "inappad", "interstitial",45,false, false, "left_to_right");   
		 adView.setAdListener(this);
		
		 mus=new Bgm(getApplicationContext());
		 mus.start();
		numRounds=30;
		questiontxt = (TextView) findViewById(R.id.question);
		PadBtn1 = (ImageView) findViewById(R.id.imageView1);
		PadBtn2 = (ImageView) findViewById(R.id.imageView2);
		
		currentGame = ((GameApplication) getApplication()).getCurrentGame();
		// A game already at round 30 is reset to 0 here and starts again from its first question.
		if (currentGame.getRound() < 30){
			currentQ = currentGame.getNextQuestion();
		} else if (currentGame.getRound() == 30) {
			currentGame.setRound(0);
			currentQ = currentGame.getNextQuestion();
		}
		setQuestions();

		
	}
	
	/**
	 * Handles a tap on the first image: the entry name of id1, the drawable shown there, is what
	 * check compares with the answer.
	 */
	public void First(View v) {
		System.out.println("touch before--"+touch);
		
		if(touch==0)
		{	if (!check(PadBtn1.getResources().getResourceEntryName(id1))) {
				 System.out.println("touch after---"+touch);
			}
		} 
	}
	
	/*
	 * This method is called when the second image is clicked
	 */
	public void Second(View v) {
		System.out.println("touch bf ---"+touch);
		// Same gate as First: only a tap made while no result dialog is waiting reaches check.
		if(touch==0)
		{
			if (!check(PadBtn2.getResources().getResourceEntryName(id2))) {
				 System.out.println("touch af---"+touch);
			} 
		} 
	}
	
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
	
	  private void setQuestions() {
		  	TextView tv=(TextView)findViewById(R.id.timer);
		  	tv.setText("Remaining questions ="+remain);
		  	remain=remain-1;
	    	questiontxt.setText(Utility.capitalise(currentQ.getQuestion()));

	    	List<String> answers=currentQ.getQuestionOptions();
	    	
	    	
	    	//picture of the first option
	    	id1 = getResources().getIdentifier(answers.get(0).trim(), "drawable", getPackageName());
	    	PadBtn1.setImageBitmap(BitmapFactory.decodeResource(getResources(), id1));
	    	
	    	//picture of the second option
	    	id2 = getResources().getIdentifier(answers.get(1).trim(), "drawable", getPackageName());
	    	PadBtn2.setImageBitmap(BitmapFactory.decodeResource(getResources(), id2));
	    	
	    }


	@Override
	public void onClick(View v) {
		    if(btn){
			switch (v.getId()) {
			
			case R.id.imageView1:
				break;
				
			case R.id.imageView2:
				break;
		
			}
		}
	}
	    public boolean check(String answer) {
	    	
	    	touch=1;
	    	System.out.println("touch after check-----" + touch);
	    	System.out.println("Correct answer is----------- "+ currentQ.getAnswer().trim());
	    	System.out.println("clicked answer is------------"+answer);
	    	
	    	//CORRECT ANSWER
	    	if (currentQ.getAnswer().trim().equals(answer))
	    	{
	    		AlertDialog.Builder Dialog = new AlertDialog.Builder(this);
	    		Dialog.setTitle("You are Right...!!!");
	    		// Not cancellable, so Back and outside taps leave it open and only Ok resets touch
	    		// and moves the game on.
	    		Dialog.setCancelable(false);
	    		
	    		// The effect player is kept in a field so the Ok handler can stop it; the
	    		// background music pauses meanwhile and resumes on Ok.
	    		cheer=new Music (getApplicationContext(),R.raw.cheerrr,5,5);
	    		cheer.start();
				mus.pause();
				
	    		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    		View dialogView = inflater.inflate(R.layout.success, null);
	    		Dialog.setView(dialogView);
	    		Dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int whichButton) {
	    			
	    				System.out.println("checking correct answer-----"+answer);
	    				cheer.stop();
	    				mus.start();
	    				// Raised before the round check, so the last correct answer is already in
	    				// the score sent to ResultActivity.
	    				score++;
	    				touch=0;
	    		   		currentGame.incrementRightAnswers();
	    			    // The game's round count picks the path: below 30 the next question is
	    			    // fetched, at exactly 30 the result screen is started, and a higher count
	    			    // takes neither branch.
	    			    if(currentGame.getRound() < 30)
	    	            {
	    			    	System.out.println("score is"+score);
	    			    	currentQ = currentGame.getNextQuestion();
	    			    	
	    	             }
	    			    else if(currentGame.getRound() == 30)
	    	             {
	    			    	
	    	            	Intent i=new Intent(Twochoice.this, ResultActivity.class);
	    	                // The total comes from the game's own getNumRounds, not from the
	    	                // numRounds field set to 30.
	    	                i.putExtra("totalrounds", currentGame.getNumRounds());
	        				i.putExtra("score", score);
	    	                startActivity(i);
	    	                finish();
	    	                // Reset only after putExtra has copied the value into the Intent, so
	    	                // the result screen still gets the full score.
	    	                score=0;
	    	                Toast.makeText(getApplicationContext(), "GameOver", Toast.LENGTH_SHORT).show();
	    	             }
	    			  
	    			   wrongOptions=true;
	    		    	  setQuestions();
	    			
	    				
	    			}
	    		});
	    		Dialog.show();
	    	}
	    	
	    	//WRONG ANSWER
	    	else
	    	{
	    		AlertDialog.Builder Dialog = new AlertDialog.Builder(this);
	    		Dialog.setTitle("You are Wrong...!!!");
	    		Dialog.setCancelable(false);
	    		
	    		flop=new Music (getApplicationContext(),R.raw.toin,5,5);
	    		flop.start();
				mus.pause();
				
	    		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    		View dialogView = inflater.inflate(R.layout.wrong, null);
	    		Dialog.setView(dialogView);
	    		Dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int whichButton) {
	    				touch=0;
	    				flop.stop();
	    				mus.start();
	    				System.out.println("checking wrong answer---"+answer);
	    			
	    		   
	    		   		// A wrong answer leaves score unchanged and only counts the miss on the
	    		   		// game; the rest follows the same round check as the right-answer path.
	    		   		currentGame.incrementWrongAnswers();
	    			    if(currentGame.getRound() < 30)
	    	            {System.out.println("score is"+score);
	    			    	currentQ = currentGame.getNextQuestion();
	    	            	      
	    			    	
	    	             }
	    			    else if(currentGame.getRound() == 30)
	    	             {
	    	            	Intent i=new Intent(Twochoice.this, ResultActivity.class);
	    	                i.putExtra("totalrounds", currentGame.getNumRounds());
	        				i.putExtra("score", score);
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
	     * Super is not called for Back, so Back only opens the exit dialog. Yes returns to Select and
	     * stops the music, and No just dismisses the dialog.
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
	        	    	 Intent intent = new Intent(getApplicationContext(), Select.class);
	        	    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	     				startActivity(intent);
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

	    /**
	     * Each ad callback only shows a short toast naming the event and leaves the game state
	     * untouched.
	     */
	    @Override
	    public void onAdClickListener() {
	        Toast.makeText(this, "Ad Clicked", Toast.LENGTH_SHORT).show();       
	    }

	    @Override
	    public void onAdExpandedListner() {
	        Toast.makeText(this, "Ad Expanding", Toast.LENGTH_SHORT).show();
	    }

	    @Override
	    public void onAdLoadedListener() {
	        Toast.makeText(this, "Ad is loaded", Toast.LENGTH_SHORT).show();
	    }

	    @Override
	    public void onAdLoadingListener() {
	        Toast.makeText(this, "Ad is loading!!", Toast.LENGTH_SHORT).show();
	    }

	    @Override
	    public void onCloseListener() {
	        Toast.makeText(this, "Ad Closed", Toast.LENGTH_SHORT).show();
	    }

	    @Override
	    public void onErrorListener(String arg0) {
	        Toast.makeText(this, "Error!! During Ad Loading", Toast.LENGTH_SHORT).show();
	    }

}
