/*
 * Bio screen whose only job is naming the asset page rohit.html.
 */
package com.evlelor.app.choice;

public class Rohit extends BioActivity {

	public Rohit() {
		super("rohit.html");
	}
}
