/*
 * Handler that receives the message with what 1, which the province, city and district wheel
 * listeners post after each accepted selection; it looks up the picker's select listener when one
 * is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dordavan.sex.city.CityPicker;

public final class CityPickerHandler extends Handler {
    private CityPicker picker;

    public CityPickerHandler(CityPicker cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any code other than 1 is passed over.
        switch (msg.what) {
        case 1:
            if (CityPicker.getSelectListener(this.picker) != null) {
                CityPicker.getSelectListener(this.picker);
            }
            break;
        default:
            break;
        }
    }
}
