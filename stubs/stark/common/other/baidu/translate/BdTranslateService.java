// Stand-in for the maker's base framework (stark.common): the Baidu translate retrofit service.
// Its server can't be had; the project builds the service but calls none of its requests.
package stark.common.other.baidu.translate;

public interface BdTranslateService {
}
