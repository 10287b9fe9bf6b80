/*
 * Bio screen whose only job is naming the asset page virat.html.
 */
package com.evlelor.app.choice;

public class Virat extends BioActivity {

	public Virat() {
		super("virat.html");
	}
}
