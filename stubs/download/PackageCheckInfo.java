// Stand-in for the pay SDK's package check record under a renamed name (one-word package
// "download"; plain stand-in): the expected archive hash.
package download;

public class PackageCheckInfo {
    public String sha256;
}
