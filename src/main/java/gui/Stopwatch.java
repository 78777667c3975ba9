package gui;

public final class Stopwatch {
	
	private static long l1 = 0, l2 = 0; 

	public static long start() {
		l1 = System.currentTimeMillis();
		return l1;
	}
	
	/**
	 * Measures from the latest start() shared by all callers; before any start(), returns epoch
	 * milliseconds.
	 */
	public static long stop(String message) {
		l2 = System.currentTimeMillis();
		long l3 =  l2 - l1;
		System.out.println("time "+ message + " : " + l3 + "ms"); 
		return l3;
	}
}
