package record;

import flc.ast.bean.SendBean;
import stark.common.basic.collect.BaseCollectManager;

/** The records of what this phone sent. */
public class SendRecordStore extends BaseCollectManager<SendBean> {
    public SendRecordStore() {
        super("send_record", SendBean.class);
    }
}
