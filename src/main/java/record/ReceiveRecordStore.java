package record;

import flc.ast.bean.SendBean;
import stark.common.basic.collect.BaseCollectManager;

/** The records of what this phone received. */
public class ReceiveRecordStore extends BaseCollectManager<SendBean> {
    public ReceiveRecordStore() {
        super("receive_record", SendBean.class);
    }
}
