package unnamed;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$ProfileList;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.google.protobuf.InvalidProtocolBufferException;

public class NearProfileManager extends BaseServiceHandler {
    public NearProfileManager(BaseApplication application) {
        super(application);
    }

    @Override
    protected final Class getTargetClass() {
        return CommandCallback.class;
    }

    @Override
    public final void onResponse(PbServiceMsgNew$ToServiceMsg request, PbServiceMsgNew$FromServiceMsg response) {
        PbServiceMsgNew$Head head = response.getHead();
        if("getnearprofile".equals(head.getCmd())) {
            boolean success;
            if(head.getRet() == 0) {
                success = true;
            } else {
                success = false;
            }

            Object result;
            if(success) {
                try {
                    result = PbServiceMsgNew$ProfileList.parseFrom(response.getBody());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    result = new ServiceResult();
                    success = false;
                }
            } else {
                result = new ServiceResult(head.getRet(), head.getRetMsg());
            }

            this.notifyCallbacks(head.getCmd(), success, result);
        }

    }

    public final void requestNearProfiles(CommandCallback callback) {
        this.send(this.newRequest("getnearprofile", callback).build());
    }
}
