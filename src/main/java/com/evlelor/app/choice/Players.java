/*
 * Shows a grid of sixteen player names and opens a separate activity for the tapped one, with the
 * background music paused and resumed along with this screen. onCreate wraps each name in a
 * one-entry map under "name", which SimpleAdapter binds into the textviewplay view of each
 * playersingle cell. The click listener maps grid positions 0 to 15 onto one activity class each,
 * in the same order as the name array. Back asks for confirmation and, on Yes, returns to Select
 * and stops the music.
 */
package com.evlelor.app.choice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.music.Bgm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Players extends Activity {
	Bgm mus;
	/**
	 * A name's index is the grid position the click listener checks. Adding, removing or
	 * reordering names here must be matched by the same change in that listener.
	 */
	String[] name = {
			"MS Dhoni", "Murali Vijay", "Suresh Raina",
			"Shikhar Dhawan","Dinesh Karthik","Ravindra Jadeja","Ambatti Rayudu",
			"Ajinkya Rahane","Virat Kohli","Bhuvnesh Kumar",
			"Ravichandran Ashwin","Ishant Sharma","Pragyan Ojha",
			"Rohit Sharma","Manoj Tiwary","Umesh Yadav"
			};

			@Override
			public void onCreate(Bundle savedInstanceState) {
			    super.onCreate(savedInstanceState);
			    setContentView(R.layout.player);

			    // The background music pauses and resumes with this screen, and is stopped only from
			    // the exit dialog.
			    mus=new Bgm(getApplicationContext()); 
			     mus.start();

			    // One map per name, all using the single key that from lists, so each cell shows
			    // exactly one name.
			    List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

			    // Runs once per array entry, so the grid has as many cells as there are names,
			    // sixteen here.
			    for (int i = 0; i < name.length; i++) {
			        HashMap<String, String> hm = new HashMap<String, String>();
			        hm.put("name", name[i]);
			        aList.add(hm);
			    }
			    // Keys used in Hashmap
			    String[] from = { "name"};
			 // Ids of views in playersingle layout
			    int[] to = { R.id.textviewplay};
			    // Instantiating an adapter to store each items
			    // R.layout.playersingle defines the layout of each item
			    SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.playersingle, from, to);
			    // Getting a reference to GridView of player layout file
			    GridView listView = (GridView) findViewById(R.id.gridViewplayers);
			    // Setting the adapter to the listView
			    listView.setAdapter(adapter);
			    // The ifs are separate, but each tests a different position, so at most one
			    // activity starts per tap. A position above 15 starts none.
			    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  		 
				        @Override
				        public void onItemClick(AdapterView<?> parent, View view,
				                int position, long id) {
				          // Positions follow the name array: 0 is its first entry and 15 its last.
				          if(position==0)
				        {
				        	Intent i = new Intent(getApplicationContext(),Dhoni.class);	
				        	startActivity(i);
				        }
				         if(position==1)
				         {
				        	 Intent i = new Intent(getApplicationContext(),Vijay.class);	
					        	startActivity(i);
				        }
				         if(position==2)
				         {
				        	 Intent i = new Intent(getApplicationContext(),Raina.class);	
					        	startActivity(i);
				        }
				         if(position==3)
				         {
				        	 Intent i = new Intent(getApplicationContext(),Dhawan.class);	
					        	startActivity(i);
				        }
				         if(position==4)
				         {
				        	 Intent i = new Intent(getApplicationContext(),Dinesh.class);	
					        	startActivity(i);
				        }
				         if(position==5)
				        {
				        	 Intent i = new Intent(getApplicationContext(),Jadeja.class);	
					        	startActivity(i);
				        }
				         if(position==6)
				        {
				        	 Intent i = new Intent(getApplicationContext(),Rayudu.class);	
					        	startActivity(i);
				        }
				          if(position==7)
				        {
				        	 Intent i = new Intent(getApplicationContext(),Rahane.class);	
					        	startActivity(i);
				        }
				          if(position==8)
				        {
				        	 Intent i = new Intent(getApplicationContext(),Virat.class);	
					        	startActivity(i);
				        }
				         if(position==9)
				        {
				        	 Intent i = new Intent(getApplicationContext(),Bhuvnesh.class);	
					        	startActivity(i);
				        }
				         if(position==10)
				        {
				        	 Intent i = new Intent(getApplicationContext(),Ashwin.class);	
					        	startActivity(i);
				        }
				          if(position==11)
				        {
				        	 Intent i = new Intent(getApplicationContext(),Ishant.class);	
					        	startActivity(i);
				        }
				        if(position==12)
				        {
				       	 Intent i = new Intent(getApplicationContext(),Ojha.class);	
					        	startActivity(i);
				        }
				        if(position==13)
				        {
				       	 Intent i = new Intent(getApplicationContext(),Rohit.class);	
					        	startActivity(i);
				        }
				        if(position==14)
				        {
				       	 Intent i = new Intent(getApplicationContext(),Tiwary.class);	
					        	startActivity(i);
				        }
				         if(position==15)
				        {
				       	 Intent i = new Intent(getApplicationContext(),Yadav.class);	
					        	startActivity(i);
				        }
				         
				       
				        }
				        });
			  }
			/**
			 * Restarts the music whenever the grid comes back, including after a player's screen
			 * is closed, because onPause paused it when that screen opened.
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
			 * The same exit dialog as the quiz screen: only the release of Back opens it. Yes goes
			 * to Select with CLEAR_TOP and stops the music before finishing; No just closes the
			 * dialog.
			 */
			public boolean dispatchKeyEvent(KeyEvent event) {
				 
		        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
		 
		            AlertDialog.Builder alert = new AlertDialog.Builder(this);
		 
		            alert.setTitle("Exit");
		            alert.setMessage("Do you want to exit ?");
		              
		            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		  
		                public void onClick(DialogInterface dialog, int which) {
		                    Intent i = new Intent(
		                            getApplicationContext(), Select.class);
		                    // CLEAR_TOP closes the activities above an existing Select in the task
		                    // rather than adding another copy of it.
		                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);                  
		                    startActivity(i);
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
			}
