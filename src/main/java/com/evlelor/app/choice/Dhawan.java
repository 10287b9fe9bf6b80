/*
 * Bio screen that hands BioActivity the asset page dhawan.html to load.
 */
package com.evlelor.app.choice;

public class Dhawan extends BioActivity {

	public Dhawan() {
		super("dhawan.html");
	}
}
