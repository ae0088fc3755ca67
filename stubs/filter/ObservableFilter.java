// Stand-in for a renamed outside-library observable interface (one-word package "filter"): a
// supertype only; its subscribe method is the RxJava ObservableOnSubscribe one.
package filter;

public interface ObservableFilter {
}
