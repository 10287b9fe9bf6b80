/*
 * Bio screen that hands BioActivity the asset page yadav.html to load.
 */
package com.evlelor.app.choice;

public class Yadav extends BioActivity {

	public Yadav() {
		super("yadav.html");
	}
}
