/*
 * Sends report, ad-report and version-check requests through the base handler and turns the
 * server's replies into callback notifications. reportWithPicture hands its work to a ReportTask
 * on a background thread so a picture upload can finish before the request is built. onResponse
 * reads the head's return code and command, turning checkversion replies into a parsed version
 * record or an error result and report replies into the server's message; replies to other
 * commands are ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportADReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$VersionInfo;
import com.google.protobuf.InvalidProtocolBufferException;

public class ReportService extends BaseServiceHandler {
	private static final String TAG = ReportService.class.getSimpleName();

	public ReportService(BaseApplication paramBaseApplication)
	{
		super(paramBaseApplication);
	}

	@Override
	protected final Class getTargetClass()
	{
		return CommandCallback.class;
	}

	public final void reportAd(PbServiceMsgNew$ReportADReq$Builder paramBuilder)
	{
		// Sent with no callback, and onResponse has no branch for "reportad", so no callback hears
		// the outcome.
		PbServiceMsgNew$ToServiceMsg$Builder localBuilder = newRequest("reportad", null);
		localBuilder.setBody(paramBuilder.build().toByteString());
		send(localBuilder.build());
	}

	public final void reportWithPicture(PbServiceMsgNew$ReportReq$Builder paramBuilder, Bitmap bitmap, CommandCallback callback)
	{
		ThreadManager.execute(new ReportTask(this, bitmap, paramBuilder, callback));
	}

	@Override
	public final void onResponse(PbServiceMsgNew$ToServiceMsg paramToServiceMsg, PbServiceMsgNew$FromServiceMsg paramFromServiceMsg)
	{
		PbServiceMsgNew$Head localHead = paramFromServiceMsg.getHead();
		boolean success;
		Object result;
		// A return code of 0 counts as success; any other value is failure.
		if (localHead.getRet() == 0)
		{
			success = true;
		}
		else
		{
			success = false;
		}

		if ("checkversion".equals(localHead.getCmd()))
		{
			if (success)
			{
				try
				{
					result = PbServiceMsgNew$VersionInfo.parseFrom(paramFromServiceMsg.getBody());
				}
				catch (InvalidProtocolBufferException localInvalidProtocolBufferException1)
				{
					// A reply that claims success but has an unreadable body is downgraded to
					// failure with an empty result.
					success = false;
					localInvalidProtocolBufferException1.printStackTrace();
					result = new ServiceResult();
				}
			}
			else
			{
				// Failure carries the server's code and message back to the callbacks.
				result = new ServiceResult(localHead.getRet(), localHead.getRetMsg());
			}
			notifyCallbacks(localHead.getCmd(), success, result);
		}
		else if ("report".equals(localHead.getCmd()))
		{
			notifyCallbacks(localHead.getCmd(), success, localHead.getRetMsg());
		}
	}

	public final void checkVersion(CommandCallback callback)
	{
		send(newRequest("checkversion", callback).build());
	}

	@Override
	public final void clearCallbacks()
	{
		super.clearCallbacks();
	}
}
