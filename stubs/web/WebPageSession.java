// Stand-in for the pay SDK's web page session under a renamed name (one-word package "web";
// billing plain stand-in).
package web;

public class WebPageSession extends ActivityHolder {
}
