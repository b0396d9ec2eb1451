/*
 * Runs one report off the calling thread: an optional picture is uploaded first, its URL set on
 * the request builder, and the report is then sent through the owning service with the caller's
 * callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dordavan.sex.protocol.PbServiceMsgNew$ReportReq$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;

final class ReportTask
  implements Runnable
{
  private ReportService owner;
  private final Bitmap bitmap;
  private final PbServiceMsgNew$ReportReq$Builder builder;
  private final CommandCallback callback;

  ReportTask(ReportService owner, Bitmap paramBitmap, PbServiceMsgNew$ReportReq$Builder paramBuilder, CommandCallback callback)
  {
    this.owner = owner;
    this.bitmap = paramBitmap;
    this.builder = paramBuilder;
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    // upload the picture first so the report can carry its URL
    if (this.bitmap != null)
    {
      // The value returned by the upload is set as the picture URL as it stands.
      String result = ChatMessageManager.uploadBitmap(this.bitmap, owner.application.getAccount(), "4");
      this.builder.setPicUrl(result);
    }
    // Built only after the upload, so the body includes the picture URL.
    PbServiceMsgNew$ToServiceMsg$Builder localBuilder = owner.newRequest("report", this.callback);
    localBuilder.setBody(this.builder.build().toByteString());
    owner.send(localBuilder.build());
  }
}
