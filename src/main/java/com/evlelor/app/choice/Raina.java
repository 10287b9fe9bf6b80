/*
 * Bio screen whose only job is naming the asset page raina.html.
 */
package com.evlelor.app.choice;

public class Raina extends BioActivity {

	public Raina() {
		super("raina.html");
	}
}
