// Stand-in for the maker's framework constant (stark.common.basic.constant), not served: the kind
// of a file handed to the transfer library.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK
}
