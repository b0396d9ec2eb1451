/*
 * Handles the province wheel. On a new province index, and only while the city and district wheels
 * both show text, it reloads the city wheel with that province's cities and preselects city
 * position 1. It then reloads the district wheel from the cityCodes entry at position 1, stores
 * the index, and posts message 1 to the picker's handler.
 */
package unnamed;

import android.os.Message;

import com.dordavan.sex.city.CityPicker;

import java.util.ArrayList;

public final class ProvinceChangeListener implements WheelChangeListener {
    private CityPicker picker;

    public ProvinceChangeListener(CityPicker cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public final void onItemSelected(int index, String text) {
        System.out.println("id-->" + index + "text----->" + text);
        // Null or empty text is dropped, so neither the index nor a message is recorded.
        if ((text == null) || (text.equals(""))) {
            return;
        }
        if (CityPicker.getProvinceIndex(this.picker) != index) {
            System.out.println("endselect");
            String cityText = CityPicker.getCityPicker(this.picker).getSelectedText();
            if ((cityText == null) || (cityText.equals("")))
                return;
            String districtText = CityPicker.getDistrictPicker(this.picker).getSelectedText();
            if ((districtText == null) || (districtText.equals("")))
                return;
            // The province code at the wheel index picks the city list from the city map, so
            // provinceCodes must follow the province wheel's order.
            CityPicker.getCityPicker(this.picker).setData(CityPicker.getCodeUtil(this.picker).getCities(CityPicker.getCityMap(this.picker), CityPicker.getCodeUtil(this.picker).provinceCodes.get(index)));
            CityPicker.getCityPicker(this.picker).setDefault(1);
            // The district list is taken from cityCodes position 1 so that it matches the city
            // preselected just above.
            ArrayList districts = CityPicker.getCodeUtil(this.picker).getDistricts(CityPicker.getDistrictMap(this.picker), CityPicker.getCodeUtil(this.picker).cityCodes.get(1));
            CityPicker.getDistrictPicker(this.picker).setData(districts);
            // Same rule as the city wheel: more than one district preselects position 1, otherwise
            // position 0.
            if (districts.size() > 1) {
                CityPicker.getDistrictPicker(this.picker).setDefault(1);
            } else {
                CityPicker.getDistrictPicker(this.picker).setDefault(0);
            }
            int count = CityPicker.getProvincePicker(this.picker).getItemCount();
            // The province wheel is moved to its last item only when index is greater than its
            // item count.
            if (index > count) {
                CityPicker.getProvincePicker(this.picker).setDefault(count - 1);
            }
        }
        // Stored on every accepted event, even an unchanged index, before message 1 is posted.
        CityPicker.setProvinceIndex(this.picker, index);
        Message message = new Message();
        message.what = 1;
        this.picker.handler.sendMessage(message);
    }
}
