// Stand-in for a renamed outside-library result callback (one-word package "callbacks"; the OAID
// and ad glue implements it): a supertype only.
package callbacks;

public interface ResultCallback {
}
