// Stand-in for kotlin-stdlib's collection error helpers under a renamed name (one-word package
// "collections").
package collections;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
