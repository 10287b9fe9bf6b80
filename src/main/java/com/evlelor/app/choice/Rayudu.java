/*
 * Bio screen that hands BioActivity the asset page rayudu.html to load.
 */
package com.evlelor.app.choice;

public class Rayudu extends BioActivity {

	public Rayudu() {
		super("rayudu.html");
	}
}
