package unnamed;

import android.text.TextUtils;

import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody;
import com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;

import org.json.JSONException;
import org.json.JSONObject;

final class SendAudioTask implements Runnable {
    private ChatMessageManager owner;
    private final String filePath;
    private final PbServiceMsgNew$UserMsg$Builder msgBuilder;
    private final long msgId;
    private final int duration;
    private final PbServiceMsgNew$ToServiceMsg$Builder cmdBuilder;

    SendAudioTask(ChatMessageManager owner, String filePath, PbServiceMsgNew$UserMsg$Builder msgBuilder, long msgId, int duration, PbServiceMsgNew$ToServiceMsg$Builder cmdBuilder) {
        this.owner = owner;
        this.filePath = filePath;
        this.msgBuilder = msgBuilder;
        this.msgId = msgId;
        this.duration = duration;
        this.cmdBuilder = cmdBuilder;
    }

    @Override
    public final void run() {
        boolean uploaded = false;
        String path = this.filePath;
        this.owner.application.getAccount();
        String response = ChatMessageManager.getAudioUrl(path);
        String fileUrl;
        if(response != null && !TextUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                int result = json.has("result")?json.getInt("result"):-1;
                if(result == 0) {
                    uploaded = true;
                    fileUrl = json.getString("message");
                } else {
                    fileUrl = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                fileUrl = null;
            }
        } else {
            fileUrl = null;
        }

        if(uploaded && fileUrl != null) {
            this.msgBuilder.setMsgId(this.msgId);
            com.dordavan.sex.protocol.PbServiceMsgNew$AudioMsgBody$Builder bodyBuilder = PbServiceMsgNew$AudioMsgBody.newBuilder();
            bodyBuilder.setFileUrl(fileUrl);
            bodyBuilder.setDuration(this.duration);
            this.msgBuilder.setMsgBytes(bodyBuilder.build().toByteString());
            PbServiceMsgNew$UserMsg msg = this.msgBuilder.build();
            this.cmdBuilder.setBody(msg.toByteString());
            this.owner.send(this.cmdBuilder.build());
        }

    }
}
