// Stand-in for kotlin's enum-unboxing helper under a renamed name (one-word package "enums"): the
// ordinals 1..count of an unboxed enum.
package enums;

public final class IntEnum {
    private IntEnum() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
