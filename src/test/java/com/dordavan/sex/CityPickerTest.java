package com.dordavan.sex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ddf.dko.R;
import com.dordavan.sex.city.CityPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The province/city/district picker (issue 9) as its layout inflates it, with the data of
 * assets/city.json: a province change refills the cities and districts, a city change the
 * districts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CityPickerTest
{
	@Before
	public void setUp() throws Exception
	{
		AppHost.start();
	}

	@After
	public void tearDown()
	{
		AppHost.stop();
	}

	@Test
	public void provinceChangeRefreshesCitiesAndDistricts() throws Exception
	{
		// A bare Activity is enough, since the picker comes from the dialog's layout and not from
		// one of the app's screens.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.dialog_city_choose);
		// The first check comes after idling, so it sees the wheels as the inflated picker leaves
		// them.
		AppHost.idle();
		CityPicker picker = (CityPicker) activity.findViewById(R.id.citypicker);
		assertPicked(picker, "广东省", "广州市", "荔湾区");

		// 浙江省: its cities, the second chosen, and that city's districts, the second chosen
		Steps.drag(CityPicker.getProvincePicker(picker), 1);
		assertPicked(picker, "浙江省", "宁波市", "江北区");

		// the city wheel holds 浙江省's cities: one row up is 杭州市, with its districts
		Steps.drag(CityPicker.getCityPicker(picker), -1);
		assertPicked(picker, "浙江省", "杭州市", "拱墅区");
	}

	/**
	 * All three levels are checked together, because turning one wheel must leave every level
	 * below it matching the new choice.
	 */
	private static void assertPicked(CityPicker picker, String province, String city, String district)
	{
		assertEquals(province, picker.getProvince());
		assertEquals(city, picker.getCity());
		assertEquals(district, picker.getDistrict());
	}
}
