// Stand-in for the Alipay SDK's H5 pay result under a renamed name (one-word package "payresult";
// billing: plain stand-in). The stand-in PayTask always answers UNPAID.
package payresult;

public class H5PayResult {
    public static final String UNPAID = "unpaid";

    public String resultCode;
    public String returnUrl;
}
