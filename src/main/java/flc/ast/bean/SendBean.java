package flc.ast.bean;

import java.util.List;
import java.util.Objects;

/**
 * One send or receive record. type: 5 images, 6 videos, 7 audio, 8 apps, 9 contacts. Records are
 * equal when type, time and text match, so a record read again from its store is found there.
 */
public class SendBean {
    private int type;
    private String createTime;
    private String desc;
    private List<ChildBean> beans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ChildBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ChildBean> beans) {
        this.beans = beans;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendBean)) return false;
        SendBean b = (SendBean) o;
        return type == b.type && Objects.equals(createTime, b.createTime) && Objects.equals(desc, b.desc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, createTime, desc);
    }
}
