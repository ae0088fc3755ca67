// Stand-in for the maker's base framework (stark.common): one animal recognition result.
package stark.common.apis.base;

public class ImgAnimalRet {
    public String name;
    public BaikeInfo baike_info = new BaikeInfo();
}
