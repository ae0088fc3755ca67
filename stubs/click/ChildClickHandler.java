// Stand-in for a renamed outside-library child-click interface (one-word package "click"): a
// supertype only; its click method is the BRVAH OnItemChildClickListener one.
package click;

public interface ChildClickHandler {
}
