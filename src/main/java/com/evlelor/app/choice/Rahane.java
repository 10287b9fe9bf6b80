/*
 * Bio screen that hands BioActivity the asset page rahane.html to load.
 */
package com.evlelor.app.choice;

public class Rahane extends BioActivity {

	public Rahane() {
		super("rahane.html");
	}
}
