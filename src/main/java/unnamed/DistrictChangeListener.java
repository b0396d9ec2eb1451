/*
 * Handles the district wheel. On a new district index, and only while the province and city wheels
 * both show text, it calls CityPicker.onDistrictSelected and keeps the wheel within its item
 * count. It then stores the index and posts message 1 to the picker's handler. Unlike the province
 * and city listeners, it reloads no other wheel.
 */
package unnamed;

import android.os.Message;

import com.dordavan.sex.city.CityPicker;

public final class DistrictChangeListener implements WheelChangeListener {
    private CityPicker picker;

    public DistrictChangeListener(CityPicker cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public final void onItemSelected(int index, String text) {
        // Null or empty text is dropped, so neither the index nor a message is recorded.
        if ((text == null) || (text.equals(""))) {
            return;
        }
        if (CityPicker.getDistrictIndex(this.picker) != index) {
            String provinceText = CityPicker.getProvincePicker(this.picker).getSelectedText();
            if ((provinceText == null) || (provinceText.equals("")))
                return;
            String cityText = CityPicker.getCityPicker(this.picker).getSelectedText();
            if ((cityText == null) || (cityText.equals("")))
                return;
            CityPicker.getCodeUtil(this.picker).districtCodes.get(index);
            CityPicker.onDistrictSelected();
            int count = CityPicker.getDistrictPicker(this.picker).getItemCount();
            // The wheel is moved to its last item only when index is greater than the item count.
            if (index > count) {
                CityPicker.getDistrictPicker(this.picker).setDefault(count - 1);
            }
        }
        // Stored on every event that passes the checks, so reselecting the same district skips the
        // block above but still sends message 1.
        CityPicker.setDistrictIndex(this.picker, index);
        Message message = new Message();
        message.what = 1;
        this.picker.handler.sendMessage(message);
    }
}
