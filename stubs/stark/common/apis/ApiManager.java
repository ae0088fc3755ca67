// Stand-in for the maker's base framework (stark.common): entry to the maker's server APIs.
package stark.common.apis;

public class ApiManager {

    private static final ImgApi IMG_API = new ImgApi();

    public static ImgApi imgApi() {
        return IMG_API;
    }
}
