// Stand-in for the recognition service's answer (stark.common.apis.base), not served: one animal.
package stark.common.apis.base;

public class ImgAnimalRet {
    public String name;
    public double score;
    public BaikeInfo baike_info;
}
