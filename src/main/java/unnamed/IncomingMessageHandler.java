package unnamed;

import android.util.Log;

import com.dordavan.sex.protocol.PbServiceMsgNew$Profile;
import com.dordavan.sex.protocol.PbServiceMsgNew$Profile$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

final class IncomingMessageHandler implements Runnable {
    private ChatMessageManager owner;
    private final PbServiceMsgNew$UserMsg msg;

    IncomingMessageHandler(ChatMessageManager owner, PbServiceMsgNew$UserMsg msg) {
        this.owner = owner;
        this.msg = msg;
    }

    @Override
    public final void run() {
        switch((int)this.msg.getMsgType()) {
            case 0:
            case 1:
            case 2: {
                ChatMessage message = this.owner.messageStore.saveMessage(this.msg, 0, 0);
                if(message != null) {
                    this.owner.soundManager.play();
                    this.owner.unreadCounter.increment("message_" + message.account);
                    this.owner.messageStore.cacheMessage(message);
                    this.owner.notifyListeners(message);
                }
                break;
            }
            case 3:
            case 5:
                // ignore messages of these types sent by the current account
                if(!this.msg.getAccount().equals(this.owner.application.getAccount())) {
                    ChatMessage message = this.owner.messageStore.saveMessage(this.msg, 0, 0);
                    if(message != null) {
                        this.owner.soundManager.play();
                        this.owner.unreadCounter.increment("message_" + message.account);
                        this.owner.messageStore.cacheMessage(message);
                        this.owner.notifyListeners(message);
                    }
                }
                break;
            case 100:
                // profile update: copy user type and expire time into the own profile
                try {
                    ByteString msgBytes = this.msg.getMsgBytes();
                    PbServiceMsgNew$Profile ownProfile = this.owner.application.getProfile();
                    PbServiceMsgNew$Profile updatedProfile = PbServiceMsgNew$Profile.parseFrom(msgBytes);
                    if(updatedProfile != null && ownProfile != null && updatedProfile.getAccount().equals(ownProfile.getAccount())) {
                        com.dordavan.sex.protocol.PbServiceMsgNew$Profile$Builder builder = ownProfile.toBuilder();
                        builder.setUserType(updatedProfile.getUserType());
                        builder.setExpireTime(updatedProfile.getExpireTime());
                        this.owner.application.updateUserType(builder.build());
                    }
                } catch (InvalidProtocolBufferException e) {
                    Log.e(ChatMessageManager.TAG, "handleMessage profile parse exception", e);
                }
        }

    }
}
