/*
 * Handles the city wheel of a province, city and district picker. When the selected city index
 * changes, it reloads the district wheel with that city's districts, then stores the new index on
 * the picker and posts message 1 to the picker's handler. All picker state is read and written
 * through CityPicker's static accessors, so each event works against whatever the province and
 * district wheels show at that moment.
 */
package unnamed;

import android.os.Message;

import com.dordavan.sex.city.CityPicker;

import java.util.ArrayList;

public final class CityChangeListener implements WheelChangeListener {

    private CityPicker picker;

    public CityChangeListener(CityPicker cityPicker) {
        this.picker = cityPicker;
    }

    @Override
    public final void onItemSelected(int index, String text) {
        System.out.println("id-->" + index + "text----->" + text);
        // Null or empty text means the wheel holds no real item, so the event is dropped without
        // storing the index or sending a message.
        if ((text == null) || (text.equals(""))) {
            return;
        }
        if (CityPicker.getCityIndex(this.picker) != index) {
            String provinceText = CityPicker.getProvincePicker(this.picker).getSelectedText();
            if ((provinceText == null) || (provinceText.equals("")))
                return;
            String districtText = CityPicker.getDistrictPicker(this.picker).getSelectedText();
            if ((districtText == null) || (districtText.equals("")))
                return;
            // The wheel index is used as a position in cityCodes, so cityCodes must be in the same
            // order as the city wheel's items for the right district list to be chosen.
            ArrayList districts = CityPicker.getCodeUtil(this.picker).getDistricts(CityPicker.getDistrictMap(this.picker), (String) CityPicker.getCodeUtil(this.picker).cityCodes.get(index));
            CityPicker.getDistrictPicker(this.picker).setData(districts);
            // With more than one district, position 1 is preselected, otherwise position 0; for
            // example, 3 districts give default 1 and a single district gives default 0.
            if (districts.size() > 1) {
                CityPicker.getDistrictPicker(this.picker).setDefault(1);
            } else {
                CityPicker.getDistrictPicker(this.picker).setDefault(0);
            }
            int count = Integer.valueOf(CityPicker.getCityPicker(this.picker).getItemCount());
            // The wheel is moved to its last item only when index is greater than the item count.
            if (index > count) {
                CityPicker.getCityPicker(this.picker).setDefault(count - 1);
            }
        }
        // Reached on every event that passes the checks above, even an unchanged index, so the
        // next event compares against this value.
        CityPicker.setCityIndex(this.picker, index);
        Message message = new Message();
        message.what = 1;
        this.picker.handler.sendMessage(message);
    }
}
