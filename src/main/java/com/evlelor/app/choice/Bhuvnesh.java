/*
 * Bio screen whose only job is naming the asset page bhuvnesh.html.
 */
package com.evlelor.app.choice;

public class Bhuvnesh extends BioActivity {

	public Bhuvnesh() {
		super("bhuvnesh.html");
	}
}
