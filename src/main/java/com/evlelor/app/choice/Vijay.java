/*
 * Bio screen that hands BioActivity the asset page vijay.html to load.
 */
package com.evlelor.app.choice;

public class Vijay extends BioActivity {

	public Vijay() {
		super("vijay.html");
	}
}
