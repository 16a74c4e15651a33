// Stand-in for the maker's framework bean (stark.common.basic), not served: the base of the
// app's list beans. No caller uses a member of it.
package stark.common.basic.bean;

public class SelBean {
}
