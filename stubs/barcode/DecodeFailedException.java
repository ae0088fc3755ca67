// Stand-in for zxing's NotFoundException under a second renamed name (one-word package
// "barcode"): a checked decode failure.
package barcode;

public class DecodeFailedException extends Exception {
    public DecodeFailedException() {
        super("decode failed");
    }
}
