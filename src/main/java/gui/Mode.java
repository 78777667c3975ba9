package gui;

/**
 * The three modes.
 */
final class Mode {

    public static final int FIRST = 1;
    
    public static final int SECOND = 2;

    public static final int THIRD = 3;

    private static final int[] ALL = new int[]{1, 2, 3};

    /**
     * Returns a copy of all modes.
     */
    public static int[] values() {
        // Cloning stops callers from changing the shared ALL array in place.
        return (int[]) ALL.clone();
    }
}
