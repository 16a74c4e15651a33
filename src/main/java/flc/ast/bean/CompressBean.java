/*
 * Holds five display strings for one compressed item: path, name, creation time, size and play
 * time. The constructor sets all five, and setters can replace each one later. CompressAdapter
 * shows these strings exactly as stored, so any formatting must happen before they go in. The
 * play-time string also decides whether the play controls appear.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class CompressBean extends SelBean {

    private String compressPath;
    private String compressName;
    private String compressCreateTime;
    private String compressSize;
    /**
     * Null or "" marks an item without a play time. In that case CompressAdapter hides the play
     * icon and the play-time label.
     */
    private String compressPlayTime;

    /**
     * Arguments are stored in field order: path, name, creation time, size, play time. None of
     * them is checked, so nulls are kept as given.
     */
    public CompressBean(String compressPath, String compressName, String compressCreateTime, String compressSize, String compressPlayTime) {
        this.compressPath = compressPath;
        this.compressName = compressName;
        this.compressCreateTime = compressCreateTime;
        this.compressSize = compressSize;
        this.compressPlayTime = compressPlayTime;
    }

    public String getCompressCreateTime() {
        return compressCreateTime;
    }

    public String getCompressName() {
        return compressName;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCompressPlayTime() {
        return compressPlayTime;
    }

    public String getCompressSize() {
        return compressSize;
    }

    public void setCompressCreateTime(String compressCreateTime) {
        this.compressCreateTime = compressCreateTime;
    }

    public void setCompressName(String compressName) {
        this.compressName = compressName;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressPlayTime(String compressPlayTime) {
        this.compressPlayTime = compressPlayTime;
    }

    public void setCompressSize(String compressSize) {
        this.compressSize = compressSize;
    }

    /**
     * Lists all five fields in declaration order inside single quotes; a null field prints as the
     * word null.
     */
    @Override
    public String toString() {
        return "CompressBean{" +
            "compressPath='" + compressPath + '\'' +
            ", compressName='" + compressName + '\'' +
            ", compressCreateTime='" + compressCreateTime + '\'' +
            ", compressSize='" + compressSize + '\'' +
            ", compressPlayTime='" + compressPlayTime + '\'' +
            '}';
    }
}
