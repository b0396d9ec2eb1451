/*
 * CommandCallback adapter that passes only "sendmsg" results to onUserMessage, unpacking data as a
 * Pair of ServiceResult and UserMsg; results for other commands are ignored.
 */
package unnamed;

import android.util.Pair;

import com.dordavan.sex.protocol.PbServiceMsgNew$UserMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew;

public abstract class UserMsgListener implements CommandCallback {

    @Override
    public final void onResult(String cmd, boolean success, Object data) {
        if ("sendmsg".equals(cmd)) {
            // For "sendmsg", data must be this Pair or the cast fails.
            Pair<ServiceResult, PbServiceMsgNew$UserMsg> pair = (Pair<ServiceResult, PbServiceMsgNew$UserMsg>) data;
            onUserMessage(pair.first, pair.second);
        }
    }

    public abstract void onUserMessage(ServiceResult result, PbServiceMsgNew$UserMsg msg);
}
