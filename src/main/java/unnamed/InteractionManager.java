/*
 * Sends "interaction" and "trigger" requests to the service and turns "interaction" replies into
 * callback notifications. Each sender gets a request builder from newRequest using the command
 * name and a callback, attaches a protobuf body as bytes, and passes the built message to send.
 * onResponse reads the reply head and reports through notifyCallbacks under the same command name.
 */
package unnamed;

import android.util.Log;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionReq;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$InteractionRsp;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$TriggerMessage;
import com.dordavan.sex.protocol.PbServiceMsgNew$TriggerMessage$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.google.protobuf.InvalidProtocolBufferException;

public class InteractionManager extends BaseServiceHandler {

    private static String TAG = InteractionManager.class.getSimpleName();

    public InteractionManager(BaseApplication baseApplication) {
        super(baseApplication);
    }

    @Override
    protected final Class getTargetClass() {
        return CommandCallback.class;
    }

    /**
     * The body is an InteractionReq that carries sex, with act as its action type; the callback is
     * registered through newRequest so the "interaction" reply can reach it.
     */
    public final void sendInteraction(int act, int sex, CommandCallback callback) {
        PbServiceMsgNew$ToServiceMsg$Builder request = newRequest("interaction", callback);
        PbServiceMsgNew$InteractionReq$Builder interaction_builder = PbServiceMsgNew$InteractionReq.newBuilder();
        interaction_builder.setSex(sex);
        interaction_builder.setActionType(act);
        request.setBody(interaction_builder.build().toByteString());
        send(request.build());
    }

    @Override
    public final void onResponse(PbServiceMsgNew$ToServiceMsg request, PbServiceMsgNew$FromServiceMsg response) {
        PbServiceMsgNew$Head head = response.getHead();
        // Only "interaction" replies are handled; any other command returns without notifying
        // anyone.
        if ("interaction".equals(head.getCmd())) {
            Object interact_result = null;
            // A return code of 0 is success; any other code is reported as a ServiceResult holding
            // that code and the server's message.
            boolean interact_success = head.getRet() == 0;
            if (interact_success) {
                try {
                    PbServiceMsgNew$InteractionRsp interact_rsp = PbServiceMsgNew$InteractionRsp.parseFrom(response.getBody());
                    if (interact_rsp != null) {
                        Log.i(TAG, "interaction ret list=" + interact_rsp.getUserList().size());
                        // On success, callbacks receive the list of users from the reply, and its
                        // size is logged.
                        interact_result = interact_rsp.getUserList();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A body that cannot be parsed turns the result into a failure with a default
                    // ServiceResult (code -1, empty message).
                    interact_result = new ServiceResult();
                    e.printStackTrace();
                    interact_success = false;
                }
            } else {
                interact_result = new ServiceResult(head.getRet(), head.getRetMsg());
            }
            notifyCallbacks(head.getCmd(), interact_success, interact_result);
        }
    }

    /**
     * Sends text to account as trigger type 1 with no callback; onResponse ignores "trigger", so
     * no result is reported.
     */
    public final void sendTrigger(String account, String text) {
        PbServiceMsgNew$ToServiceMsg$Builder request = newRequest("trigger", null);
        PbServiceMsgNew$TriggerMessage$Builder trigger = PbServiceMsgNew$TriggerMessage.newBuilder();
        trigger.setToAccount(account);
        trigger.setTriggerType(1);
        trigger.setBuf(text);
        request.setBody(trigger.build().toByteString());
        send(request.build());
    }

}
