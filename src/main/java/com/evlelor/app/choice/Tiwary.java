/*
 * Defines a BioActivity subclass whose only setup is passing the page name tiwary.html to its
 * superclass.
 */
package com.evlelor.app.choice;

public class Tiwary extends BioActivity {

	public Tiwary() {
		super("tiwary.html");
	}
}
