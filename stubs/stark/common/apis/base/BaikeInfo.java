// Stand-in for the recognition service's answer (stark.common.apis.base), not served: the
// encyclopaedia text of a recognised plant or animal.
package stark.common.apis.base;

public class BaikeInfo {
    public String description;
}
