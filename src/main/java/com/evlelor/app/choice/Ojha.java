/*
 * Bio screen whose only job is naming the asset page ojha.html.
 */
package com.evlelor.app.choice;

public class Ojha extends BioActivity {

	public Ojha() {
		super("ojha.html");
	}
}
