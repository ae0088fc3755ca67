// Stand-in for zxing-lite's decoder base class under a renamed name (app.codec; not served under
// this name): a supertype only.
package app.codec;

public abstract class BaseDecoder {
}
