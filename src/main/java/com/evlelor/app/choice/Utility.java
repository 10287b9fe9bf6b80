/*
 * Static text helper: capitalise returns "" unchanged and throws on null.
 */
package com.evlelor.app.choice;

public class Utility {

	/**
	 * Upper-cases the first letter and leaves the rest as it is.
	 */
	public static String capitalise(String s) {
		if (s.isEmpty()) {
			return s;
		}
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}
}
