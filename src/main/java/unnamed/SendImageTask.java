package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;

final class SendImageTask implements Runnable {
    private ChatMessageManager owner;
    private final Bitmap bitmap;
    private final PbServiceMsgNew$UserMsg$Builder msgBuilder;
    private final long msgId;
    private final PbServiceMsgNew$ToServiceMsg$Builder cmdBuilder;

    SendImageTask(ChatMessageManager owner, Bitmap bitmap, PbServiceMsgNew$UserMsg$Builder msgBuilder, long msgId, PbServiceMsgNew$ToServiceMsg$Builder cmdBuilder) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.msgBuilder = msgBuilder;
        this.msgId = msgId;
        this.cmdBuilder = cmdBuilder;
    }

    @Override
    public final void run() {
        String response = ChatMessageManager.uploadBitmap(this.bitmap, this.owner.application.getAccount(), "3");
        if(response != null && !TextUtils.isEmpty(response)) {
            this.msgBuilder.setMsgId(this.msgId);
            this.msgBuilder.setMsg(response);
            PbServiceMsgNew$UserMsg msg = this.msgBuilder.build();
            this.cmdBuilder.setBody(msg.toByteString());
            this.owner.send(this.cmdBuilder.build());
        }

    }
}
