/*
 * Bio screen that hands BioActivity the asset page ashwin.html to load.
 */
package com.evlelor.app.choice;

public class Ashwin extends BioActivity {

	public Ashwin() {
		super("ashwin.html");
	}
}
