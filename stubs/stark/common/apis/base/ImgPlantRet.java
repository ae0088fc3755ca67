// Stand-in for the maker's base framework (stark.common): one plant recognition result.
package stark.common.apis.base;

public class ImgPlantRet {
    public String name;
    public BaikeInfo baike_info = new BaikeInfo();
}
