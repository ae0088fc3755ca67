// Stand-in for the maker's base framework (stark.common): the encyclopedia part of an image
// recognition result.
package stark.common.apis.base;

public class BaikeInfo {
    public String description;
}
