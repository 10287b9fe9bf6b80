/*
 * Bio screen whose only job is naming the asset page dhoni.html.
 */
package com.evlelor.app.choice;

public class Dhoni extends BioActivity {

	public Dhoni() {
		super("dhoni.html");
	}
}
