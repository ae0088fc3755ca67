// Stand-in for the maker's base framework (stark.common): kinds of files sent by file transfer.
package stark.common.basic.constant;

public enum FileType {
    IMAGE,
    VIDEO,
    AUDIO,
    APK
}
