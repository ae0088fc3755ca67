// Stand-in for zxing's pdf417 ModulusGF under a renamed name (one-word package "gf"; its methods
// are package-private in the served jar, so written here from its callers): arithmetic modulo a
// prime, with the field's shared zero polynomial.
package gf;

import app.dispatch.DecodeRequest;

public final class ModulusField {
    public final int modulus;
    public final DecodeRequest zero;

    public ModulusField(int modulus) {
        this.modulus = modulus;
        this.zero = new DecodeRequest(this, new int[]{0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        return (int) (((long) a * b) % modulus);
    }
}
