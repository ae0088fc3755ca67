// Stand-in for kotlin-stdlib's KProperty under a renamed name (package "reflect"): a supertype only.
package reflect;

public interface BaseProperty {
}
