// Stand-in for the maker's base framework (stark.common): a human segmentation result.
package stark.common.apis.base;

public class HmSegRet {
}
