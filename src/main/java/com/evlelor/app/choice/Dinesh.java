/*
 * Bio screen that hands BioActivity the asset page dinesh.html to load.
 */
package com.evlelor.app.choice;

public class Dinesh extends BioActivity {

	public Dinesh() {
		super("dinesh.html");
	}
}
