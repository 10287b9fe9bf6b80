/*
 * Bio screen that hands BioActivity the asset page jadeja.html to load.
 */
package com.evlelor.app.choice;

public class Jadeja extends BioActivity {

	public Jadeja() {
		super("jadeja.html");
	}
}
