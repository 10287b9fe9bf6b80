/*
 * Bio screen whose only job is naming the asset page ishant.html.
 */
package com.evlelor.app.choice;

public class Ishant extends BioActivity {

	public Ishant() {
		super("ishant.html");
	}
}
