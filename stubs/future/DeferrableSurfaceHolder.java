// Stand-in for the same CameraX surface-list holder under its second renamed name (one-word
// package "future"; CameraX is not on the classpath): a type only, never constructed.
package future;

public class DeferrableSurfaceHolder {
}
