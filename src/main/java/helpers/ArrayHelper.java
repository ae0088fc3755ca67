package helpers;

public abstract class ArrayHelper {
    /**
     * Source table for copyPrefix; values run 1 to 16.
     */
    public static final int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    public static int decrement(int value) {
        // zero is rejected with a NullPointerException
        if (value == 0) {
            // Throwing null raises a NullPointerException, so zero never reaches the subtraction.
            throw null;
        }
        return value - 1;
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Returns the first count entries, e.g. 3 gives {1, 2, 3}; count above 16 or below zero throws from
     * the copy or allocation.
     */
    public static int[] copyPrefix(int count) {
        int[] prefix = new int[count];
        System.arraycopy(numbers, 0, prefix, 0, count);
        return prefix;
    }
}
