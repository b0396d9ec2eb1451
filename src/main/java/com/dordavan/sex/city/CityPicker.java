/*
 * Builds a three-column province, city and district selector from the bundled city JSON. init lays
 * out the wheels, parses the asset into a province list and two maps keyed by parent code, and
 * fills each wheel from the first entry of the level above. CityCodeUtil keeps code lists parallel
 * to each wheel's names, so a wheel index leads back to the code for the next level.
 */
package com.dordavan.sex.city;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CityChangeListener;
import unnamed.CityDataParser;
import unnamed.CityInfo;
import unnamed.CityPickerHandler;
import unnamed.DistrictChangeListener;
import unnamed.HttpUtil;
import unnamed.ProvinceChangeListener;

/**
 * Province, city and district wheels side by side. The data is the city JSON in the assets; a
 * change of province refills the city and district wheels, a change of city the district wheel
 * (see ProvinceChangeListener and CityChangeListener).
 */
public class CityPicker extends LinearLayout
{
	/**
	 * Both constructors end in init, so the wheels and data are ready whether the view is built in
	 * code or inflated from XML.
	 */
	public CityPicker(Context context)
	{
		super(context);
		init(context);
	}

	public CityPicker(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		setOrientation(HORIZONTAL);
		handler = new CityPickerHandler(this);
		codeUtil = new CityCodeUtil();
		provincePicker = new WheelView(context);
		cityPicker = new WheelView(context);
		districtPicker = new WheelView(context);
		// Zero width with weight 1 on each wheel splits the row into three equal columns.
		addView(provincePicker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(cityPicker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(districtPicker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		// The asset is read once and parsed three times, once per key; the top-level provinces are
		// the list under code "0" of the province map.
		String json = HttpUtil.readAssetText(context, CITY_DATA_FILE);
		CityDataParser parser = new CityDataParser();
		provinceList = parser.parseCityMap(json, PROVINCE_KEY).get(PROVINCE_LIST_CODE);
		cityMap = parser.parseCityMap(json, CITY_KEY);
		districtMap = parser.parseCityMap(json, DISTRICT_KEY);

		// The first province, its first city and that city's first district are shown at first.
		provincePicker.setData(codeUtil.getProvinces(provinceList));
		provincePicker.setDefault(0);
		// getProvinces must run first because it refills provinceCodes, whose entry 0 is the first
		// province's code; the data needs at least one province here and one city under it below,
		// or get(0) throws.
		cityPicker.setData(codeUtil.getCities(cityMap, codeUtil.provinceCodes.get(0)));
		cityPicker.setDefault(0);
		districtPicker.setData(codeUtil.getDistricts(districtMap, codeUtil.cityCodes.get(0)));
		districtPicker.setDefault(0);
		// No listeners are attached yet, so the setDefault calls above notify nobody and the
		// indexes are set by hand; attaching listeners earlier would fire them during init.
		provinceIndex = 0;
		cityIndex = 0;
		districtIndex = 0;

		provincePicker.setOnWheelChangeListener(new ProvinceChangeListener(this));
		cityPicker.setOnWheelChangeListener(new CityChangeListener(this));
		districtPicker.setOnWheelChangeListener(new DistrictChangeListener(this));
	}

	/**
	 * Each getter returns its wheel's selected name, or an empty string when that wheel has no
	 * items.
	 */
	public String getProvince()
	{
		return provincePicker.getSelectedText();
	}

	public String getCity()
	{
		return cityPicker.getSelectedText();
	}

	public String getDistrict()
	{
		return districtPicker.getSelectedText();
	}

	/**
	 * These static accessors let code holding a picker read and change its private wheels, maps,
	 * code lists and indexes.
	 */
	public static int getProvinceIndex(CityPicker picker)
	{
		return picker.provinceIndex;
	}

	public static void setProvinceIndex(CityPicker picker, int index)
	{
		picker.provinceIndex = index;
	}

	public static int getCityIndex(CityPicker picker)
	{
		return picker.cityIndex;
	}

	public static void setCityIndex(CityPicker picker, int index)
	{
		picker.cityIndex = index;
	}

	public static int getDistrictIndex(CityPicker picker)
	{
		return picker.districtIndex;
	}

	public static void setDistrictIndex(CityPicker picker, int index)
	{
		picker.districtIndex = index;
	}

	public static WheelView getProvincePicker(CityPicker picker)
	{
		return picker.provincePicker;
	}

	public static WheelView getCityPicker(CityPicker picker)
	{
		return picker.cityPicker;
	}

	public static WheelView getDistrictPicker(CityPicker picker)
	{
		return picker.districtPicker;
	}

	public static CityCodeUtil getCodeUtil(CityPicker picker)
	{
		return picker.codeUtil;
	}

	public static HashMap<String, ArrayList<CityInfo>> getCityMap(CityPicker picker)
	{
		return picker.cityMap;
	}

	public static HashMap<String, ArrayList<CityInfo>> getDistrictMap(CityPicker picker)
	{
		return picker.districtMap;
	}

	public static Object getSelectListener(CityPicker picker)
	{
		return picker.selectListener;
	}

	/**
	 * A district change has nothing below it to refill; the district wheel's own selection is all
	 * that changes.
	 */
	public static void onDistrictSelected()
	{
	}

	/** City data asset and the keys of its three parts (see CityDataParser). */
	private static final String CITY_DATA_FILE = "city.json";
	private static final String PROVINCE_KEY = "province";
	private static final String PROVINCE_LIST_CODE = "0";
	private static final String CITY_KEY = "city";
	private static final String DISTRICT_KEY = "district";

	public Handler handler;
	private WheelView provincePicker;
	private WheelView cityPicker;
	private WheelView districtPicker;
	private CityCodeUtil codeUtil;
	private ArrayList<CityInfo> provinceList;
	private HashMap<String, ArrayList<CityInfo>> cityMap;
	private HashMap<String, ArrayList<CityInfo>> districtMap;
	/**
	 * Each index is -1 only until init sets it to 0 for the first entries shown.
	 */
	private int provinceIndex = -1;
	private int cityIndex = -1;
	private int districtIndex = -1;
	/** Only null-checked by CityPickerHandler; nothing sets it. */
	private Object selectListener;
}
