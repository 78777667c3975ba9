/*
 * Times one interval at a time through shared static fields: start records the current time, and
 * stop prints and returns the milliseconds since then.
 */
package gui;

public final class Stopwatch {
	
	private static long startMillis = 0, stopMillis = 0; 

	public static long start() {
		startMillis = System.currentTimeMillis();
		return startMillis;
	}
	
	public static long stop(String message) {
		stopMillis = System.currentTimeMillis();
		long elapsed =  stopMillis - startMillis;
		System.out.println("time "+ message + " : " + elapsed + "ms"); 
		return elapsed;
	}
}
