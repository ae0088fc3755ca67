// Stand-in for kotlin-stdlib's KAnnotatedElement under a renamed name (package "reflect", beside
// the renamed reflect interfaces of the tree): a supertype only.
package reflect;

public interface AnnotatedMember {
}
