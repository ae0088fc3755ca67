// Stand-in for zxing's BitArray under a renamed name (one-word package "imaging"): one row of
// bits, 32 to an int, with the public size and bits the callers read.
package imaging;

public final class BitRow {
    public final int size;
    public final int[] bits;

    public BitRow(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public void set(int i) {
        bits[i / 32] |= 1 << (i & 31);
    }
}
