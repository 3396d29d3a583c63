/*
 * Entry point that only constructs an SraController, ignoring the command-line arguments.
 */
package com.emc.sra;

public class Main {

	public static void main(String[] args) {
		new SraController();
	}
	
}
