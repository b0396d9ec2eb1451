package unnamed;

import android.util.Log;

import com.dordavan.sex.BaseApplication;
import com.dordavan.sex.protocol.PbServiceMsgNew$FromServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$Head;
import com.dordavan.sex.protocol.PbServiceMsgNew$OrderInfo;
import com.dordavan.sex.protocol.PbServiceMsgNew$OrderInfo$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg;
import com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder;
import com.dordavan.sex.protocol.PbServiceMsgNew;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

public class OrderManager extends BaseServiceHandler {
    private static String TAG = OrderManager.class.getSimpleName();
    public static final Map PRICE_BY_DAYS;

    public OrderManager(BaseApplication application) {
        super(application);
    }

    public static String getSignType() {
        return "sign_type=\"RSA\"";
    }

    @Override
    protected final Class getTargetClass() {
        return CommandCallback.class;
    }

    public final void requestOrder(int price, int payDays, String account, CommandCallback callback) {
        com.dordavan.sex.protocol.PbServiceMsgNew$ToServiceMsg$Builder request = this.newRequest("genorder", callback);
        com.dordavan.sex.protocol.PbServiceMsgNew$OrderInfo$Builder orderBuilder = PbServiceMsgNew$OrderInfo.newBuilder();
        orderBuilder.setAccount(account);
        orderBuilder.setPrice(price);
        orderBuilder.setPayDays(payDays);
        request.setBody(orderBuilder.build().toByteString());
        this.send(request.build());
    }

    @Override
    public final void onResponse(PbServiceMsgNew$ToServiceMsg request, PbServiceMsgNew$FromServiceMsg response) {
        PbServiceMsgNew$Head head = response.getHead();
        if("genorder".equals(head.getCmd())) {
            boolean success;
            if(head.getRet() == 0) {
                success = true;
            } else {
                success = false;
            }

            Object result;
            if(success) {
                PbServiceMsgNew$OrderInfo orderInfo;
                try {
                    orderInfo = PbServiceMsgNew$OrderInfo.parseFrom(response.getBody());
                    if(orderInfo != null) {
                        result = orderInfo.getOrderId();
                    } else {
                        result = null;
                    }
                } catch (InvalidProtocolBufferException e) {
                    ServiceResult error = new ServiceResult();
                    e.printStackTrace();
                    result = error;
                    success = false;
                }
            } else {
                result = new ServiceResult(head.getRet(), head.getRetMsg());
            }

            Log.i(TAG, "genorder ret=" + head.getRet() + " id=" + result);
            this.notifyCallbacks(head.getCmd(), success, result);
        }

    }

    static {
        HashMap prices = new HashMap();
        PRICE_BY_DAYS = prices;
        prices.put(Integer.valueOf(1), Integer.valueOf(50));
        prices.put(Integer.valueOf(3), Integer.valueOf(100));
        prices.put(Integer.valueOf(12), Integer.valueOf(150));
    }
}
