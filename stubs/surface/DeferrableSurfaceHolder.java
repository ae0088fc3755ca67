// Stand-in for a CameraX surface-list holder under a renamed name (one-word package "surface";
// CameraX is not on the classpath): a type only, never constructed.
package surface;

public class DeferrableSurfaceHolder {
}
