// Stand-in for kotlin-stdlib's KType under a renamed name (package "reflect"): a type only.
package reflect;

public interface MemberType {
}
