/*
 * A Runnable whose run method does nothing when invoked.
 */
package Migrasi;

final class NoOpRunnable implements Runnable {

	@Override public final void run() {}
}
